/*
 * Binds the photo_select layout, a LinearLayout root holding three buttons, to typed final fields.
 * inflate creates the layout and passes its root to bind, and bind looks up the buttons in a fixed
 * order (cancel, image, take). It builds the binding only when all three are found, and otherwise
 * throws naming the first one that was missing.
 */
package com.pelronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronix.android.R;

/**
 * Instances come only from bind through the private constructor, so all three button fields are
 * always set.
 */
public final class PhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button photoBtnCancel;

  @NonNull
  public final Button photoBtnImage;

  @NonNull
  public final Button photoBtnTake;

  private PhotoSelectBinding(@NonNull LinearLayout rootView, @NonNull Button photoBtnCancel,
      @NonNull Button photoBtnImage, @NonNull Button photoBtnTake) {
    this.rootView = rootView;
    this.photoBtnCancel = photoBtnCancel;
    this.photoBtnImage = photoBtnImage;
    this.photoBtnTake = photoBtnTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and attaching is done separately, so bind
    // gets the layout root; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so if photo_btn_image were missing, the break leaves id set to
    // it and photo_btn_take is never searched for.
    missingId: {
      id = R.id.photo_btn_cancel;
      // Returns null when no view below rootView has the ID; a view of another type under this ID
      // throws ClassCastException.
      Button photoBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (photoBtnCancel == null) {
        break missingId;
      }

      id = R.id.photo_btn_image;
      Button photoBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (photoBtnImage == null) {
        break missingId;
      }

      id = R.id.photo_btn_take;
      Button photoBtnTake = ViewBindings.findChildViewById(rootView, id);
      if (photoBtnTake == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new PhotoSelectBinding((LinearLayout) rootView, photoBtnCancel, photoBtnImage,
          photoBtnTake);
    }
    // Reports a name like package:id/photo_btn_take rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
