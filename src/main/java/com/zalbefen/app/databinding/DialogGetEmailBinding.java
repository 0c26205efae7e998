/*
 * Wraps the dialog_get_email layout, a CardView root with an email TextInputEditText and a sign-up
 * AppCompatButton. inflate inflates the layout detached, attaches it to parent only on request,
 * and hands the root to bind. bind finds email and then signup_btn, and if one is missing it turns
 * that id into its resource name and throws a NullPointerException with it.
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
import com.google.android.material.textfield.TextInputEditText;

public final class DialogGetEmailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final AppCompatButton signupBtn;

  private DialogGetEmailBinding(@NonNull CardView rootView, @NonNull TextInputEditText email,
      @NonNull AppCompatButton signupBtn) {
    this.rootView = rootView;
    this.email = email;
    this.signupBtn = signupBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the view passed to bind is this layout's root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetEmailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.signup_btn;
      AppCompatButton signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      // The root cast requires a CardView; any other root type throws here.
      return new DialogGetEmailBinding((CardView) rootView, email, signupBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
