/*
 * Binds the no_internet_dialog layout: its RelativeLayout root, which is also exposed as the
 * public popup field, and an AppCompatButton, tryAgainBtn. inflate builds the tree and calls bind.
 * bind casts the root first and then looks up try_again_btn, throwing a NullPointerException that
 * names it when it is missing. popup and getRoot always return the same object.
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

public final class NoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final AppCompatButton tryAgainBtn;

  private NoInternetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popup, @NonNull AppCompatButton tryAgainBtn) {
    this.rootView = rootView;
    this.popup = popup;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog root rather than the parent; attachment, if asked for,
    // follows through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // popup is taken before the labelled block because it needs no lookup and cannot be missing; a
    // root that is not a RelativeLayout fails right here with a ClassCastException.
    RelativeLayout popup = (RelativeLayout) rootView;

    // id holds the ID being searched, so the exception after the block can name try_again_btn when
    // that lookup returns null.
    int id;
    missingId: {
      id = R.id.try_again_btn;
      AppCompatButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new NoInternetDialogBinding((RelativeLayout) rootView, popup, tryAgainBtn);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
