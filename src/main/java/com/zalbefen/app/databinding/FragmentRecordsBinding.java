/*
 * Binds the records screen layout. Every inflate path ends in bind, which looks up twenty required
 * child views by id. It passes them, with the root cast to FrameLayout, to a private constructor
 * that stores them in final fields. Callers reach the widgets through those fields and the root
 * through getRoot. Lookups run in a fixed order and stop at the first missing id, so a partial
 * layout never yields an instance and bind throws naming that id instead.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRecordsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, not a
   * child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final CardView firstRankCardView;

  @NonNull
  public final AppCompatImageView ivRankOnePlayer;

  @NonNull
  public final LinearLayout llBallSixesDetails;

  @NonNull
  public final LinearLayout llNameRankImageDetails;

  @NonNull
  public final LinearLayout llRunsSixesDetails;

  @NonNull
  public final MaterialTextView matchTxt;

  @NonNull
  public final RelativeLayout noRecords;

  @NonNull
  public final MaterialTextView rankOnePlayerRunsLabel;

  @NonNull
  public final MaterialTextView rankOnePlayerStrikeRateLabel;

  @NonNull
  public final RecyclerView recordsRecyclerview;

  @NonNull
  public final MaterialTextView tvPlayerFirstRank;

  @NonNull
  public final MaterialTextView tvRankLabel;

  @NonNull
  public final MaterialTextView tvRankOnePlayerBalls;

  @NonNull
  public final MaterialTextView tvRankOnePlayerBallsLabel;

  @NonNull
  public final MaterialTextView tvRankOnePlayerName;

  @NonNull
  public final MaterialTextView tvRankOnePlayerRunsCount;

  @NonNull
  public final MaterialTextView tvRankOnePlayerSixesCount;

  @NonNull
  public final MaterialTextView tvRankOnePlayerSixesLabel;

  @NonNull
  public final MaterialTextView tvRankOnePlayerStrikeRate;

  private FragmentRecordsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dataLayout,
      @NonNull CardView firstRankCardView, @NonNull AppCompatImageView ivRankOnePlayer,
      @NonNull LinearLayout llBallSixesDetails, @NonNull LinearLayout llNameRankImageDetails,
      @NonNull LinearLayout llRunsSixesDetails, @NonNull MaterialTextView matchTxt,
      @NonNull RelativeLayout noRecords, @NonNull MaterialTextView rankOnePlayerRunsLabel,
      @NonNull MaterialTextView rankOnePlayerStrikeRateLabel, @NonNull RecyclerView recordsRecyclerview,
      @NonNull MaterialTextView tvPlayerFirstRank, @NonNull MaterialTextView tvRankLabel,
      @NonNull MaterialTextView tvRankOnePlayerBalls, @NonNull MaterialTextView tvRankOnePlayerBallsLabel,
      @NonNull MaterialTextView tvRankOnePlayerName, @NonNull MaterialTextView tvRankOnePlayerRunsCount,
      @NonNull MaterialTextView tvRankOnePlayerSixesCount,
      @NonNull MaterialTextView tvRankOnePlayerSixesLabel,
      @NonNull MaterialTextView tvRankOnePlayerStrikeRate) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.firstRankCardView = firstRankCardView;
    this.ivRankOnePlayer = ivRankOnePlayer;
    this.llBallSixesDetails = llBallSixesDetails;
    this.llNameRankImageDetails = llNameRankImageDetails;
    this.llRunsSixesDetails = llRunsSixesDetails;
    this.matchTxt = matchTxt;
    this.noRecords = noRecords;
    this.rankOnePlayerRunsLabel = rankOnePlayerRunsLabel;
    this.rankOnePlayerStrikeRateLabel = rankOnePlayerStrikeRateLabel;
    this.recordsRecyclerview = recordsRecyclerview;
    this.tvPlayerFirstRank = tvPlayerFirstRank;
    this.tvRankLabel = tvRankLabel;
    this.tvRankOnePlayerBalls = tvRankOnePlayerBalls;
    this.tvRankOnePlayerBallsLabel = tvRankOnePlayerBallsLabel;
    this.tvRankOnePlayerName = tvRankOnePlayerName;
    this.tvRankOnePlayerRunsCount = tvRankOnePlayerRunsCount;
    this.tvRankOnePlayerSixesCount = tvRankOnePlayerSixesCount;
    this.tvRankOnePlayerSixesLabel = tvRankOnePlayerSixesLabel;
    this.tvRankOnePlayerStrikeRate = tvRankOnePlayerStrikeRate;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, the same object on every
   * call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached, the same as the three-argument form with null and false.
   */
  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view unattached, so the layout's own root comes back rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_records, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the layout root; with attachToRoot true the
      // inflater would return the parent, and the FrameLayout cast in bind would then apply to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout with all twenty ids below it. One call reports
   * only the first missing view even if several are absent.
   */
  @NonNull
  public static FragmentRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every break leaves this block with id still set to the lookup that failed, skipping the
    // return and falling through to the throw; reaching the return means all twenty views were
    // found.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // For example, if data_layout is present but this card is missing, id equals
      // R.id.first_rank_cardView when the break runs, so the message names first_rank_cardView
      // rather than data_layout.
      id = R.id.first_rank_cardView;
      CardView firstRankCardView = ViewBindings.findChildViewById(rootView, id);
      if (firstRankCardView == null) {
        break missingId;
      }

      id = R.id.iv_rank_one_player;
      AppCompatImageView ivRankOnePlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivRankOnePlayer == null) {
        break missingId;
      }

      id = R.id.ll_ball_sixes_details;
      LinearLayout llBallSixesDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBallSixesDetails == null) {
        break missingId;
      }

      id = R.id.ll_name_rank_image_details;
      LinearLayout llNameRankImageDetails = ViewBindings.findChildViewById(rootView, id);
      if (llNameRankImageDetails == null) {
        break missingId;
      }

      id = R.id.ll_runs_sixes_details;
      LinearLayout llRunsSixesDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRunsSixesDetails == null) {
        break missingId;
      }

      id = R.id.match_txt;
      MaterialTextView matchTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchTxt == null) {
        break missingId;
      }

      id = R.id.no_records;
      RelativeLayout noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      id = R.id.rank_one_player_runs_label;
      MaterialTextView rankOnePlayerRunsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankOnePlayerRunsLabel == null) {
        break missingId;
      }

      id = R.id.rank_one_player_strike_rate_label;
      MaterialTextView rankOnePlayerStrikeRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankOnePlayerStrikeRateLabel == null) {
        break missingId;
      }

      id = R.id.records_recyclerview;
      RecyclerView recordsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recordsRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_player_first_rank;
      MaterialTextView tvPlayerFirstRank = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerFirstRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_label;
      MaterialTextView tvRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLabel == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_player_balls;
      MaterialTextView tvRankOnePlayerBalls = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOnePlayerBalls == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_player_balls_label;
      MaterialTextView tvRankOnePlayerBallsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOnePlayerBallsLabel == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_player_name;
      MaterialTextView tvRankOnePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOnePlayerName == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_player_runs_count;
      MaterialTextView tvRankOnePlayerRunsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOnePlayerRunsCount == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_player_sixes_count;
      MaterialTextView tvRankOnePlayerSixesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOnePlayerSixesCount == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_player_sixes_label;
      MaterialTextView tvRankOnePlayerSixesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOnePlayerSixesLabel == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_player_strike_rate;
      MaterialTextView tvRankOnePlayerStrikeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOnePlayerStrikeRate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found, since the root itself is never checked by the lookups.
      return new FragmentRecordsBinding((FrameLayout) rootView, dataLayout, firstRankCardView,
          ivRankOnePlayer, llBallSixesDetails, llNameRankImageDetails, llRunsSixesDetails,
          matchTxt, noRecords, rankOnePlayerRunsLabel, rankOnePlayerStrikeRateLabel,
          recordsRecyclerview, tvPlayerFirstRank, tvRankLabel, tvRankOnePlayerBalls,
          tvRankOnePlayerBallsLabel, tvRankOnePlayerName, tvRankOnePlayerRunsCount,
          tvRankOnePlayerSixesCount, tvRankOnePlayerSixesLabel, tvRankOnePlayerStrikeRate);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code handling the missing-view case has to catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
