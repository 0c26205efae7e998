/*
 * Binds the dialog_book_congratulation layout into an object holding its RelativeLayout root, a
 * close icon, a read_listen_btn button and a MaterialTextView. Inflation goes through inflate,
 * which always inflates detached, optionally attaches to the given parent, and then calls bind.
 * bind resolves the children one by one and fails fast with a NullPointerException; the popup
 * field is the root itself, not a separate child.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogBookCongratulationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView closePopup;

  /**
   * Refers to the same view as rootView, so this field and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final AppCompatButton readListenBtn;

  @NonNull
  public final MaterialTextView textView;

  private DialogBookCongratulationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView closePopup, @NonNull RelativeLayout popup,
      @NonNull AppCompatButton readListenBtn, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.popup = popup;
    this.readListenBtn = readListenBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than parent;
    // parent.addView below then needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_book_congratulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookCongratulationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_popup;
      ShapeableImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is already at hand; a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.read_listen_btn;
      AppCompatButton readListenBtn = ViewBindings.findChildViewById(rootView, id);
      if (readListenBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogBookCongratulationBinding((RelativeLayout) rootView, closePopup, popup,
          readListenBtn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:type/entry, e.g.
    // "com.zalbefen.app:id/read_listen_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
