/*
 * Wraps the inflated dialog_50_tiny_booklet_complete layout, a CardView root holding an
 * AppCompatButton and a MaterialTextView, as one object with typed fields. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each child by id and throws if any is missing, so
 * a returned binding always has every field set.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class Dialog50TinyBookletCompleteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final MaterialTextView textView;

  private Dialog50TinyBookletCompleteBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton okBtn, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog50TinyBookletCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the layout root is created standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog50TinyBookletCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so the
    // inflater always returns the layout's own root; parent must be non-null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_50_tiny_booklet_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog50TinyBookletCompleteBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new Dialog50TinyBookletCompleteBinding((CardView) rootView, okBtn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
