/*
 * Binds the data_single_item layout to typed fields: a LinearLayout root holding three TextViews
 * and a CardView. inflate creates the layout and passes its root to bind, and bind finds the four
 * children by ID in a fixed order and builds the binding through the private constructor. If any
 * child is missing, no binding is made and a NullPointerException names the first ID that could
 * not be found.
 */
package com.pelronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronix.android.R;

/**
 * An instance exists only after all four child views are found, since the constructor is private
 * and bind is the only place that calls it.
 */
public final class DataSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeRawValue;

  @NonNull
  public final TextView barcodeType;

  @NonNull
  public final TextView barcodeTypeMon;

  @NonNull
  public final CardView cardView;

  private DataSingleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView barcodeRawValue,
      @NonNull TextView barcodeType, @NonNull TextView barcodeTypeMon, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.barcodeRawValue = barcodeRawValue;
    this.barcodeType = barcodeType;
    this.barcodeTypeMon = barcodeTypeMon;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters suited to that
    // parent without adding it; the branch below adds it only when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.data_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataSingleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before each search, so after a break it still names the view that was
    // missing, for example barcode_type_mon if only that one is absent.
    missingId: {
      id = R.id.barcode_rawValue;
      // findChildViewById returns null when no view below rootView has this ID, and a view of
      // another type under the same ID throws ClassCastException on assignment.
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

      id = R.id.card_view;
      // The CardView is looked up like any other child, so it must also be found below rootView,
      // not as the root itself.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The top element of the layout must be a LinearLayout for this cast to succeed.
      return new DataSingleItemBinding((LinearLayout) rootView, barcodeRawValue, barcodeType,
          barcodeTypeMon, cardView);
    }
    // Builds the message from the resource name of the failing ID, such as package:id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
