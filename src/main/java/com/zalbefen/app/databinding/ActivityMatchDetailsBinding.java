/*
 * Holds typed references to the views of the activity_match_details layout so callers can use them
 * without their own id lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind resolves eleven child views by id in a fixed order and calls the private constructor only
 * after every lookup has found a view. A missing id ends binding with a NullPointerException that
 * names the resource, and getRoot returns the top-level RelativeLayout.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMatchDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the passed root to RelativeLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included app bar as its own binding rather than as the raw view.
   */
  @NonNull
  public final IblAppBarBinding appBar;

  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final MaterialTextView opTeamName;

  @NonNull
  public final MaterialTextView opTeamOvers;

  @NonNull
  public final MaterialTextView opTeamScore;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final LinearLayout teamInfoHeadline;

  @NonNull
  public final RecyclerView teamInfoRecycler;

  @NonNull
  public final MaterialTextView teamName;

  @NonNull
  public final MaterialTextView teamOvers;

  @NonNull
  public final MaterialTextView teamScore;

  /**
   * Private, so an instance exists only once bind has found every view it needs.
   */
  private ActivityMatchDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull IblAppBarBinding appBar, @NonNull LinearLayout firstLinear,
      @NonNull MaterialTextView opTeamName, @NonNull MaterialTextView opTeamOvers,
      @NonNull MaterialTextView opTeamScore, @NonNull LinearLayout secondLinear,
      @NonNull LinearLayout teamInfoHeadline, @NonNull RecyclerView teamInfoRecycler,
      @NonNull MaterialTextView teamName, @NonNull MaterialTextView teamOvers,
      @NonNull MaterialTextView teamScore) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstLinear = firstLinear;
    this.opTeamName = opTeamName;
    this.opTeamOvers = opTeamOvers;
    this.opTeamScore = opTeamScore;
    this.secondLinear = secondLinear;
    this.teamInfoHeadline = teamInfoHeadline;
    this.teamInfoRecycler = teamInfoRecycler;
    this.teamName = teamName;
    this.teamOvers = teamOvers;
    this.teamScore = teamScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false so the inflater returns the inflated view itself rather than the parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. For example, if both app_bar and team_score are absent, the
      // error names app_bar.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view is wrapped before the later lookups run, so an exception from this call
      // propagates before any later id is checked.
      IblAppBarBinding binding_appBar = IblAppBarBinding.bind(appBar);

      id = R.id.first_linear;
      LinearLayout firstLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstLinear == null) {
        break missingId;
      }

      id = R.id.op_team_name;
      // findChildViewById is generic, so a view found under this id that is not a MaterialTextView
      // fails this assignment with ClassCastException rather than reaching the null check.
      MaterialTextView opTeamName = ViewBindings.findChildViewById(rootView, id);
      if (opTeamName == null) {
        break missingId;
      }

      id = R.id.op_team_overs;
      MaterialTextView opTeamOvers = ViewBindings.findChildViewById(rootView, id);
      if (opTeamOvers == null) {
        break missingId;
      }

      id = R.id.op_team_score;
      MaterialTextView opTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (opTeamScore == null) {
        break missingId;
      }

      id = R.id.second_linear;
      LinearLayout secondLinear = ViewBindings.findChildViewById(rootView, id);
      if (secondLinear == null) {
        break missingId;
      }

      id = R.id.team_info_headline;
      LinearLayout teamInfoHeadline = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoHeadline == null) {
        break missingId;
      }

      id = R.id.team_info_recycler;
      RecyclerView teamInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoRecycler == null) {
        break missingId;
      }

      id = R.id.team_name;
      MaterialTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_overs;
      MaterialTextView teamOvers = ViewBindings.findChildViewById(rootView, id);
      if (teamOvers == null) {
        break missingId;
      }

      id = R.id.team_score;
      MaterialTextView teamScore = ViewBindings.findChildViewById(rootView, id);
      if (teamScore == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new ActivityMatchDetailsBinding((RelativeLayout) rootView, binding_appBar, firstLinear,
          opTeamName, opTeamOvers, opTeamScore, secondLinear, teamInfoHeadline, teamInfoRecycler,
          teamName, teamOvers, teamScore);
    }
    // getResourceName turns the int id left by the failed lookup into its full package:type/entry
    // name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
