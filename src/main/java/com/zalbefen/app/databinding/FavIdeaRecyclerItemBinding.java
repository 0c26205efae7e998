/*
 * Binds the fav_idea_recycler_item layout, a LinearLayout root holding two Material text views for
 * a booklet's title and summary. Calling the three-argument inflate with a parent and false gives
 * the root layout params from that parent without adding it to the parent.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class FavIdeaRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView bookletSummary;

  @NonNull
  public final MaterialTextView bookletTitle;

  private FavIdeaRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView bookletSummary, @NonNull MaterialTextView bookletTitle) {
    this.rootView = rootView;
    this.bookletSummary = bookletSummary;
    this.bookletTitle = bookletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavIdeaRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavIdeaRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_idea_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavIdeaRecyclerItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the thrown message can name a missing child.
    int id;
    // booklet_summary is checked before booklet_title, so if both are absent the error names
    // booklet_summary.
    missingId: {
      id = R.id.booklet_summary;
      MaterialTextView bookletSummary = ViewBindings.findChildViewById(rootView, id);
      if (bookletSummary == null) {
        break missingId;
      }

      id = R.id.booklet_title;
      MaterialTextView bookletTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookletTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; if the layout root is of another type, this throws
      // ClassCastException instead of the missing-id error.
      return new FavIdeaRecyclerItemBinding((LinearLayout) rootView, bookletSummary, bookletTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
