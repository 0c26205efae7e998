/*
 * Binds the category browsing screen layout. inflate loads R.layout.activity_browse_category, and
 * bind finds the included app bar and the category RecyclerView under the root, failing with a
 * NullPointerException that names the first missing id. The layout field is not looked up; it is
 * the root itself.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class ActivityBrowseCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  /**
   * The same object as rootView, already typed as RelativeLayout. bind fills it from the root
   * cast, so this id is never searched for and cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout layout;

  private ActivityBrowseCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull RecyclerView categoryRecyclerview,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categoryRecyclerview = categoryRecyclerview;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browse_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseCategoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is wrapped before the RecyclerView lookup, so the nested binding's own work
      // runs even when category_recyclerview turns out to be absent.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.category_recyclerview;
      RecyclerView categoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerview == null) {
        break missingId;
      }

      // The root cast is reused as the layout view. A root of another type throws a
      // ClassCastException here rather than the missing-view error.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ActivityBrowseCategoryBinding((RelativeLayout) rootView, binding_appBar,
          categoryRecyclerview, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
