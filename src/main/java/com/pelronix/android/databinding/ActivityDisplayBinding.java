/*
 * Binds the activity_display layout, whose root must be a RelativeLayout, to thirteen typed
 * children: TextViews, ImageViews, a Button, a nested RelativeLayout and a ScrollView. The inflate
 * overloads create the tree and pass it to bind. bind finds each child by id in a fixed order, and
 * the private constructor receives all of them only when none is missing. Several ids, such as
 * barcode_rawValue and result_t, are also used in the activity_display_item layout. Each binding
 * searches only under its own root, so the same id resolves to different views in different trees.
 */
package com.pelronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronix.android.R;

public final class ActivityDisplayBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barcodeRawValue;

  @NonNull
  public final TextView barcodeType;

  @NonNull
  public final TextView barcodeTypeMon;

  @NonNull
  public final TextView barcodeTypeMonT;

  @NonNull
  public final TextView barcodeTypeT;

  @NonNull
  public final Button buttonOperate;

  @NonNull
  public final ImageView diplayIcon;

  @NonNull
  public final TextView diplayText;

  @NonNull
  public final ImageView resultBackImgIn;

  @NonNull
  public final TextView resultT;

  @NonNull
  public final RelativeLayout resultTitle;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView titleResult;

  private ActivityDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView barcodeRawValue, @NonNull TextView barcodeType,
      @NonNull TextView barcodeTypeMon, @NonNull TextView barcodeTypeMonT,
      @NonNull TextView barcodeTypeT, @NonNull Button buttonOperate, @NonNull ImageView diplayIcon,
      @NonNull TextView diplayText, @NonNull ImageView resultBackImgIn, @NonNull TextView resultT,
      @NonNull RelativeLayout resultTitle, @NonNull ScrollView scroll,
      @NonNull TextView titleResult) {
    this.rootView = rootView;
    this.barcodeRawValue = barcodeRawValue;
    this.barcodeType = barcodeType;
    this.barcodeTypeMon = barcodeTypeMon;
    this.barcodeTypeMonT = barcodeTypeMonT;
    this.barcodeTypeT = barcodeTypeT;
    this.buttonOperate = buttonOperate;
    this.diplayIcon = diplayIcon;
    this.diplayText = diplayText;
    this.resultBackImgIn = resultBackImgIn;
    this.resultT = resultT;
    this.resultTitle = resultTitle;
    this.scroll = scroll;
    this.titleResult = titleResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The explicit addView below does that, and
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the same lookup path as callers who inflated the view tree themselves and call bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen lookups run top to bottom. The first null result breaks out with id still holding
    // that child's id. If barcode_type_mon is absent, id equals R.id.barcode_type_mon when the
    // block exits, and later ids such as button_operate are never checked.
    missingId: {
      id = R.id.barcode_rawValue;
      TextView barcodeRawValue = ViewBindings.findChildViewById(rootView, id);
      if (barcodeRawValue == null) {
        break missingId;
      }

      id = R.id.barcode_type;
      TextView barcodeType = ViewBindings.findChildViewById(rootView, id);
      if (barcodeType == null) {
        break missingId;
      }

      id = R.id.barcode_type_mon;
      TextView barcodeTypeMon = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTypeMon == null) {
        break missingId;
      }

      id = R.id.barcode_type_mon_t;
      TextView barcodeTypeMonT = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTypeMonT == null) {
        break missingId;
      }

      id = R.id.barcode_type_t;
      TextView barcodeTypeT = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTypeT == null) {
        break missingId;
      }

      id = R.id.button_operate;
      // The only Button in this layout; its type must match the layout element or a cast failure
      // occurs at this assignment.
      Button buttonOperate = ViewBindings.findChildViewById(rootView, id);
      if (buttonOperate == null) {
        break missingId;
      }

      id = R.id.diplay_icon;
      ImageView diplayIcon = ViewBindings.findChildViewById(rootView, id);
      if (diplayIcon == null) {
        break missingId;
      }

      id = R.id.diplay_text;
      TextView diplayText = ViewBindings.findChildViewById(rootView, id);
      if (diplayText == null) {
        break missingId;
      }

      id = R.id.result_back_img_in;
      ImageView resultBackImgIn = ViewBindings.findChildViewById(rootView, id);
      if (resultBackImgIn == null) {
        break missingId;
      }

      id = R.id.result_t;
      TextView resultT = ViewBindings.findChildViewById(rootView, id);
      if (resultT == null) {
        break missingId;
      }

      id = R.id.result_title;
      RelativeLayout resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Looked up like the others, so it must be present in this tree even though the other
      // children could sit inside it.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_result;
      TextView titleResult = ViewBindings.findChildViewById(rootView, id);
      if (titleResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityDisplayBinding((RelativeLayout) rootView, barcodeRawValue, barcodeType,
          barcodeTypeMon, barcodeTypeMonT, barcodeTypeT, buttonOperate, diplayIcon, diplayText,
          resultBackImgIn, resultT, resultTitle, scroll, titleResult);
    }
    // getResourceName yields the package:type/name form, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
