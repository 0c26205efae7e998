/*
 * Wraps the fragment_points layout as typed, non-null references to ten of its child views under a
 * FrameLayout root. Either inflate overload builds the view tree and hands it to bind. bind can
 * also be called on a tree that is already inflated: it resolves each view by id in a fixed order
 * and only then calls the private constructor. A binding therefore exists only once every required
 * view was found, so its public final fields are never null and never change, and getRoot returns
 * the same FrameLayout that was bound.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class FragmentPointsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout headlineLinear;

  @NonNull
  public final RelativeLayout leaugeMatch;

  @NonNull
  public final LinearLayout llFragmentLeagueStagesButton;

  @NonNull
  public final RecyclerView pointsRecycler;

  @NonNull
  public final LinearLayout rcMatches;

  @NonNull
  public final RecyclerView rvMatchesInLeagueStages;

  @NonNull
  public final TextView tvFragmentLeagueStageFinals;

  @NonNull
  public final TextView tvFragmentLeagueStageLeague;

  @NonNull
  public final TextView tvFragmentLeagueStageQuarters;

  @NonNull
  public final TextView tvFragmentLeagueStageSemis;

  /**
   * Only bind calls this, after it has checked every argument for null, so the constructor does no
   * checks of its own.
   */
  private FragmentPointsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout headlineLinear,
      @NonNull RelativeLayout leaugeMatch, @NonNull LinearLayout llFragmentLeagueStagesButton,
      @NonNull RecyclerView pointsRecycler, @NonNull LinearLayout rcMatches,
      @NonNull RecyclerView rvMatchesInLeagueStages, @NonNull TextView tvFragmentLeagueStageFinals,
      @NonNull TextView tvFragmentLeagueStageLeague, @NonNull TextView tvFragmentLeagueStageQuarters,
      @NonNull TextView tvFragmentLeagueStageSemis) {
    this.rootView = rootView;
    this.headlineLinear = headlineLinear;
    this.leaugeMatch = leaugeMatch;
    this.llFragmentLeagueStagesButton = llFragmentLeagueStagesButton;
    this.pointsRecycler = pointsRecycler;
    this.rcMatches = rcMatches;
    this.rvMatchesInLeagueStages = rvMatchesInLeagueStages;
    this.tvFragmentLeagueStageFinals = tvFragmentLeagueStageFinals;
    this.tvFragmentLeagueStageLeague = tvFragmentLeagueStageLeague;
    this.tvFragmentLeagueStageQuarters = tvFragmentLeagueStageQuarters;
    this.tvFragmentLeagueStageSemis = tvFragmentLeagueStageSemis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than the parent; a non-null parent still lets it build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    // Attaching is done by hand afterwards; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The views are checked in the order below, so when several are absent only the first is
    // reported, e.g. headline_linear rather than points_recycler.
    missingId: {
      id = R.id.headline_linear;
      LinearLayout headlineLinear = ViewBindings.findChildViewById(rootView, id);
      if (headlineLinear == null) {
        break missingId;
      }

      id = R.id.leauge_match;
      RelativeLayout leaugeMatch = ViewBindings.findChildViewById(rootView, id);
      if (leaugeMatch == null) {
        break missingId;
      }

      id = R.id.ll_fragment_league_stages_button;
      LinearLayout llFragmentLeagueStagesButton = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentLeagueStagesButton == null) {
        break missingId;
      }

      id = R.id.points_recycler;
      RecyclerView pointsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecycler == null) {
        break missingId;
      }

      id = R.id.rc_matches;
      LinearLayout rcMatches = ViewBindings.findChildViewById(rootView, id);
      if (rcMatches == null) {
        break missingId;
      }

      id = R.id.rv_matches_in_league_stages;
      RecyclerView rvMatchesInLeagueStages = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchesInLeagueStages == null) {
        break missingId;
      }

      id = R.id.tv_fragment_league_stage_finals;
      TextView tvFragmentLeagueStageFinals = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentLeagueStageFinals == null) {
        break missingId;
      }

      id = R.id.tv_fragment_league_stage_league;
      TextView tvFragmentLeagueStageLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentLeagueStageLeague == null) {
        break missingId;
      }

      id = R.id.tv_fragment_league_stage_quarters;
      TextView tvFragmentLeagueStageQuarters = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentLeagueStageQuarters == null) {
        break missingId;
      }

      id = R.id.tv_fragment_league_stage_semis;
      TextView tvFragmentLeagueStageSemis = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentLeagueStageSemis == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // a ClassCastException, not through the missing-view branch.
      return new FragmentPointsBinding((FrameLayout) rootView, headlineLinear, leaugeMatch,
          llFragmentLeagueStagesButton, pointsRecycler, rcMatches, rvMatchesInLeagueStages,
          tvFragmentLeagueStageFinals, tvFragmentLeagueStageLeague, tvFragmentLeagueStageQuarters,
          tvFragmentLeagueStageSemis);
    }
    // Reached only by a break. getResourceName turns the numeric id into a package:id/name string,
    // so a missing rc_matches gives a message ending in id/rc_matches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
