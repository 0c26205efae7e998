/*
 * Gives typed access to the dialog_available_key layout: a RelativeLayout root with a text view
 * and two AppCompatButtons, no_btn and yes_btn. inflate turns the layout resource into views and
 * passes the root to bind, which finds each child by id, throws a NullPointerException naming the
 * first one absent, and otherwise builds the binding.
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

public final class DialogAvailableKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availableKeyTt;

  @NonNull
  public final AppCompatButton noBtn;

  @NonNull
  public final AppCompatButton yesBtn;

  private DialogAvailableKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableKeyTt, @NonNull AppCompatButton noBtn,
      @NonNull AppCompatButton yesBtn) {
    this.rootView = rootView;
    this.availableKeyTt = availableKeyTt;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvailableKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the resulting root is not attached anywhere and must be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvailableKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done here so the returned binding wraps the layout
    // root even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_available_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvailableKeyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, available_key_tt then no_btn then yes_btn, and that order
      // decides which id the exception names when several are absent.
      id = R.id.available_key_tt;
      TextView availableKeyTt = ViewBindings.findChildViewById(rootView, id);
      if (availableKeyTt == null) {
        break missingId;
      }

      id = R.id.no_btn;
      AppCompatButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root cast requires a
      // RelativeLayout root.
      return new DialogAvailableKeyBinding((RelativeLayout) rootView, availableKeyTt, noBtn,
          yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
