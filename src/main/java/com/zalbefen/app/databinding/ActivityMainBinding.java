/*
 * Gives typed access to the views of the activity_main layout, whose root is a CoordinatorLayout.
 * Both inflate overloads pass their root to bind. bind looks up twelve child views by id in field
 * order and leaves its labelled block at the first absent one, reporting that id's resource name
 * in a NullPointerException. The mainLayout field is not looked up: it is the root cast to
 * CoordinatorLayout, so it and getRoot return one object, and a returned binding always has all
 * thirteen public fields set.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.zalbefen.app.util.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView amazonIcon;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout iqLayout;

  @NonNull
  public final TextView iqText;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout mainLayoutTabLayout;

  @NonNull
  public final Toolbar mainLayoutToolbar;

  /**
   * The app's own NonSwipeableViewPager type. The view with this id must be that class, or the
   * implicit cast of the lookup's result throws a ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager mainLayoutViewpager;

  /**
   * Declared as the androidx NestedScrollView, so the layout must use that class for the
   * nested_ScrollView id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView overflowMenu;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView userIq;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView amazonIcon,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout iqLayout, @NonNull TextView iqText,
      @NonNull FrameLayout mainFrameLayout, @NonNull CoordinatorLayout mainLayout,
      @NonNull TabLayout mainLayoutTabLayout, @NonNull Toolbar mainLayoutToolbar,
      @NonNull NonSwipeableViewPager mainLayoutViewpager, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView overflowMenu, @NonNull LinearLayout searchLayout, @NonNull TextView userIq) {
    this.rootView = rootView;
    this.amazonIcon = amazonIcon;
    this.appBarLayout = appBarLayout;
    this.iqLayout = iqLayout;
    this.iqText = iqText;
    this.mainFrameLayout = mainFrameLayout;
    this.mainLayout = mainLayout;
    this.mainLayoutTabLayout = mainLayoutTabLayout;
    this.mainLayoutToolbar = mainLayoutToolbar;
    this.mainLayoutViewpager = mainLayoutViewpager;
    this.nestedScrollView = nestedScrollView;
    this.overflowMenu = overflowMenu;
    this.searchLayout = searchLayout;
    this.userIq = userIq;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so that bind receives
    // the inflated root, which inflate would not return if asked to attach.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Ids mix underscores and camel case exactly as written in the XML, such as amazon_Icon and
      // nested_ScrollView. The R fields keep that spelling, so renaming an id in the layout means
      // changing it here as well.
      id = R.id.amazon_Icon;
      ImageView amazonIcon = ViewBindings.findChildViewById(rootView, id);
      if (amazonIcon == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iq_layout;
      LinearLayout iqLayout = ViewBindings.findChildViewById(rootView, id);
      if (iqLayout == null) {
        break missingId;
      }

      id = R.id.iqText;
      TextView iqText = ViewBindings.findChildViewById(rootView, id);
      if (iqText == null) {
        break missingId;
      }

      id = R.id.main_frame_layout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      // No lookup is done for mainLayout because it is the root itself. The null check is skipped,
      // and id still holds main_frame_layout until the next assignment.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.mainLayout_tabLayout;
      TabLayout mainLayoutTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutTabLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout_toolbar;
      Toolbar mainLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.mainLayout_viewpager;
      NonSwipeableViewPager mainLayoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutViewpager == null) {
        break missingId;
      }

      id = R.id.nested_ScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.overflowMenu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.user_iq;
      TextView userIq = ViewBindings.findChildViewById(rootView, id);
      if (userIq == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root is cast a second time for
      // the constructor; a root that is not a CoordinatorLayout would already have failed at the
      // mainLayout cast above.
      return new ActivityMainBinding((CoordinatorLayout) rootView, amazonIcon, appBarLayout,
          iqLayout, iqText, mainFrameLayout, mainLayout, mainLayoutTabLayout, mainLayoutToolbar,
          mainLayoutViewpager, nestedScrollView, overflowMenu, searchLayout, userIq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing id in the order above. Later missing views go
    // unreported until that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
