/*
 * Gives typed access to a RelativeLayout-rooted item layout with seven required descendants. These
 * are two ShapeableImageViews, a LinearLayout, three MaterialTextViews and a ProgressBar. The
 * inflate methods build R.layout.read_book_items and call bind. bind finds each descendant by id,
 * then either returns a binding with every field set or throws naming the first id it could not
 * find. The bookRelativeLayout field is the root itself, so it and getRoot() refer to one object.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ReadBookItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView bookCompleted;

  @NonNull
  public final MaterialTextView bookDesc;

  @NonNull
  public final ShapeableImageView bookImg;

  @NonNull
  public final LinearLayout bookLinearLayout;

  @NonNull
  public final MaterialTextView bookName;

  /**
   * A plain platform ProgressBar, unlike the Material text and image types of the other children.
   */
  @NonNull
  public final ProgressBar bookProgress;

  @NonNull
  public final MaterialTextView bookProgressPercent;

  /**
   * Holds the root, not a child. bind passes the same view for this and for rootView.
   */
  @NonNull
  public final RelativeLayout bookRelativeLayout;

  /**
   * Private, so bind is the only creator, and it calls this only after every lookup has succeeded.
   */
  private ReadBookItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView bookCompleted, @NonNull MaterialTextView bookDesc,
      @NonNull ShapeableImageView bookImg, @NonNull LinearLayout bookLinearLayout,
      @NonNull MaterialTextView bookName, @NonNull ProgressBar bookProgress,
      @NonNull MaterialTextView bookProgressPercent, @NonNull RelativeLayout bookRelativeLayout) {
    this.rootView = rootView;
    this.bookCompleted = bookCompleted;
    this.bookDesc = bookDesc;
    this.bookImg = bookImg;
    this.bookLinearLayout = bookLinearLayout;
    this.bookName = bookName;
    this.bookProgress = bookProgress;
    this.bookProgressPercent = bookProgressPercent;
    this.bookRelativeLayout = bookRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadBookItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadBookItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so bind gets the item view. The optional addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.read_book_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadBookItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id below.
    int id;
    // Each check sets id before searching. A break leaves id pointing at the failed child, and
    // success returns from within the block.
    missingId: {
      // Order is book_completed, book_desc, book_img, book_linearLayout, book_name, book_progress,
      // book_progress_percent. When several children are absent, the first in this order is the
      // one reported.
      id = R.id.book_completed;
      ShapeableImageView bookCompleted = ViewBindings.findChildViewById(rootView, id);
      if (bookCompleted == null) {
        break missingId;
      }

      id = R.id.book_desc;
      MaterialTextView bookDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc == null) {
        break missingId;
      }

      id = R.id.book_img;
      ShapeableImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.book_linearLayout;
      LinearLayout bookLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLinearLayout == null) {
        break missingId;
      }

      id = R.id.book_name;
      MaterialTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_progress;
      ProgressBar bookProgress = ViewBindings.findChildViewById(rootView, id);
      if (bookProgress == null) {
        break missingId;
      }

      id = R.id.book_progress_percent;
      MaterialTextView bookProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (bookProgressPercent == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed. A root that is not a
      // RelativeLayout therefore raises ClassCastException only when every child is present, and a
      // missing child is reported first.
      RelativeLayout bookRelativeLayout = (RelativeLayout) rootView;

      return new ReadBookItemsBinding((RelativeLayout) rootView, bookCompleted, bookDesc, bookImg,
          bookLinearLayout, bookName, bookProgress, bookProgressPercent, bookRelativeLayout);
    }
    // Example: if book_desc is found but book_img is not, id equals R.id.book_img here. The
    // message then names book_img by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
