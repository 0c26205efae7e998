/*
 * Wraps the ibl_custom_toast layout: a RelativeLayout root holding one MaterialTextView with id
 * toast_text. inflate builds the tree and passes it to bind. bind looks up the text view, throws
 * NullPointerException naming toast_text if it is absent, and otherwise builds the object.
 * toastContainer and the private rootView hold the same RelativeLayout.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class IblCustomToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toastContainer;

  @NonNull
  public final MaterialTextView toastText;

  private IblCustomToastBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toastContainer, @NonNull MaterialTextView toastText) {
    this.rootView = rootView;
    this.toastContainer = toastContainer;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IblCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and with no parent for layout parameters; the caller is responsible
    // for placing getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IblCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ibl_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IblCustomToastBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root by cast, so it needs no id and never causes the missing-view error. A
      // root of another class throws ClassCastException.
      RelativeLayout toastContainer = (RelativeLayout) rootView;

      id = R.id.toast_text;
      MaterialTextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new IblCustomToastBinding((RelativeLayout) rootView, toastContainer, toastText);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like :id/toast_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
