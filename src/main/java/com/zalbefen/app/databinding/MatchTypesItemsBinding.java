/*
 * Binds the match_types_items layout, a RelativeLayout holding a dash view, a first_rel container
 * and two parallel team sections. Each team section has a LinearLayout, a CircleImageView and four
 * MaterialTextViews for the name, overs, profile and remaining texts. Construction goes through
 * inflate, which reads the resource, or straight through bind on an existing view. bind looks up
 * all fourteen children in declaration order and returns a binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing ID. Adding a view
 * means updating the field, the constructor parameters, the constructor assignments and bind
 * together.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MatchTypesItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dash is typed as plain View, so a view of any class that carries the dash ID satisfies its
   * lookup.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final RelativeLayout firstRel;

  @NonNull
  public final LinearLayout team1stLayoutSemi;

  @NonNull
  public final MaterialTextView team1stName;

  @NonNull
  public final MaterialTextView team1stOversTxt;

  @NonNull
  public final CircleImageView team1stProfileImgView;

  @NonNull
  public final MaterialTextView team1stProfileTxt;

  @NonNull
  public final MaterialTextView team1stRemainingTxt;

  @NonNull
  public final LinearLayout team2ndLayoutSemi;

  @NonNull
  public final MaterialTextView team2ndName;

  @NonNull
  public final MaterialTextView team2ndOversTxt;

  @NonNull
  public final CircleImageView team2ndProfileImgView;

  @NonNull
  public final MaterialTextView team2ndProfileTxt;

  @NonNull
  public final MaterialTextView team2ndRemainingTxt;

  /**
   * The parameter order matches the lookup order in bind, and the call at the end of bind passes
   * its arguments in this same order.
   */
  private MatchTypesItemsBinding(@NonNull RelativeLayout rootView, @NonNull View dash,
      @NonNull RelativeLayout firstRel, @NonNull LinearLayout team1stLayoutSemi,
      @NonNull MaterialTextView team1stName, @NonNull MaterialTextView team1stOversTxt,
      @NonNull CircleImageView team1stProfileImgView, @NonNull MaterialTextView team1stProfileTxt,
      @NonNull MaterialTextView team1stRemainingTxt, @NonNull LinearLayout team2ndLayoutSemi,
      @NonNull MaterialTextView team2ndName, @NonNull MaterialTextView team2ndOversTxt,
      @NonNull CircleImageView team2ndProfileImgView, @NonNull MaterialTextView team2ndProfileTxt,
      @NonNull MaterialTextView team2ndRemainingTxt) {
    this.rootView = rootView;
    this.dash = dash;
    this.firstRel = firstRel;
    this.team1stLayoutSemi = team1stLayoutSemi;
    this.team1stName = team1stName;
    this.team1stOversTxt = team1stOversTxt;
    this.team1stProfileImgView = team1stProfileImgView;
    this.team1stProfileTxt = team1stProfileTxt;
    this.team1stRemainingTxt = team1stRemainingTxt;
    this.team2ndLayoutSemi = team2ndLayoutSemi;
    this.team2ndName = team2ndName;
    this.team2ndOversTxt = team2ndOversTxt;
    this.team2ndProfileImgView = team2ndProfileImgView;
    this.team2ndProfileTxt = team2ndProfileTxt;
    this.team2ndRemainingTxt = team2ndRemainingTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTypesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTypesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root is returned instead of the parent; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.match_types_items, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTypesItemsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If team_2nd_name is absent, the nine lookups before it
    // succeed, the break leaves id at R.id.team_2nd_name, and the exception reports that name.
    int id;
    missingId: {
      id = R.id.dash;
      // findChildViewById searches beneath rootView and returns null instead of throwing when
      // nothing matches.
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.first_rel;
      RelativeLayout firstRel = ViewBindings.findChildViewById(rootView, id);
      if (firstRel == null) {
        break missingId;
      }

      id = R.id.team_1st_layout_semi;
      LinearLayout team1stLayoutSemi = ViewBindings.findChildViewById(rootView, id);
      if (team1stLayoutSemi == null) {
        break missingId;
      }

      id = R.id.team_1st_name;
      MaterialTextView team1stName = ViewBindings.findChildViewById(rootView, id);
      if (team1stName == null) {
        break missingId;
      }

      id = R.id.team_1st_overs_txt;
      MaterialTextView team1stOversTxt = ViewBindings.findChildViewById(rootView, id);
      if (team1stOversTxt == null) {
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

      id = R.id.team_1st_remaining_txt;
      MaterialTextView team1stRemainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (team1stRemainingTxt == null) {
        break missingId;
      }

      // The team_2nd lookups repeat the team_1st sequence of layout, name, overs, image, profile
      // text and remaining text, one for one.
      id = R.id.team_2nd_layout_semi;
      LinearLayout team2ndLayoutSemi = ViewBindings.findChildViewById(rootView, id);
      if (team2ndLayoutSemi == null) {
        break missingId;
      }

      id = R.id.team_2nd_name;
      MaterialTextView team2ndName = ViewBindings.findChildViewById(rootView, id);
      if (team2ndName == null) {
        break missingId;
      }

      id = R.id.team_2nd_overs_txt;
      MaterialTextView team2ndOversTxt = ViewBindings.findChildViewById(rootView, id);
      if (team2ndOversTxt == null) {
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

      id = R.id.team_2nd_remaining_txt;
      MaterialTextView team2ndRemainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (team2ndRemainingTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child is found, so a root of
      // another type raises a ClassCastException rather than the missing-view error.
      return new MatchTypesItemsBinding((RelativeLayout) rootView, dash, firstRel, team1stLayoutSemi,
          team1stName, team1stOversTxt, team1stProfileImgView, team1stProfileTxt, team1stRemainingTxt,
          team2ndLayoutSemi, team2ndName, team2ndOversTxt, team2ndProfileImgView, team2ndProfileTxt,
          team2ndRemainingTxt);
    }
    // The resource name built here has the form package:type/entry, which makes the missing view
    // easy to identify in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
