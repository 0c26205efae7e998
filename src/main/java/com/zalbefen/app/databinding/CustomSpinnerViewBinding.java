/*
 * Wraps the custom_spinner_view layout, whose RelativeLayout root has no children exposed here, so
 * bind only checks for null and casts the root.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbefen.app.R;

public final class CustomSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CustomSpinnerViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; parent must be non-null only when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id case; the only failures are a null root,
    // reported as "rootView", and a root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomSpinnerViewBinding((RelativeLayout) rootView);
  }
}
