/*
 * Binds an ibl_select_category_item layout to fields for its category name text, its selected
 * image and its RelativeLayout root, which appears both as layout and as the private rootView.
 * bind is the single route to an instance: inflate delegates to it after inflating. bind resolves
 * category_name and then selected by id, stopping at the first one that is absent. Nothing else is
 * stored, so each instance reflects exactly one inflated tree.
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

public final class IblSelectCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView categoryName;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ShapeableImageView selected;

  private IblSelectCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView categoryName, @NonNull RelativeLayout layout,
      @NonNull ShapeableImageView selected) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.layout = layout;
    this.selected = selected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IblSelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The root's layout attributes are
    // not turned into layout parameters, because there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IblSelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ibl_select_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IblSelectCategoryItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.category_name;
      MaterialTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // This cast sits between the two lookups and sets no id, so a missing selected view is still
      // reported as R.id.selected.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.selected;
      ShapeableImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      return new IblSelectCategoryItemBinding((RelativeLayout) rootView, categoryName, layout,
          selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
