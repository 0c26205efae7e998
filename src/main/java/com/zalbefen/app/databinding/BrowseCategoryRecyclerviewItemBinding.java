/*
 * Binds the browse_category_recyclerview_item layout, a RelativeLayout root holding one
 * MaterialTextView for a category name. inflate builds the tree and passes it to bind, which finds
 * the text view by id and throws if it is absent.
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
import com.google.android.material.textview.MaterialTextView;

public final class BrowseCategoryRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView categoryName;

  @NonNull
  public final RelativeLayout layout;

  private BrowseCategoryRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView categoryName, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCategoryRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCategoryRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root; addView runs only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.browse_category_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCategoryRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup in this block can fail, so an exception thrown here always names
    // category_name.
    missingId: {
      id = R.id.category_name;
      MaterialTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The layout field is the root itself, cast rather than searched for, so it and getRoot
      // return the same object.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new BrowseCategoryRecyclerviewItemBinding((RelativeLayout) rootView, categoryName,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
