/*
 * Binds the custom_visibility_spinner layout, a RelativeLayout root holding an ImageView, a
 * TextView and a plain View, each found by id in bind. The root is also exposed through the field
 * linearLayout. A missing child makes bind throw with that child's resource name.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class CustomVisibilitySpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Despite its name this is a RelativeLayout, and it is the root itself, the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final View view;

  private CustomVisibilitySpinnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout linearLayout, @NonNull TextView text, @NonNull View view) {
    this.rootView = rootView;
    this.img = img;
    this.linearLayout = linearLayout;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVisibilitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVisibilitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root for bind; addView runs only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_visibility_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVisibilitySpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Set from the root by a cast with no lookup, so this step cannot reach the missing-view
      // path, and id keeps the value from the img lookup until text is searched.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so a view of any type with this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CustomVisibilitySpinnerBinding((RelativeLayout) rootView, img, linearLayout, text,
          view);
    }
    // For example, if img and text are found but view is not, id is still R.id.view when the block
    // is left, and the message names view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
