/*
 * Gives typed access to a RelativeLayout-rooted item layout with a LinearLayout and five
 * MaterialTextViews, for sr_no, team_name, match_win, match_loss and match_point. The inflate
 * methods build the hierarchy from R.layout.points_item and call bind. bind finds each child by
 * id, then either returns a fully populated binding or throws naming the first missing id. The
 * relativeLayout field and getRoot() refer to the same root view.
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
import com.google.android.material.textview.MaterialTextView;

public final class PointsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView matchLoss;

  @NonNull
  public final MaterialTextView matchPoint;

  @NonNull
  public final MaterialTextView matchWin;

  /**
   * The same object as rootView, because bind passes the root for both. It is not a separate
   * child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView srNo;

  @NonNull
  public final MaterialTextView teamName;

  /**
   * Private, so bind is the only place that creates instances, and only after all six lookups have
   * succeeded.
   */
  private PointsItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull MaterialTextView matchLoss, @NonNull MaterialTextView matchPoint,
      @NonNull MaterialTextView matchWin, @NonNull RelativeLayout relativeLayout,
      @NonNull MaterialTextView srNo, @NonNull MaterialTextView teamName) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.matchLoss = matchLoss;
    this.matchPoint = matchPoint;
    this.matchWin = matchWin;
    this.relativeLayout = relativeLayout;
    this.srNo = srNo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The returned root is detached, and the caller is
    // responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the item view is what bind receives. When
    // attachToParent is true it is added to parent manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.points_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    // id is set before each search, so a break leaves it pointing at the absent child. Returning
    // from inside the block skips the throw entirely.
    missingId: {
      // Lookups run in the order linear_layout, match_loss, match_point, match_win, sr_no,
      // team_name. The earliest missing one in that sequence is the one reported.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.match_loss;
      MaterialTextView matchLoss = ViewBindings.findChildViewById(rootView, id);
      if (matchLoss == null) {
        break missingId;
      }

      id = R.id.match_point;
      MaterialTextView matchPoint = ViewBindings.findChildViewById(rootView, id);
      if (matchPoint == null) {
        break missingId;
      }

      id = R.id.match_win;
      MaterialTextView matchWin = ViewBindings.findChildViewById(rootView, id);
      if (matchWin == null) {
        break missingId;
      }

      // The root is placed between the lookups as the relativeLayout field. It needs no search and
      // cannot break out, but a root that is not a RelativeLayout throws ClassCastException at
      // this point.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.sr_no;
      MaterialTextView srNo = ViewBindings.findChildViewById(rootView, id);
      if (srNo == null) {
        break missingId;
      }

      id = R.id.team_name;
      MaterialTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      return new PointsItemBinding((RelativeLayout) rootView, linearLayout, matchLoss, matchPoint,
          matchWin, relativeLayout, srNo, teamName);
    }
    // Example: if match_point and team_name are both absent, linear_layout and match_loss resolve
    // and id becomes R.id.match_point. The block is left there, so the message names match_point
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
