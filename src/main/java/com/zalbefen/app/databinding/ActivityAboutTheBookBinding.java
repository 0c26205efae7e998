/*
 * Holds typed references to the views of the activity_about_the_book layout, rooted at a
 * RelativeLayout. Callers create it through inflate, which inflates the layout and hands the root
 * to bind, or they call bind directly on a view that is already inflated. bind resolves each
 * required child by id in a fixed order and wraps the included app bar in its own AppBarBinding.
 * It throws if any child is absent, so an instance that is built has every field non-null.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityAboutTheBookBinding implements ViewBinding {
  /**
   * The root is private; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView amazon;

  @NonNull
  public final ImageView amazonBk;

  @NonNull
  public final RelativeLayout amazonLayout;

  @NonNull
  public final TextView amazonTxt;

  /**
   * This is a nested binding for the included app bar layout, not a plain view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialTextView bookAuth;

  @NonNull
  public final MaterialTextView bookAuthor;

  @NonNull
  public final MaterialTextView bookDesc;

  @NonNull
  public final ShapeableImageView bookImg;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view exists.
   */
  private ActivityAboutTheBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView amazon,
      @NonNull ImageView amazonBk, @NonNull RelativeLayout amazonLayout,
      @NonNull TextView amazonTxt, @NonNull AppBarBinding appBar,
      @NonNull MaterialTextView bookAuth, @NonNull MaterialTextView bookAuthor,
      @NonNull MaterialTextView bookDesc, @NonNull ShapeableImageView bookImg,
      @NonNull TextView bookName, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.amazon = amazon;
    this.amazonBk = amazonBk;
    this.amazonLayout = amazonLayout;
    this.amazonTxt = amazonTxt;
    this.appBar = appBar;
    this.bookAuth = bookAuth;
    this.bookAuthor = bookAuthor;
    this.bookDesc = bookDesc;
    this.bookImg = bookImg;
    this.bookName = bookName;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutTheBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutTheBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and attached by hand below, so the
    // root returned is the layout's own root and not the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about_the_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutTheBookBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.amazon;
      // findChildViewById searches the descendants of rootView for this id.
      ImageView amazon = ViewBindings.findChildViewById(rootView, id);
      if (amazon == null) {
        break missingId;
      }

      id = R.id.amazon_bk;
      ImageView amazonBk = ViewBindings.findChildViewById(rootView, id);
      if (amazonBk == null) {
        break missingId;
      }

      id = R.id.amazon_layout;
      RelativeLayout amazonLayout = ViewBindings.findChildViewById(rootView, id);
      if (amazonLayout == null) {
        break missingId;
      }

      id = R.id.amazon_txt;
      TextView amazonTxt = ViewBindings.findChildViewById(rootView, id);
      if (amazonTxt == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // The app bar is looked up as a plain View and wrapped in its own binding before the next
      // lookup runs.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.book_auth;
      MaterialTextView bookAuth = ViewBindings.findChildViewById(rootView, id);
      if (bookAuth == null) {
        break missingId;
      }

      id = R.id.book_author;
      MaterialTextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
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

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutTheBookBinding((RelativeLayout) rootView, amazon, amazonBk,
          amazonLayout, amazonTxt, binding_appBar, bookAuth, bookAuthor, bookDesc, bookImg,
          bookName, linearLayout);
    }
    // This is reached only through a break. id holds the first view that was not found, and it is
    // turned into a resource name for the message, for example one ending in id/amazon_bk when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
