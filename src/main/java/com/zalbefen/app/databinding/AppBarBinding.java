/*
 * Binds the standalone app bar layout, whose root is an AppBarLayout holding a page title text and
 * a toolbar. inflate builds it from R.layout.app_bar and calls bind, which finds both children by
 * ID, or throws a NullPointerException naming the first one missing.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class AppBarBinding implements ViewBinding {
  /**
   * Unlike the screen bindings, the root here is the AppBarLayout itself; bind casts to that type,
   * so any other root fails with ClassCastException.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialTextView pageTitle;

  @NonNull
  public final Toolbar toolbar;

  private AppBarBinding(@NonNull AppBarLayout rootView, @NonNull MaterialTextView pageTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does, so bind always receives the app bar root.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Two lookups only: page_title first, then toolbar, with id telling which one failed.
    missingId: {
      id = R.id.page_title;
      MaterialTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarBinding((AppBarLayout) rootView, pageTitle, toolbar);
    }
    // For example a missing toolbar yields "Missing required view with ID:
    // com.zalbefen.app:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
