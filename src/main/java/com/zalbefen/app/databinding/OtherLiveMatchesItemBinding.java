/*
 * Gives typed access to the views of one card-shaped item layout whose children come in two
 * matching sets, team1st and team2nd, each with name, over, profile image, profile text and text
 * views, plus an icBat image. Both inflate methods build the hierarchy from
 * R.layout.other_live_matches_item and pass its root to bind. bind resolves each child by id, then
 * either returns a binding whose fields are all set or throws, naming the first id it could not
 * find. The root card is held twice, in the private rootView behind getRoot and in the public
 * cardView field, and both refer to one object.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OtherLiveMatchesItemBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. bind passes the same CardView here and as cardView, so
   * getRoot() == cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView icBat;

  @NonNull
  public final MaterialTextView team1stName;

  @NonNull
  public final MaterialTextView team1stOver;

  @NonNull
  public final CircleImageView team1stProfileImgView;

  @NonNull
  public final MaterialTextView team1stProfileTxt;

  @NonNull
  public final MaterialTextView team1stTxt;

  @NonNull
  public final MaterialTextView team2ndName;

  @NonNull
  public final MaterialTextView team2ndOver;

  @NonNull
  public final CircleImageView team2ndProfileImgView;

  @NonNull
  public final MaterialTextView team2ndProfileTxt;

  @NonNull
  public final MaterialTextView team2ndTxt;

  private OtherLiveMatchesItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ShapeableImageView icBat, @NonNull MaterialTextView team1stName,
      @NonNull MaterialTextView team1stOver, @NonNull CircleImageView team1stProfileImgView,
      @NonNull MaterialTextView team1stProfileTxt, @NonNull MaterialTextView team1stTxt,
      @NonNull MaterialTextView team2ndName, @NonNull MaterialTextView team2ndOver,
      @NonNull CircleImageView team2ndProfileImgView,
      @NonNull MaterialTextView team2ndProfileTxt, @NonNull MaterialTextView team2ndTxt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icBat = icBat;
    this.team1stName = team1stName;
    this.team1stOver = team1stOver;
    this.team1stProfileImgView = team1stProfileImgView;
    this.team1stProfileTxt = team1stProfileTxt;
    this.team1stTxt = team1stTxt;
    this.team2ndName = team2ndName;
    this.team2ndOver = team2ndOver;
    this.team2ndProfileImgView = team2ndProfileImgView;
    this.team2ndProfileTxt = team2ndProfileTxt;
    this.team2ndTxt = team2ndTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherLiveMatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root comes back detached and without layout params chosen for a
    // parent, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherLiveMatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added by hand below. That keeps the item view
    // itself as the value handed to bind, not the parent. A non-null parent still lets the
    // inflater build layout params that suit that parent's type.
    View root = inflater.inflate(R.layout.other_live_matches_item, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherLiveMatchesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    // Each check assigns id before its search. When a search returns null and breaks out of this
    // labeled block, id still holds the failing id for the message after the block. On success the
    // method returns from inside the block and never reaches the throw.
    missingId: {
      // No search is done for the root. It becomes the cardView field directly, so this step never
      // breaks out. A root that is not a CardView throws ClassCastException here, before any child
      // is checked.
      CardView cardView = (CardView) rootView;

      // The eleven lookups run in this order, and only the first failure is reported. If ic_bat
      // and team_2nd_txt are both absent, the message names ic_bat alone.
      id = R.id.ic_bat;
      ShapeableImageView icBat = ViewBindings.findChildViewById(rootView, id);
      if (icBat == null) {
        break missingId;
      }

      id = R.id.team_1st_name;
      MaterialTextView team1stName = ViewBindings.findChildViewById(rootView, id);
      if (team1stName == null) {
        break missingId;
      }

      id = R.id.team_1st_over;
      MaterialTextView team1stOver = ViewBindings.findChildViewById(rootView, id);
      if (team1stOver == null) {
        break missingId;
      }

      id = R.id.team_1st_profile_img_view;
      CircleImageView team1stProfileImgView = ViewBindings.findChildViewById(rootView, id);
      if (team1stProfileImgView == null) {
        break missingId;
      }

      id = R.id.team_1st_profile_txt;
      MaterialTextView team1stProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (team1stProfileTxt == null) {
        break missingId;
      }

      id = R.id.team_1st_txt;
      MaterialTextView team1stTxt = ViewBindings.findChildViewById(rootView, id);
      if (team1stTxt == null) {
        break missingId;
      }

      id = R.id.team_2nd_name;
      MaterialTextView team2ndName = ViewBindings.findChildViewById(rootView, id);
      if (team2ndName == null) {
        break missingId;
      }

      id = R.id.team_2nd_over;
      MaterialTextView team2ndOver = ViewBindings.findChildViewById(rootView, id);
      if (team2ndOver == null) {
        break missingId;
      }

      id = R.id.team_2nd_profile_img_view;
      CircleImageView team2ndProfileImgView = ViewBindings.findChildViewById(rootView, id);
      if (team2ndProfileImgView == null) {
        break missingId;
      }

      id = R.id.team_2nd_profile_txt;
      MaterialTextView team2ndProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (team2ndProfileTxt == null) {
        break missingId;
      }

      id = R.id.team_2nd_txt;
      MaterialTextView team2ndTxt = ViewBindings.findChildViewById(rootView, id);
      if (team2ndTxt == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same object already stored in
      // cardView.
      return new OtherLiveMatchesItemBinding((CardView) rootView, cardView, icBat, team1stName,
          team1stOver, team1stProfileImgView, team1stProfileTxt, team1stTxt, team2ndName, team2ndOver,
          team2ndProfileImgView, team2ndProfileTxt, team2ndTxt);
    }
    // Example: if ic_bat and team_1st_name are found but team_1st_over is not, id equals
    // R.id.team_1st_over here. The message then ends with that resource's full name, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
