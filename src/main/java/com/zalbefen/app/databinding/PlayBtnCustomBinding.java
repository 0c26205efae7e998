/*
 * Gives typed access to a LinearLayout-rooted layout with exactly one required child, a
 * MaterialTextView. The inflate methods build it from R.layout.play_btn_custom and then call bind.
 * bind returns the binding only when that child exists, and otherwise throws naming its id.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class PlayBtnCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView text1;

  /**
   * Reached only from bind after text1 has been found, so both fields are non-null.
   */
  private PlayBtnCustomBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBtnCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBtnCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true. In that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.play_btn_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBtnCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    missingId: {
      // The child is found by the platform id android.R.id.text1, not an id from the app's R
      // class. The layout has to give its text view that framework id for the lookup to succeed.
      id = android.R.id.text1;
      MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast only after the child check passes. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new PlayBtnCustomBinding((LinearLayout) rootView, text1);
    }
    // Only one lookup exists, so id here is always android.R.id.text1, and the message names that
    // framework resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
