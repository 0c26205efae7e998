/*
 * Binds the favourite ideas layout to typed fields for the app bar, delete icon, idea list, page
 * title and toolbar. Both inflate overloads build the tree from R.layout.activity_your_fav_ideas
 * and end in bind. bind finds the five children by ID in a fixed order and calls the private
 * constructor only when all are found. The first missing child ends binding with a
 * NullPointerException naming its resource.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityYourFavIdeasBinding implements ViewBinding {
  /**
   * Root view from bind, returned by getRoot; a root that is not a RelativeLayout fails at the
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeableImageView deleteFavIdea;

  @NonNull
  public final RecyclerView favIdeaRecycler;

  @NonNull
  public final MaterialTextView pageTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityYourFavIdeasBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ShapeableImageView deleteFavIdea,
      @NonNull RecyclerView favIdeaRecycler, @NonNull MaterialTextView pageTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.deleteFavIdea = deleteFavIdea;
    this.favIdeaRecycler = favIdeaRecycler;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourFavIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root's XML layout params stay unresolved
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourFavIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns this layout's root, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_your_fav_ideas, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourFavIdeasBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id keeps the last ID tried, so a break reports exactly the first view that was absent.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.delete_fav_idea;
      ShapeableImageView deleteFavIdea = ViewBindings.findChildViewById(rootView, id);
      if (deleteFavIdea == null) {
        break missingId;
      }

      id = R.id.fav_idea_recycler;
      RecyclerView favIdeaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favIdeaRecycler == null) {
        break missingId;
      }

      id = R.id.page_title;
      MaterialTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all five views were found, so none of the fields is null.
      return new ActivityYourFavIdeasBinding((RelativeLayout) rootView, appBar, deleteFavIdea,
          favIdeaRecycler, pageTitle, toolbar);
    }
    // Message example: a missing fav_idea_recycler gives "Missing required view with ID:
    // com.zalbefen.app:id/fav_idea_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
