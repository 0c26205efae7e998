/*
 * Binds the dialog_select_captain layout, whose root is a RelativeLayout, to typed fields for a no
 * button, a yes button, a text view and the root itself as popup. Either inflate overload ends in
 * bind, which validates the children in the order no_btn, vote_captain_txt, yes_btn and stops at
 * the first one that is missing.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class DialogSelectCaptainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton noBtn;

  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final TextView voteCaptainTxt;

  @NonNull
  public final AppCompatButton yesBtn;

  private DialogSelectCaptainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton noBtn, @NonNull RelativeLayout popup,
      @NonNull TextView voteCaptainTxt, @NonNull AppCompatButton yesBtn) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.popup = popup;
    this.voteCaptainTxt = voteCaptainTxt;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCaptainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and gets no
    // layout params from one, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_captain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCaptainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.no_btn;
      AppCompatButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      // The root doubles as popup; because it is cast rather than looked up, it cannot trigger the
      // missing-id path.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.vote_captain_txt;
      TextView voteCaptainTxt = ViewBindings.findChildViewById(rootView, id);
      if (voteCaptainTxt == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new binding
      // is set.
      return new DialogSelectCaptainBinding((RelativeLayout) rootView, noBtn, popup, voteCaptainTxt,
          yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
