/*
 * Gives typed access to a card-shaped item layout with eighteen required descendants. These
 * include two RelativeLayouts, a nested CardView (matchDetailsBtn), two ShapeableImageViews, two
 * CircleImageViews and several MaterialTextViews split into team1st and team2nd sets. The inflate
 * methods build R.layout.previous_matches_list_item and call bind. bind resolves the root and each
 * descendant in a fixed order, then either returns a binding with every field set or throws naming
 * the first absent id. The cardView field is the root itself, while matchDetailsBtn is a separate
 * CardView found by id beneath it.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PreviousMatchesListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout bookToReadRelLayout;

  /**
   * Holds the root, the same object getRoot returns. bind never searches for it by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialTextView categoryName;

  @NonNull
  public final RelativeLayout centerRelative;

  @NonNull
  public final ShapeableImageView icBat;

  /**
   * A second CardView, distinct from the root. It is found by R.id.match_details_btn among the
   * root's descendants.
   */
  @NonNull
  public final CardView matchDetailsBtn;

  @NonNull
  public final MaterialTextView matchStartDate;

  @NonNull
  public final MaterialTextView matchWinLossTxt;

  @NonNull
  public final ShapeableImageView selected;

  @NonNull
  public final MaterialTextView team1stName;

  @NonNull
  public final MaterialTextView team1stOver;

  @NonNull
  public final CircleImageView team1stProfileImgView;

  @NonNull
  public final MaterialTextView team1stProfileTxt;

  @NonNull
  public final MaterialTextView team1stScore;

  @NonNull
  public final MaterialTextView team2ndName;

  @NonNull
  public final MaterialTextView team2ndOver;

  @NonNull
  public final CircleImageView team2ndProfileImgView;

  @NonNull
  public final MaterialTextView team2ndProfileTxt;

  @NonNull
  public final MaterialTextView team2ndScore;

  private PreviousMatchesListItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout bookToReadRelLayout, @NonNull CardView cardView,
      @NonNull MaterialTextView categoryName, @NonNull RelativeLayout centerRelative,
      @NonNull ShapeableImageView icBat, @NonNull CardView matchDetailsBtn,
      @NonNull MaterialTextView matchStartDate, @NonNull MaterialTextView matchWinLossTxt,
      @NonNull ShapeableImageView selected, @NonNull MaterialTextView team1stName,
      @NonNull MaterialTextView team1stOver, @NonNull CircleImageView team1stProfileImgView,
      @NonNull MaterialTextView team1stProfileTxt, @NonNull MaterialTextView team1stScore,
      @NonNull MaterialTextView team2ndName, @NonNull MaterialTextView team2ndOver,
      @NonNull CircleImageView team2ndProfileImgView,
      @NonNull MaterialTextView team2ndProfileTxt, @NonNull MaterialTextView team2ndScore) {
    this.rootView = rootView;
    this.bookToReadRelLayout = bookToReadRelLayout;
    this.cardView = cardView;
    this.categoryName = categoryName;
    this.centerRelative = centerRelative;
    this.icBat = icBat;
    this.matchDetailsBtn = matchDetailsBtn;
    this.matchStartDate = matchStartDate;
    this.matchWinLossTxt = matchWinLossTxt;
    this.selected = selected;
    this.team1stName = team1stName;
    this.team1stOver = team1stOver;
    this.team1stProfileImgView = team1stProfileImgView;
    this.team1stProfileTxt = team1stProfileTxt;
    this.team1stScore = team1stScore;
    this.team2ndName = team2ndName;
    this.team2ndOver = team2ndOver;
    this.team2ndProfileImgView = team2ndProfileImgView;
    this.team2ndProfileTxt = team2ndProfileTxt;
    this.team2ndScore = team2ndScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousMatchesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller has to attach the returned root, for example
    // as a list row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousMatchesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives the item view. The optional addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.previous_matches_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousMatchesListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    // Every search first stores its id in id. After a break, the message code below can name the
    // exact child that was not found.
    missingId: {
      // book_to_read_rel_layout is checked first. If it is absent, that is the id reported, no
      // matter which later children are also missing.
      id = R.id.book_to_read_rel_layout;
      RelativeLayout bookToReadRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookToReadRelLayout == null) {
        break missingId;
      }

      // The root is assigned to cardView between the first two lookups without any search. A root
      // that is not a CardView throws ClassCastException here, even though the first lookup
      // already passed.
      CardView cardView = (CardView) rootView;

      id = R.id.category_name;
      MaterialTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.center_relative;
      RelativeLayout centerRelative = ViewBindings.findChildViewById(rootView, id);
      if (centerRelative == null) {
        break missingId;
      }

      id = R.id.ic_bat;
      ShapeableImageView icBat = ViewBindings.findChildViewById(rootView, id);
      if (icBat == null) {
        break missingId;
      }

      id = R.id.match_details_btn;
      CardView matchDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailsBtn == null) {
        break missingId;
      }

      id = R.id.match_start_date;
      MaterialTextView matchStartDate = ViewBindings.findChildViewById(rootView, id);
      if (matchStartDate == null) {
        break missingId;
      }

      id = R.id.match_win_loss_txt;
      MaterialTextView matchWinLossTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchWinLossTxt == null) {
        break missingId;
      }

      // The ids here follow alphabetical order of their names, e.g. selected before team_1st_name.
      // So when several are missing, the alphabetically earliest is the one named.
      id = R.id.selected;
      ShapeableImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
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

      id = R.id.team_1st_score;
      MaterialTextView team1stScore = ViewBindings.findChildViewById(rootView, id);
      if (team1stScore == null) {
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

      // This is the final lookup. Reaching the next check without a break means all eighteen
      // descendants exist.
      id = R.id.team_2nd_score;
      MaterialTextView team2ndScore = ViewBindings.findChildViewById(rootView, id);
      if (team2ndScore == null) {
        break missingId;
      }

      // The root is passed twice, first cast again for rootView and then as cardView, so getRoot()
      // == cardView on the result.
      return new PreviousMatchesListItemBinding((CardView) rootView, bookToReadRelLayout, cardView,
          categoryName, centerRelative, icBat, matchDetailsBtn, matchStartDate, matchWinLossTxt,
          selected, team1stName, team1stOver, team1stProfileImgView, team1stProfileTxt, team1stScore,
          team2ndName, team2ndOver, team2ndProfileImgView, team2ndProfileTxt, team2ndScore);
    }
    // Example: if category_name and team_2nd_score are both absent, book_to_read_rel_layout
    // resolves, the root cast passes, and id becomes R.id.category_name before the break. Only
    // category_name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
