/*
 * Binds the activity_mwcmain layout, a RelativeLayout root holding five buttons, to typed final
 * fields. inflate creates the layout and passes its root to bind, and bind fills the fields
 * through the private constructor only when every button is found; otherwise it throws.
 */
package com.pelronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronix.android.R;

/**
 * Fields are final and set only by the private constructor, so a caller that holds an instance can
 * rely on all five buttons being present.
 */
public final class ActivityMwcmainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonScan1;

  @NonNull
  public final Button buttonScan3;

  @NonNull
  public final Button buttonScan4;

  @NonNull
  public final Button buttonScan5;

  @NonNull
  public final Button buttonScan6;

  private ActivityMwcmainBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonScan1,
      @NonNull Button buttonScan3, @NonNull Button buttonScan4, @NonNull Button buttonScan5,
      @NonNull Button buttonScan6) {
    this.rootView = rootView;
    this.buttonScan1 = buttonScan1;
    this.buttonScan3 = buttonScan3;
    this.buttonScan4 = buttonScan4;
    this.buttonScan5 = buttonScan5;
    this.buttonScan6 = buttonScan6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMwcmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMwcmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it, and attaching
    // happens afterwards, so the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_mwcmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMwcmainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so on a break it holds the ID of the first button that was
    // missing, and the checks after it are skipped.
    missingId: {
      id = R.id.button_scan1;
      // The search runs below rootView and returns null when no view has this ID, which sends
      // control to the error path after the block.
      Button buttonScan1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan1 == null) {
        break missingId;
      }

      id = R.id.button_scan3;
      Button buttonScan3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan3 == null) {
        break missingId;
      }

      id = R.id.button_scan4;
      Button buttonScan4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan4 == null) {
        break missingId;
      }

      id = R.id.button_scan5;
      Button buttonScan5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan5 == null) {
        break missingId;
      }

      id = R.id.button_scan6;
      Button buttonScan6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan6 == null) {
        break missingId;
      }

      // Requires the root element to be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityMwcmainBinding((RelativeLayout) rootView, buttonScan1, buttonScan3,
          buttonScan4, buttonScan5, buttonScan6);
    }
    // The resource name, for example package:id/button_scan4, is what the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
