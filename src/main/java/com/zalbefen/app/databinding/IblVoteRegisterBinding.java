/*
 * Holds the ibl_vote_register layout as typed fields: two AppCompatButton children, go_to_btn and
 * ok_btn, a MaterialTextView with id text, and the CardView root exposed as popup. inflate creates
 * the view tree and hands its root to bind. bind checks the three children in the order go_to_btn,
 * ok_btn, text, and builds the object only when all are present. The binding stores only the final
 * references, and popup and rootView are one object.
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

public final class IblVoteRegisterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton goToBtn;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final CardView popup;

  @NonNull
  public final MaterialTextView text;

  private IblVoteRegisterBinding(@NonNull CardView rootView, @NonNull AppCompatButton goToBtn,
      @NonNull AppCompatButton okBtn, @NonNull CardView popup, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.goToBtn = goToBtn;
    this.okBtn = okBtn;
    this.popup = popup;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IblVoteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IblVoteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the CardView itself. It is attached afterwards, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ibl_vote_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IblVoteRegisterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.go_to_btn;
      AppCompatButton goToBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToBtn == null) {
        break missingId;
      }

      // Reached only if go_to_btn was found. With both buttons missing, the error names go_to_btn,
      // because the block is left at the first failed check.
      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      CardView popup = (CardView) rootView;

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new IblVoteRegisterBinding((CardView) rootView, goToBtn, okBtn, popup, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
