/*
 * Maps the activity_common layout, whose root must be a FrameLayout, to seven typed view fields:
 * three ImageViews, a FrameLayout, a ScanResultView, a TextView and a SurfaceView. inflate creates
 * the view tree and passes it to bind, and bind may also be called directly on a tree inflated
 * elsewhere. Every field is assigned once, in the private constructor, after all seven lookups
 * have succeeded.
 */
package com.pelronix.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronix.android.R;
import com.pelronix.android.scan.hms.draw.ScanResultView;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanArs;

  @NonNull
  public final ScanResultView scanResultView;

  @NonNull
  public final TextView scanTip;

  @NonNull
  public final SurfaceView surfaceView;

  private ActivityCommonBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView imgBtn, @NonNull FrameLayout rim, @NonNull ImageView scanArs,
      @NonNull ScanResultView scanResultView, @NonNull TextView scanTip,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.imgBtn = imgBtn;
    this.rim = rim;
    this.scanArs = scanArs;
    this.scanResultView = scanResultView;
    this.scanTip = scanTip;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: with a null parent and no attachment, the root has no parent and no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens only through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and search only below rootView. If back_img is found but
    // img_btn is missing, id still equals R.id.img_btn when the block is left, so that name is the
    // one reported.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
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

      id = R.id.scan_ars;
      ImageView scanArs = ViewBindings.findChildViewById(rootView, id);
      if (scanArs == null) {
        break missingId;
      }

      id = R.id.scan_result_view;
      ScanResultView scanResultView = ViewBindings.findChildViewById(rootView, id);
      if (scanResultView == null) {
        break missingId;
      }

      id = R.id.scan_tip;
      TextView scanTip = ViewBindings.findChildViewById(rootView, id);
      if (scanTip == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast assumes the given root is a FrameLayout. A root of another type throws
      // ClassCastException here even after every child was found.
      return new ActivityCommonBinding((FrameLayout) rootView, backImg, imgBtn, rim, scanArs,
          scanResultView, scanTip, surfaceView);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
