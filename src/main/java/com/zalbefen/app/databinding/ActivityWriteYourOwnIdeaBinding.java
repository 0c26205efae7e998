/*
 * Maps the write-your-own-idea layout to typed fields: title and summary input boxes, a character
 * count text, a done button, a delete icon, a page title, a layout row and the app bar with its
 * toolbar. inflate reads R.layout.activity_write_your_own_idea and passes the root to bind. bind
 * searches for the nine children one at a time and builds the holder only once all are present.
 * When one is missing it stops at that view and throws a NullPointerException that names its
 * resource, so the later views are not searched.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityWriteYourOwnIdeaBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts the given view to RelativeLayout, so another root
   * type ends in ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the private constructor, which only bind calls
   * after checking each value against null.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeableImageView deleteFavIdea;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView noOfChEnter;

  @NonNull
  public final TextInputEditText ownIdeaSummary;

  @NonNull
  public final TextInputEditText ownIdeaTitle;

  @NonNull
  public final MaterialTextView pageTitle;

  /**
   * Declared as the AppCompat Toolbar, so bind's lookup result is typed the same way; a view under
   * R.id.toolbar of an unrelated type would fail when assigned.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityWriteYourOwnIdeaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ShapeableImageView deleteFavIdea,
      @NonNull AppCompatButton doneBtn, @NonNull LinearLayout linearLayout,
      @NonNull MaterialTextView noOfChEnter, @NonNull TextInputEditText ownIdeaSummary,
      @NonNull TextInputEditText ownIdeaTitle, @NonNull MaterialTextView pageTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.deleteFavIdea = deleteFavIdea;
    this.doneBtn = doneBtn;
    this.linearLayout = linearLayout;
    this.noOfChEnter = noOfChEnter;
    this.ownIdeaSummary = ownIdeaSummary;
    this.ownIdeaTitle = ownIdeaTitle;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteYourOwnIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so params declared on the root in XML are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteYourOwnIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with false it returns the root of this layout,
    // which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_write_your_own_idea, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteYourOwnIdeaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so at a break it holds the ID that was not found and
    // nothing after it has been searched.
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

      id = R.id.done_btn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.no_of_ch_enter;
      MaterialTextView noOfChEnter = ViewBindings.findChildViewById(rootView, id);
      if (noOfChEnter == null) {
        break missingId;
      }

      id = R.id.own_idea_summary;
      TextInputEditText ownIdeaSummary = ViewBindings.findChildViewById(rootView, id);
      if (ownIdeaSummary == null) {
        break missingId;
      }

      id = R.id.own_idea_title;
      TextInputEditText ownIdeaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownIdeaTitle == null) {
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

      // All nine lookups succeeded to reach here; the constructor's parameter order must match,
      // since several neighbouring parameters share a type and a swap would compile.
      return new ActivityWriteYourOwnIdeaBinding((RelativeLayout) rootView, appBar, deleteFavIdea,
          doneBtn, linearLayout, noOfChEnter, ownIdeaSummary, ownIdeaTitle, pageTitle, toolbar);
    }
    // Turns the failing ID into a name such as com.zalbefen.app:id/own_idea_title; an ID with no
    // resource entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
