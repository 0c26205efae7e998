/*
 * Gives typed access to the views of the main_layout_appbar layout: its toolbar, a text view and
 * the root AppBarLayout. Either inflate method builds the view tree from that resource and passes
 * the root to bind. bind looks up each required child by ID and returns a binding only when all of
 * them are found. Otherwise it throws a NullPointerException that names the first missing ID. The
 * root is held twice, as the private rootView returned by getRoot and as the public appBarLayout
 * field, so both refer to the same object.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MainLayoutAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar mainLayoutToolbar;

  @NonNull
  public final TextView userIq;

  private MainLayoutAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar mainLayoutToolbar, @NonNull TextView userIq) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mainLayoutToolbar = mainLayoutToolbar;
    this.userIq = userIq;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the inflated root rather than the parent, while
    // the parent can still supply layout parameters; attachment, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.main_layout_appbar, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutAppbarBinding bind(@NonNull View rootView) {
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    // id is set before each lookup, so after a break it still holds the ID that was not found; if
    // user_iq is absent, the toolbar lookup has already succeeded and the message names user_iq.
    int id;
    missingId: {
      id = R.id.mainLayout_toolbar;
      Toolbar mainLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.user_iq;
      TextView userIq = ViewBindings.findChildViewById(rootView, id);
      if (userIq == null) {
        break missingId;
      }

      return new MainLayoutAppbarBinding((AppBarLayout) rootView, appBarLayout, mainLayoutToolbar,
          userIq);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
