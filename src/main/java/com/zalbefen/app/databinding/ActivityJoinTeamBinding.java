/*
 * Gives typed access to the views of the activity_join_team layout, whose root is a
 * RelativeLayout. Each inflate overload produces the root and passes it to bind. bind resolves
 * seven views by id in field order, leaves the block at the first one absent and names its
 * resource in the exception. Here app_bar is held as a plain AppBarLayout view, with no nested
 * binding, so its children are not reached through this class.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityJoinTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  /**
   * Declared as RelativeLayout, so the layout must use that class for expanded_searchview, or the
   * assignment of the generic lookup's result fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout expandedSearchview;

  /**
   * This is the appcompat SearchView, not android.widget.SearchView. The two are different
   * classes, so the XML tag must match this one.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShapeableImageView searchViewIcon;

  @NonNull
  public final GridView teamsGridview;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityJoinTeamBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backBtn, @NonNull RelativeLayout expandedSearchview,
      @NonNull SearchView searchView, @NonNull ShapeableImageView searchViewIcon,
      @NonNull GridView teamsGridview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.expandedSearchview = expandedSearchview;
    this.searchView = searchView;
    this.searchViewIcon = searchViewIcon;
    this.teamsGridview = teamsGridview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to create layout params for
    // the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_join_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.expanded_searchview;
      RelativeLayout expandedSearchview = ViewBindings.findChildViewById(rootView, id);
      if (expandedSearchview == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_icon;
      ShapeableImageView searchViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchViewIcon == null) {
        break missingId;
      }

      id = R.id.teams_gridview;
      GridView teamsGridview = ViewBindings.findChildViewById(rootView, id);
      if (teamsGridview == null) {
        break missingId;
      }

      // Here the toolbar id must be a MaterialToolbar. The same R.id.toolbar is bound as a plain
      // Toolbar in the iblhome screen binding, which works because each lookup searches only its
      // own root.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument is non-null at this point, since any null lookup left the block before the
      // constructor is reached.
      return new ActivityJoinTeamBinding((RelativeLayout) rootView, appBar, backBtn,
          expandedSearchview, searchView, searchViewIcon, teamsGridview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last id tried, which is the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
