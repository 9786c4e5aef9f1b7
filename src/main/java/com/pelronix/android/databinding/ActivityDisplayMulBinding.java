/*
 * Binds the activity_display_mul layout, whose root must be a RelativeLayout, to four children: an
 * ImageView, a RelativeLayout, a LinearLayout and a TextView. inflate creates the view tree and
 * passes it to bind. bind confirms each child exists in a fixed order before the private
 * constructor stores them, so every field of a returned instance is non-null.
 */
package com.pelronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronix.android.R;

public final class ActivityDisplayMulBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView resultBackImgIn;

  @NonNull
  public final RelativeLayout resultTitle;

  /**
   * A LinearLayout exposed directly, so callers can add child views, such as inflated item roots,
   * to it at runtime.
   */
  @NonNull
  public final LinearLayout scrollItem;

  @NonNull
  public final TextView titleResult;

  private ActivityDisplayMulBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView resultBackImgIn, @NonNull RelativeLayout resultTitle,
      @NonNull LinearLayout scrollItem, @NonNull TextView titleResult) {
    this.rootView = rootView;
    this.resultBackImgIn = resultBackImgIn;
    this.resultTitle = resultTitle;
    this.scrollItem = scrollItem;
    this.titleResult = titleResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayMulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, giving a standalone tree for setContentView or
    // similar use.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayMulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. attachToParent is honoured by the explicit
    // addView just after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_display_mul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayMulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing child, and id keeps that child's value for the message. If
    // result_title is missing, scroll_item and title_result are never looked up.
    missingId: {
      id = R.id.result_back_img_in;
      ImageView resultBackImgIn = ViewBindings.findChildViewById(rootView, id);
      if (resultBackImgIn == null) {
        break missingId;
      }

      id = R.id.result_title;
      RelativeLayout resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.scroll_item;
      LinearLayout scrollItem = ViewBindings.findChildViewById(rootView, id);
      if (scrollItem == null) {
        break missingId;
      }

      id = R.id.title_result;
      TextView titleResult = ViewBindings.findChildViewById(rootView, id);
      if (titleResult == null) {
        break missingId;
      }

      // Runs only when all four children were found. rootView must be a RelativeLayout or the cast
      // throws.
      return new ActivityDisplayMulBinding((RelativeLayout) rootView, resultBackImgIn, resultTitle,
          scrollItem, titleResult);
    }
    // Turns the missing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
