/*
 * Gives typed access to the views of the activity_iblhome_screen layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each required view by id in
 * a fixed order and stops at the first one absent, reporting its resource name. mainLayout is not
 * looked up: it is the root cast to ConstraintLayout, so it and getRoot return the same object.
 * Only a fully populated instance is ever returned.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.zalbefen.app.util.NonSwipeableViewPager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityIblhomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows the XML id Ibl_matches_TabLayout, so unlike the other fields it starts
   * with an upper-case letter.
   */
  @NonNull
  public final TabLayout IblMatchesTabLayout;

  @NonNull
  public final RelativeLayout cProfile;

  /**
   * Typed as the app's own NonSwipeableViewPager. The view with this id must be that class,
   * because the generic lookup assigns its result to this type and any other class throws a
   * ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager iblLayoutViewpager;

  @NonNull
  public final ShapeableImageView iprofile;

  /**
   * Holds the same object as rootView; bind sets it by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialTextView previousMatches;

  @NonNull
  public final MaterialTextView scheduleMatches;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView userDisqualified;

  private ActivityIblhomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout IblMatchesTabLayout, @NonNull RelativeLayout cProfile,
      @NonNull NonSwipeableViewPager iblLayoutViewpager, @NonNull ShapeableImageView iprofile,
      @NonNull ConstraintLayout mainLayout, @NonNull MaterialTextView previousMatches,
      @NonNull MaterialTextView scheduleMatches, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView userDisqualified) {
    this.rootView = rootView;
    this.IblMatchesTabLayout = IblMatchesTabLayout;
    this.cProfile = cProfile;
    this.iblLayoutViewpager = iblLayoutViewpager;
    this.iprofile = iprofile;
    this.mainLayout = mainLayout;
    this.previousMatches = previousMatches;
    this.scheduleMatches = scheduleMatches;
    this.toolbar = toolbar;
    this.userDisqualified = userDisqualified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIblhomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIblhomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_iblhome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIblhomeScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Checks run in field order and the first absent view aborts the block. When several ids are
      // missing, only the earliest one here is named in the exception.
      id = R.id.Ibl_matches_TabLayout;
      TabLayout IblMatchesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (IblMatchesTabLayout == null) {
        break missingId;
      }

      id = R.id.c_profile;
      RelativeLayout cProfile = ViewBindings.findChildViewById(rootView, id);
      if (cProfile == null) {
        break missingId;
      }

      id = R.id.iblLayout_viewpager;
      NonSwipeableViewPager iblLayoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (iblLayoutViewpager == null) {
        break missingId;
      }

      id = R.id.iprofile;
      ShapeableImageView iprofile = ViewBindings.findChildViewById(rootView, id);
      if (iprofile == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the root was already passed in. The cast
      // is repeated for the constructor below, so both fields refer to one ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.previous_matches;
      MaterialTextView previousMatches = ViewBindings.findChildViewById(rootView, id);
      if (previousMatches == null) {
        break missingId;
      }

      id = R.id.schedule_matches;
      MaterialTextView scheduleMatches = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMatches == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_disqualified;
      MaterialTextView userDisqualified = ViewBindings.findChildViewById(rootView, id);
      if (userDisqualified == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views, so every argument passed in is
      // non-null.
      return new ActivityIblhomeScreenBinding((ConstraintLayout) rootView, IblMatchesTabLayout,
          cProfile, iblLayoutViewpager, iprofile, mainLayout, previousMatches, scheduleMatches,
          toolbar, userDisqualified);
    }
    // getResourceName gives the package:type/name form; a missing toolbar, for example, is
    // reported as "com.zalbefen.app:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a partial set of views is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
