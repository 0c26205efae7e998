/*
 * Binds an inflated schedule_matches_item layout, a CardView root holding two sets of team name,
 * text and circular image views plus date, category and icon views, to typed fields. Both inflate
 * overloads route through bind. bind looks up twelve children by id in a fixed order and takes one
 * more field, cardView, from the root itself. The first child not found ends binding with a
 * NullPointerException naming its id. Later ids are not examined.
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

public final class ScheduleMatchesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bookToReadLayout;

  @NonNull
  public final RelativeLayout bookToReadRelLayout;

  /**
   * Unlike the other fields this is not a child but the root, set from the same rootView that
   * getRoot() returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialTextView categoryName;

  @NonNull
  public final RelativeLayout centerRelative;

  @NonNull
  public final ShapeableImageView icBat;

  @NonNull
  public final MaterialTextView matchStartDate;

  @NonNull
  public final ShapeableImageView selected;

  @NonNull
  public final MaterialTextView team1stName;

  @NonNull
  public final CircleImageView team1stProfileImgView;

  @NonNull
  public final MaterialTextView team1stProfileTxt;

  @NonNull
  public final MaterialTextView team2ndName;

  @NonNull
  public final CircleImageView team2ndProfileImgView;

  @NonNull
  public final MaterialTextView team2ndProfileTxt;

  private ScheduleMatchesItemBinding(@NonNull CardView rootView,
      @NonNull CardView bookToReadLayout, @NonNull RelativeLayout bookToReadRelLayout,
      @NonNull CardView cardView, @NonNull MaterialTextView categoryName,
      @NonNull RelativeLayout centerRelative, @NonNull ShapeableImageView icBat,
      @NonNull MaterialTextView matchStartDate, @NonNull ShapeableImageView selected,
      @NonNull MaterialTextView team1stName, @NonNull CircleImageView team1stProfileImgView,
      @NonNull MaterialTextView team1stProfileTxt, @NonNull MaterialTextView team2ndName,
      @NonNull CircleImageView team2ndProfileImgView, @NonNull MaterialTextView team2ndProfileTxt) {
    this.rootView = rootView;
    this.bookToReadLayout = bookToReadLayout;
    this.bookToReadRelLayout = bookToReadRelLayout;
    this.cardView = cardView;
    this.categoryName = categoryName;
    this.centerRelative = centerRelative;
    this.icBat = icBat;
    this.matchStartDate = matchStartDate;
    this.selected = selected;
    this.team1stName = team1stName;
    this.team1stProfileImgView = team1stProfileImgView;
    this.team1stProfileTxt = team1stProfileTxt;
    this.team2ndName = team2ndName;
    this.team2ndProfileImgView = team2ndProfileImgView;
    this.team2ndProfileTxt = team2ndProfileTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleMatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only provides layout params; a true
    // attachToParent with a null parent cannot be added below.
    View root = inflater.inflate(R.layout.schedule_matches_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMatchesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks on null, so at the throw id always names the view that
    // stopped binding.
    missingId: {
      id = R.id.book_to_read_layout;
      // findChildViewById searches below rootView and returns null when no view carries this id,
      // which triggers the break.
      CardView bookToReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookToReadLayout == null) {
        break missingId;
      }

      id = R.id.book_to_read_rel_layout;
      RelativeLayout bookToReadRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookToReadRelLayout == null) {
        break missingId;
      }

      // Placed between lookups: if the root is not a CardView but both book_to_read views exist, a
      // ClassCastException is thrown here. If one of those views is missing, the missing-id error
      // comes first.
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

      id = R.id.match_start_date;
      MaterialTextView matchStartDate = ViewBindings.findChildViewById(rootView, id);
      if (matchStartDate == null) {
        break missingId;
      }

      // Failing at any step skips every lookup after it. For example, if the selected view is
      // absent, the team views are never looked up.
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

      id = R.id.team_2nd_name;
      MaterialTextView team2ndName = ViewBindings.findChildViewById(rootView, id);
      if (team2ndName == null) {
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

      // The constructor is private, so bind is the only way to get an instance, and every field it
      // receives has been checked non-null above.
      return new ScheduleMatchesItemBinding((CardView) rootView, bookToReadLayout,
          bookToReadRelLayout, cardView, categoryName, centerRelative, icBat, matchStartDate,
          selected, team1stName, team1stProfileImgView, team1stProfileTxt, team2ndName,
          team2ndProfileImgView, team2ndProfileTxt);
    }
    // Example: with team_2nd_name absent, id equals R.id.team_2nd_name, and the message ends in
    // id/team_2nd_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
