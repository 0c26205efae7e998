package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds typed references to the views of one match_team_info_list_item row: a ShapeableImageView,
 * a LinearLayout, four MaterialTextViews and the RelativeLayout root, which is also exposed as
 * relativeLayout. Callers either inflate the resource or pass an existing row to bind. bind looks
 * up the six children in a fixed order and stops at the first one that is absent. In that case it
 * throws a NullPointerException carrying that ID's resource name, and the views found before it
 * are discarded.
 */
public final class MatchTeamInfoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView isOnline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView playerBalls;

  @NonNull
  public final MaterialTextView playerName;

  @NonNull
  public final MaterialTextView playerRuns;

  @NonNull
  public final MaterialTextView playerSixes;

  @NonNull
  public final RelativeLayout relativeLayout;

  private MatchTeamInfoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView isOnline, @NonNull LinearLayout linearLayout,
      @NonNull MaterialTextView playerBalls, @NonNull MaterialTextView playerName,
      @NonNull MaterialTextView playerRuns, @NonNull MaterialTextView playerSixes,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.isOnline = isOnline;
    this.linearLayout = linearLayout;
    this.playerBalls = playerBalls;
    this.playerName = playerName;
    this.playerRuns = playerRuns;
    this.playerSixes = playerSixes;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeamInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTeamInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root itself, not the parent, so bind below always
    // receives the view it expects.
    View root = inflater.inflate(R.layout.match_team_info_list_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTeamInfoListItemBinding bind(@NonNull View rootView) {
    // Each step assigns id before it searches. If player_runs were absent, for example, the first
    // four lookups succeed, the break leaves id at R.id.player_runs, and the message names
    // player_runs.
    int id;
    missingId: {
      id = R.id.isOnline;
      // The search runs below rootView and yields null when no view with this ID exists, which the
      // check turns into a break.
      ShapeableImageView isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.player_balls;
      MaterialTextView playerBalls = ViewBindings.findChildViewById(rootView, id);
      if (playerBalls == null) {
        break missingId;
      }

      id = R.id.player_name;
      MaterialTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_runs;
      MaterialTextView playerRuns = ViewBindings.findChildViewById(rootView, id);
      if (playerRuns == null) {
        break missingId;
      }

      id = R.id.player_sixes;
      MaterialTextView playerSixes = ViewBindings.findChildViewById(rootView, id);
      if (playerSixes == null) {
        break missingId;
      }

      // relativeLayout is the root cast rather than looked up, so it and getRoot return the same
      // object.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new MatchTeamInfoListItemBinding((RelativeLayout) rootView, isOnline, linearLayout,
          playerBalls, playerName, playerRuns, playerSixes, relativeLayout);
    }
    // getResourceName converts the integer ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
