/*
 * Binds the dailog_ibl_rejoin layout, a CardView root holding an OK button and a MaterialTextView;
 * the root itself is also exposed as popup. inflate builds the tree, and bind finds the two
 * children by id or throws with the name of the first one missing.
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

public final class DailogIblRejoinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton okBtn;

  /**
   * Same object as the root, since bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final CardView popup;

  @NonNull
  public final MaterialTextView textView;

  private DailogIblRejoinBinding(@NonNull CardView rootView, @NonNull AppCompatButton okBtn,
      @NonNull CardView popup, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.popup = popup;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogIblRejoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogIblRejoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView root rather than parent; addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dailog_ibl_rejoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogIblRejoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, after ok_btn has already
      // been found.
      CardView popup = (CardView) rootView;

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DailogIblRejoinBinding((CardView) rootView, okBtn, popup, textView);
    }
    // For example, if ok_btn is found and textView is not, id still holds R.id.textView, so the
    // message names textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
