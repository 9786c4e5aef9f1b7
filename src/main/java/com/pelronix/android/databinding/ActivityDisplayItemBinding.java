/*
 * Binds the activity_display_item layout, whose root must be a LinearLayout, to seven children:
 * six TextViews and a plain View. The three-argument inflate takes a parent so one item layout can
 * be inflated per entry into a container and optionally attached to it. All creation goes through
 * bind, which only constructs the object after every child has been found. The ids it searches for
 * overlap with activity_display, but lookups start from this item's own root, so each inflated
 * item binds its own copies.
 */
package com.pelronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronix.android.R;

public final class ActivityDisplayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Typed as a plain View, not a subclass, so any element type with this id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView resultT;

  private ActivityDisplayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeRawValue, @NonNull TextView barcodeType,
      @NonNull TextView barcodeTypeMon, @NonNull TextView barcodeTypeMonT,
      @NonNull TextView barcodeTypeT, @NonNull View line, @NonNull TextView resultT) {
    this.rootView = rootView;
    this.barcodeRawValue = barcodeRawValue;
    this.barcodeType = barcodeType;
    this.barcodeTypeMon = barcodeTypeMon;
    this.barcodeTypeMonT = barcodeTypeMonT;
    this.barcodeTypeT = barcodeTypeT;
    this.line = line;
    this.resultT = resultT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an item with no parent and no parent-supplied layout params; the caller adds it to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a container passed as parent, the root gets that container's layout params even though
    // the inflater does not attach it. Attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_display_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup leaves the block with id naming that child. If line is missing, id is
    // R.id.line and result_t is never searched.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.result_t;
      TextView resultT = ViewBindings.findChildViewById(rootView, id);
      if (resultT == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Passing the root of a different layout would fail
      // here or on a missing id above.
      return new ActivityDisplayItemBinding((LinearLayout) rootView, barcodeRawValue, barcodeType,
          barcodeTypeMon, barcodeTypeMonT, barcodeTypeT, line, resultT);
    }
    // The resource name of the first missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
