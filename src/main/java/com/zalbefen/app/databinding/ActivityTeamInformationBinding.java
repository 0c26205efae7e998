/*
 * Connects the views of the team information layout to typed fields, so a screen can reach its
 * team name, overs, score, list and app bar without repeated lookups. Either inflate overload
 * builds the view tree from R.layout.activity_team_information and passes its root to bind. bind
 * finds each required child by ID, hands the included app bar to its own binding class, and only
 * then calls the private constructor. A missing child ends binding with a NullPointerException
 * naming that child's resource, so a holder that exists has every field set.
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

public final class ActivityTeamInformationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to RelativeLayout,
   * so a root of any other type fails with ClassCastException before any holder is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built by IblAppBarBinding.bind from the view found under R.id.app_bar, not
   * the raw included view.
   */
  @NonNull
  public final IblAppBarBinding appBar;

  @NonNull
  public final LinearLayout firstLinear;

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

  private ActivityTeamInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull IblAppBarBinding appBar, @NonNull LinearLayout firstLinear,
      @NonNull LinearLayout teamInfoHeadline, @NonNull RecyclerView teamInfoRecycler,
      @NonNull MaterialTextView teamName, @NonNull MaterialTextView teamOvers,
      @NonNull MaterialTextView teamScore) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstLinear = firstLinear;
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
  public static ActivityTeamInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // XML layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params suited to parent without
    // attaching, and the call returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_team_information, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // must be given whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names exactly the
    // first view not found, and the views after it are never checked.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Nested binding runs before the remaining lookups, so anything it throws stops binding here
      // before first_linear is searched for.
      IblAppBarBinding binding_appBar = IblAppBarBinding.bind(appBar);

      id = R.id.first_linear;
      LinearLayout firstLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstLinear == null) {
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

      return new ActivityTeamInformationBinding((RelativeLayout) rootView, binding_appBar,
          firstLinear, teamInfoHeadline, teamInfoRecycler, teamName, teamOvers, teamScore);
    }
    // getResourceName turns the integer ID into a readable name such as
    // com.zalbefen.app:id/team_score, and throws Resources.NotFoundException if the ID has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
