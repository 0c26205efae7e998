/*
 * Binds the fragment_publish_book_step1 layout as five typed view references under a FrameLayout
 * root. The inflate overloads build the view tree from that layout and pass it to bind. bind looks
 * up each view by id, stops at the first one that is missing and throws; otherwise it returns a
 * binding whose public fields are all final and non-null. To attach the tree, a caller either
 * passes attachToParent true or adds getRoot itself, not both, because a view can have only one
 * parent.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPublishBookStep1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addOwnTinyBooklet;

  @NonNull
  public final RecyclerView favTinyRecycler;

  @NonNull
  public final RelativeLayout ownIdeaLayout;

  /**
   * The view under recycler_view_layout must be a NestedScrollView or a subclass of it, or the
   * typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView recyclerViewLayout;

  @NonNull
  public final MaterialTextView step1TxtView;

  private FragmentPublishBookStep1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView addOwnTinyBooklet, @NonNull RecyclerView favTinyRecycler,
      @NonNull RelativeLayout ownIdeaLayout, @NonNull NestedScrollView recyclerViewLayout,
      @NonNull MaterialTextView step1TxtView) {
    this.rootView = rootView;
    this.addOwnTinyBooklet = addOwnTinyBooklet;
    this.favTinyRecycler = favTinyRecycler;
    this.ownIdeaLayout = ownIdeaLayout;
    this.recyclerViewLayout = recyclerViewLayout;
    this.step1TxtView = step1TxtView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishBookStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBookStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root view, whatever
    // parent is.
    View root = inflater.inflate(R.layout.fragment_publish_book_step1, parent, false);
    // Manual attach; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBookStep1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // id is reassigned before each lookup, so at a break it holds the first absent id. If
    // own_idea_layout and step1_txt_view are both missing, only own_idea_layout is named.
    missingId: {
      id = R.id.add_own_tiny_booklet;
      ImageView addOwnTinyBooklet = ViewBindings.findChildViewById(rootView, id);
      if (addOwnTinyBooklet == null) {
        break missingId;
      }

      id = R.id.fav_tiny_recycler;
      RecyclerView favTinyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favTinyRecycler == null) {
        break missingId;
      }

      id = R.id.own_idea_layout;
      RelativeLayout ownIdeaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownIdeaLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_layout;
      NestedScrollView recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.step1_txt_view;
      MaterialTextView step1TxtView = ViewBindings.findChildViewById(rootView, id);
      if (step1TxtView == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check, made only after all five lookups have succeeded.
      return new FragmentPublishBookStep1Binding((FrameLayout) rootView, addOwnTinyBooklet,
          favTinyRecycler, ownIdeaLayout, recyclerViewLayout, step1TxtView);
    }
    // getResourceName yields package:id/entry, so the message for a missing fav_tiny_recycler ends
    // in id/fav_tiny_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
