/*
 * Inflates or wraps the category-vote layout and holds typed references to its three required
 * views, so a screen calls inflate (or bind on an existing view) once and then reads the fields
 * instead of looking views up. Both inflate overloads end in bind, which checks every view and
 * fails fast with the resource name of the first one absent.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_select_category_vote: the toolbar, the list of categories and the vote
 * button.
 */
public final class ActivitySelectCategoryVoteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatButton voteBtn;

  /**
   * Private: instances come only from bind, after each reference has been found non-null.
   */
  private ActivitySelectCategoryVoteBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryRecyclerview, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatButton voteBtn) {
    this.rootView = rootView;
    this.categoryRecyclerview = categoryRecyclerview;
    this.toolbar = toolbar;
    this.voteBtn = voteBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCategoryVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below by hand so inflate
    // returns the layout root, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_category_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoryVoteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below names.
    int id;
    missingId: {
      id = R.id.category_recyclerview;
      RecyclerView categoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vote_btn;
      AppCompatButton voteBtn = ViewBindings.findChildViewById(rootView, id);
      if (voteBtn == null) {
        break missingId;
      }

      return new ActivitySelectCategoryVoteBinding((RelativeLayout) rootView, categoryRecyclerview,
          toolbar, voteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
