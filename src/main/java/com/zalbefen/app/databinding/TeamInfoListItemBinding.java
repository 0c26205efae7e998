/*
 * Binds an inflated team_info_list_item layout, a RelativeLayout root holding an image view, a
 * LinearLayout and three text views, to typed fields. inflate passes the view to bind. bind looks
 * up the children by id in order and assigns the root itself to relativeLayout. A missing child
 * ends binding with a NullPointerException naming the first absent id.
 */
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

public final class TeamInfoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView isOnline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView playerName;

  @NonNull
  public final MaterialTextView playerRuns;

  @NonNull
  public final MaterialTextView playerStatus;

  /**
   * Not a child: bind assigns the root here, so it matches getRoot().
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private TeamInfoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView isOnline, @NonNull LinearLayout linearLayout,
      @NonNull MaterialTextView playerName, @NonNull MaterialTextView playerRuns,
      @NonNull MaterialTextView playerStatus, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.isOnline = isOnline;
    this.linearLayout = linearLayout;
    this.playerName = playerName;
    this.playerRuns = playerRuns;
    this.playerStatus = playerStatus;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.team_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamInfoListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.isOnline;
      // findChildViewById returns null when no view below rootView carries this id; that null is
      // what triggers the break.
      ShapeableImageView isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.player_status;
      MaterialTextView playerStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerStatus == null) {
        break missingId;
      }

      // This cast comes after every lookup, so a non-RelativeLayout root with all children present
      // fails with ClassCastException. Any missing child is reported first.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new TeamInfoListItemBinding((RelativeLayout) rootView, isOnline, linearLayout,
          playerName, playerRuns, playerStatus, relativeLayout);
    }
    // Example: if player_runs is absent, id is R.id.player_runs, the message ends in
    // id/player_runs, and player_status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
