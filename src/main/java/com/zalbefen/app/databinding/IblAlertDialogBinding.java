/*
 * Binds the ibl_alert_dialog layout, whose root is a CardView, to typed fields for its ok button,
 * text, title and warning image. inflate produces the view tree, and bind resolves each child by
 * id, throwing with the missing resource name before any object is built. The popup field and the
 * private root field refer to the same CardView, because bind takes popup by casting the root
 * rather than by an id lookup. Instances hold only these final references.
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
import com.google.android.material.textview.MaterialTextView;

public final class IblAlertDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton okBtn;

  /**
   * Same object as rootView, so changes made through either are seen through both.
   */
  @NonNull
  public final CardView popup;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ShapeableImageView warningBtn;

  private IblAlertDialogBinding(@NonNull CardView rootView, @NonNull AppCompatButton okBtn,
      @NonNull CardView popup, @NonNull MaterialTextView text, @NonNull MaterialTextView title,
      @NonNull ShapeableImageView warningBtn) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.popup = popup;
    this.text = text;
    this.title = title;
    this.warningBtn = warningBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IblAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IblAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ibl_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IblAlertDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookup searches the card's descendants, so any view below it with this id qualifies. A
      // match whose class is not AppCompatButton throws ClassCastException on assignment.
      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so popup can never trigger the missing-view
      // error. If the root is not a CardView, this throws ClassCastException instead.
      CardView popup = (CardView) rootView;

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning_btn;
      ShapeableImageView warningBtn = ViewBindings.findChildViewById(rootView, id);
      if (warningBtn == null) {
        break missingId;
      }

      return new IblAlertDialogBinding((CardView) rootView, okBtn, popup, text, title, warningBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
