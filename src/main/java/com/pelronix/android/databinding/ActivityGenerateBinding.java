/*
 * Binds the activity_generate layout to typed fields: a LinearLayout root holding three EditText
 * inputs, one ImageView and four Spinners. A caller either uses inflate, which creates the layout
 * and passes its root to bind, or calls bind on a view that is already inflated. bind looks up
 * every child by ID and hands them to the private constructor, so each public field is set once
 * and is final. getRoot returns that root view.
 */
package com.pelronix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronix.android.R;

/**
 * All public fields are final and the constructor is private, so an instance only comes from bind,
 * and only after all eight child views have been found.
 */
public final class ActivityGenerateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText barcodeContent;

  @NonNull
  public final EditText barcodeHeight;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final EditText barcodeWidth;

  @NonNull
  public final Spinner generateBackgroundcolor;

  @NonNull
  public final Spinner generateColor;

  @NonNull
  public final Spinner generateMargin;

  @NonNull
  public final Spinner generateType;

  private ActivityGenerateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText barcodeContent, @NonNull EditText barcodeHeight,
      @NonNull ImageView barcodeImage, @NonNull EditText barcodeWidth,
      @NonNull Spinner generateBackgroundcolor, @NonNull Spinner generateColor,
      @NonNull Spinner generateMargin, @NonNull Spinner generateType) {
    this.rootView = rootView;
    this.barcodeContent = barcodeContent;
    this.barcodeHeight = barcodeHeight;
    this.barcodeImage = barcodeImage;
    this.barcodeWidth = barcodeWidth;
    this.generateBackgroundcolor = generateBackgroundcolor;
    this.generateColor = generateColor;
    this.generateMargin = generateMargin;
    this.generateType = generateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, while
    // attaching is left to the branch below; bind therefore always gets the inflated layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_generate, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException; the one-argument overload passes null with false and so never gets
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before it searches, so a break leaves id holding the ID that was not
    // found, and only a full set of views reaches the return.
    missingId: {
      id = R.id.barcode_content;
      // findChildViewById searches below rootView and returns null when no view has the ID; if the
      // layout gave this ID to a view that is not an EditText, the assignment throws
      // ClassCastException instead.
      EditText barcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (barcodeContent == null) {
        break missingId;
      }

      id = R.id.barcode_height;
      EditText barcodeHeight = ViewBindings.findChildViewById(rootView, id);
      if (barcodeHeight == null) {
        break missingId;
      }

      id = R.id.barcode_image;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.barcode_width;
      EditText barcodeWidth = ViewBindings.findChildViewById(rootView, id);
      if (barcodeWidth == null) {
        break missingId;
      }

      id = R.id.generate_backgroundcolor;
      Spinner generateBackgroundcolor = ViewBindings.findChildViewById(rootView, id);
      if (generateBackgroundcolor == null) {
        break missingId;
      }

      id = R.id.generate_color;
      Spinner generateColor = ViewBindings.findChildViewById(rootView, id);
      if (generateColor == null) {
        break missingId;
      }

      id = R.id.generate_margin;
      Spinner generateMargin = ViewBindings.findChildViewById(rootView, id);
      if (generateMargin == null) {
        break missingId;
      }

      id = R.id.generate_type;
      Spinner generateType = ViewBindings.findChildViewById(rootView, id);
      if (generateType == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityGenerateBinding((LinearLayout) rootView, barcodeContent, barcodeHeight,
          barcodeImage, barcodeWidth, generateBackgroundcolor, generateColor, generateMargin,
          generateType);
    }
    // Turns the numeric ID into a name of the form package:id/barcode_width, so the message names
    // the view that is missing, here if the width field were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
