/*
 * Collects the views of the dialog_edit_profile layout, a CardView root with a close icon, first
 * and last name TextInputEditText fields and an update button, into one binding object. inflate
 * builds the tree without letting the inflater attach it, attaches it by hand when asked, and
 * delegates to bind. bind finds every child by id in declaration order, and one absent child makes
 * it throw rather than return a partly filled binding.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogEditProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView closePopup;

  /**
   * The input fields are held by reference only; the binding never reads or stores their text, so
   * callers read it from the field when they need the value.
   */
  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final AppCompatButton updateBtn;

  private DialogEditProfileBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView closePopup, @NonNull TextInputEditText firstName,
      @NonNull TextInputEditText lastName, @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.firstName = firstName;
    this.lastName = lastName;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is always false, the returned view is the layout root, which is what bind
    // expects; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_popup;
      ShapeableImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.update_btn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast and construction run only after all four lookups succeed; a root that is not a
      // CardView fails the cast.
      return new DialogEditProfileBinding((CardView) rootView, closePopup, firstName, lastName,
          updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking last_name fails with "Missing required view with ID:
    // com.zalbefen.app:id/last_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
