/*
 * Binds the vote captain layout to four typed fields: the app bar, its title text, the toolbar and
 * the list of captains. inflate creates the tree from R.layout.activity_vote_captain and passes
 * the root to bind, which finds each child by ID and constructs the holder only when all four
 * exist. The first absent child produces a NullPointerException carrying that child's resource
 * name.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityVoteCaptainBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; a root that is not a RelativeLayout fails at the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView appbarTxt;

  @NonNull
  public final RecyclerView captainListRecyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityVoteCaptainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialTextView appbarTxt,
      @NonNull RecyclerView captainListRecyclerview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appbarTxt = appbarTxt;
    this.captainListRecyclerview = captainListRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteCaptainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is attached separately so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.activity_vote_captain, parent, false);
    // A true flag with a null parent throws NullPointerException, so callers pass a parent
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteCaptainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Breaking out skips the constructor and falls through to the error, with id left at the view
    // that failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appbar_txt;
      MaterialTextView appbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (appbarTxt == null) {
        break missingId;
      }

      id = R.id.captain_list_recyclerview;
      RecyclerView captainListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (captainListRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, which is why every field can be marked
      // NonNull.
      return new ActivityVoteCaptainBinding((RelativeLayout) rootView, appBar, appbarTxt,
          captainListRecyclerview, toolbar);
    }
    // Example: a layout lacking appbar_txt yields "Missing required view with ID:
    // com.zalbefen.app:id/appbar_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
