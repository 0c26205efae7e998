/*
 * Binds the dialog_r1g1_not_eligible layout to typed fields for its button, its text view and its
 * RelativeLayout root. Both inflate overloads lead into bind, which checks the required children
 * in a fixed order, cool_btn then textView, and throws on the first one that is absent.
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

public final class DialogR1g1NotEligibleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton coolBtn;

  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final TextView textView;

  private DialogR1g1NotEligibleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton coolBtn, @NonNull RelativeLayout popup, @NonNull TextView textView) {
    this.rootView = rootView;
    this.coolBtn = coolBtn;
    this.popup = popup;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogR1g1NotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogR1g1NotEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_r1g1_not_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogR1g1NotEligibleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cool_btn;
      AppCompatButton coolBtn = ViewBindings.findChildViewById(rootView, id);
      if (coolBtn == null) {
        break missingId;
      }

      // popup is not a child lookup but the root view itself, cast to RelativeLayout, so popup and
      // getRoot() refer to the same object; a root of any other type would throw
      // ClassCastException here.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogR1g1NotEligibleBinding((RelativeLayout) rootView, coolBtn, popup, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
