/*
 * Binds the error_dialog layout, whose ConstraintLayout root is the only view it keeps. inflate
 * creates the layout and passes its root to bind, which checks for null and wraps the root.
 */
package com.pelronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelronix.android.R;

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ErrorDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind gets it directly; when attachToParent is
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check is what gives a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root is kept, with no child lookups; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new ErrorDialogBinding((ConstraintLayout) rootView);
  }
}
