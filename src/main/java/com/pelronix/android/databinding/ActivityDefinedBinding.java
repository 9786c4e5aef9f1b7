/*
 * Binds the activity_defined layout, whose root must be a FrameLayout, to five typed children:
 * four ImageViews and one FrameLayout. inflate builds the tree and defers to bind. bind looks up
 * each child, stops at the first absent one, and only then calls the private constructor, so a
 * returned object has all fields set.
 */
package com.pelronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronix.android.R;

public final class ActivityDefinedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanArea;

  /**
   * Private, so bind is the only way in; it calls this only with non-null views it has already
   * looked up.
   */
  private ActivityDefinedBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView flushBtn, @NonNull ImageView imgBtn, @NonNull FrameLayout rim,
      @NonNull ImageView scanArea) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.rim = rim;
    this.scanArea = scanArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so the inflater is told false and the
    // root is added to parent at most once.
    View root = inflater.inflate(R.layout.activity_defined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefinedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable tracks the child being searched for. Breaking out with it set lets the code
    // after the block report exactly which required view, such as flush_btn, was absent.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout, so bind must be given the root of this layout or a view of
      // that type, otherwise ClassCastException is thrown.
      return new ActivityDefinedBinding((FrameLayout) rootView, backImg, flushBtn, imgBtn, rim,
          scanArea);
    }
    // Converts the missing id to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
