/*
 * Binds one row layout. bind looks up the delete image and the name text by id, takes the root
 * itself as the RelativeLayout field, and passes these to a private constructor. The first missing
 * id is reported in a NullPointerException. The root field cannot be missing because it is the
 * view passed in.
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
import com.google.android.material.textview.MaterialTextView;

public final class FutureReadRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView futureReadBookDelete;

  @NonNull
  public final MaterialTextView futureReadBookName;

  /**
   * The same object as rootView and getRoot(), exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private FutureReadRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView futureReadBookDelete,
      @NonNull MaterialTextView futureReadBookName, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.futureReadBookDelete = futureReadBookDelete;
    this.futureReadBookName = futureReadBookName;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureReadRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureReadRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching afterwards keeps the returned view the
    // row's own root.
    View root = inflater.inflate(R.layout.future_read_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FutureReadRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.future_read_book_delete;
      ShapeableImageView futureReadBookDelete = ViewBindings.findChildViewById(rootView, id);
      if (futureReadBookDelete == null) {
        break missingId;
      }

      id = R.id.future_read_book_name;
      MaterialTextView futureReadBookName = ViewBindings.findChildViewById(rootView, id);
      if (futureReadBookName == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no id check applies. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the constructor's identical
      // cast runs.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new FutureReadRecyclerItemBinding((RelativeLayout) rootView, futureReadBookDelete,
          futureReadBookName, relativeLayout);
    }
    // Only the two looked-up ids can reach here; for example, a missing name text leaves id at
    // R.id.future_read_book_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
