/*
 * Binds the leauge_stages_item_view layout: a RelativeLayout root holding two CircleImageView
 * children, a LinearLayout, and text views with ids such as tv_league_stage_name,
 * tv_team_first_balls and tv_winner_name. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind takes firstRel from the root itself, then looks up eleven
 * children by id and stops at the first one that is missing. Only when every lookup succeeds does
 * bind call the private constructor, so every field of a returned binding is non-null. firstRel
 * and rootView are the same view.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LeaugeStagesItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout firstRel;

  @NonNull
  public final CircleImageView ivFirstTeamProfileImage;

  @NonNull
  public final CircleImageView ivSecondTeamProfileImage;

  @NonNull
  public final LinearLayout llTeamScoreInfo;

  @NonNull
  public final TextView tvLeagueStageName;

  /**
   * Declared as MaterialTextView while some sibling fields are plain TextView. The layout must use
   * this class, or a subclass, for the id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvTeamFirstBalls;

  @NonNull
  public final MaterialTextView tvTeamFirstOvers;

  @NonNull
  public final TextView tvTeamFirstProfileName;

  @NonNull
  public final MaterialTextView tvTeamSecondBalls;

  @NonNull
  public final MaterialTextView tvTeamSecondOvers;

  @NonNull
  public final TextView tvTeamSecondProfileName;

  @NonNull
  public final TextView tvWinnerName;

  /**
   * Parameters arrive in the order bind produces them, with the root cast first. Adding a view
   * means changing the field, this signature and the constructor call in bind together.
   */
  private LeaugeStagesItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstRel, @NonNull CircleImageView ivFirstTeamProfileImage,
      @NonNull CircleImageView ivSecondTeamProfileImage, @NonNull LinearLayout llTeamScoreInfo,
      @NonNull TextView tvLeagueStageName, @NonNull MaterialTextView tvTeamFirstBalls,
      @NonNull MaterialTextView tvTeamFirstOvers, @NonNull TextView tvTeamFirstProfileName,
      @NonNull MaterialTextView tvTeamSecondBalls, @NonNull MaterialTextView tvTeamSecondOvers,
      @NonNull TextView tvTeamSecondProfileName, @NonNull TextView tvWinnerName) {
    this.rootView = rootView;
    this.firstRel = firstRel;
    this.ivFirstTeamProfileImage = ivFirstTeamProfileImage;
    this.ivSecondTeamProfileImage = ivSecondTeamProfileImage;
    this.llTeamScoreInfo = llTeamScoreInfo;
    this.tvLeagueStageName = tvLeagueStageName;
    this.tvTeamFirstBalls = tvTeamFirstBalls;
    this.tvTeamFirstOvers = tvTeamFirstOvers;
    this.tvTeamFirstProfileName = tvTeamFirstProfileName;
    this.tvTeamSecondBalls = tvTeamSecondBalls;
    this.tvTeamSecondOvers = tvTeamSecondOvers;
    this.tvTeamSecondProfileName = tvTeamSecondProfileName;
    this.tvWinnerName = tvWinnerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaugeStagesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaugeStagesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the RelativeLayout root that bind casts. The
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.leauge_stages_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaugeStagesItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // No id is set before this cast, and it cannot produce a null. The labelled block can
      // therefore only be left after one of the eleven lookups below has assigned id.
      RelativeLayout firstRel = (RelativeLayout) rootView;

      // Lookups run in alphabetical order of their ids. If both iv_second_team_profile_image and
      // tv_winner_name are absent, the checks stop at the image and the message names only
      // iv_second_team_profile_image.
      id = R.id.iv_first_team_profile_image;
      CircleImageView ivFirstTeamProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeamProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_second_team_profile_image;
      CircleImageView ivSecondTeamProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeamProfileImage == null) {
        break missingId;
      }

      id = R.id.ll_team_score_info;
      LinearLayout llTeamScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTeamScoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_league_stage_name;
      TextView tvLeagueStageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueStageName == null) {
        break missingId;
      }

      id = R.id.tv_team_first_balls;
      MaterialTextView tvTeamFirstBalls = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamFirstBalls == null) {
        break missingId;
      }

      id = R.id.tv_team_first_overs;
      MaterialTextView tvTeamFirstOvers = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamFirstOvers == null) {
        break missingId;
      }

      id = R.id.tv_team_first_profile_name;
      TextView tvTeamFirstProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamFirstProfileName == null) {
        break missingId;
      }

      id = R.id.tv_team_second_balls;
      MaterialTextView tvTeamSecondBalls = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSecondBalls == null) {
        break missingId;
      }

      id = R.id.tv_team_second_overs;
      MaterialTextView tvTeamSecondOvers = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSecondOvers == null) {
        break missingId;
      }

      id = R.id.tv_team_second_profile_name;
      TextView tvTeamSecondProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSecondProfileName == null) {
        break missingId;
      }

      id = R.id.tv_winner_name;
      TextView tvWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerName == null) {
        break missingId;
      }

      // firstRel and the first argument are the same RelativeLayout, passed twice so that both the
      // private root and the public field are filled.
      return new LeaugeStagesItemViewBinding((RelativeLayout) rootView, firstRel,
          ivFirstTeamProfileImage, ivSecondTeamProfileImage, llTeamScoreInfo, tvLeagueStageName,
          tvTeamFirstBalls, tvTeamFirstOvers, tvTeamFirstProfileName, tvTeamSecondBalls,
          tvTeamSecondOvers, tvTeamSecondProfileName, tvWinnerName);
    }
    // Reached only through a break, with id holding the id of the lookup that failed.
    // getResourceName turns it into the package:type/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
