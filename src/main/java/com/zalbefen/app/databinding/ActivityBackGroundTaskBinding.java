/*
 * Binding for the activity_back_ground_task layout, which has no child views with ids to bind, so
 * it only wraps the ConstraintLayout root. inflate inflates the layout and passes its root to
 * bind.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalbefen.app.R;

public final class ActivityBackGroundTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBackGroundTaskBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackGroundTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackGroundTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_back_ground_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null parent is allowed only when attachToParent is false, because attaching calls
    // parent.addView.
    return bind(root);
  }

  @NonNull
  public static ActivityBackGroundTaskBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is that a view was passed at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityBackGroundTaskBinding((ConstraintLayout) rootView);
  }
}
