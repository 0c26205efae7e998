/*
 * Binds the my_book_recycler_item layout: a RelativeLayout root holding a single
 * ShapeableImageView, myBookCover. inflate reads the resource and optionally adds the root to a
 * parent, then calls bind. bind looks up myBookCover by ID and returns the binding, or throws a
 * NullPointerException naming my_book_cover when that view is absent.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MyBookRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView myBookCover;

  private MyBookRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView myBookCover) {
    this.rootView = rootView;
    this.myBookCover = myBookCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBookRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than the parent; when attachToParent is
    // true, the root is added below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_book_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit path for a failed lookup; with a single child, id can only
    // be R.id.my_book_cover when the exception is thrown.
    missingId: {
      id = R.id.my_book_cover;
      ShapeableImageView myBookCover = ViewBindings.findChildViewById(rootView, id);
      if (myBookCover == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child is found, so a root of another
      // type fails with a ClassCastException.
      return new MyBookRecyclerItemBinding((RelativeLayout) rootView, myBookCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
