/*
 * Wraps one inflated tiny_booklet_recyclerview_item layout and keeps direct references to six
 * views found under its root, so callers need no repeated findViewById lookups. Both inflate
 * overloads end in bind, which resolves every child by id and builds the instance only if all of
 * them are found; otherwise it throws, naming the first absent id. The root must be a
 * RelativeLayout because bind casts it. All fields are final and set once in the private
 * constructor, so an instance always refers to the same views.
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

public final class TinyBookletRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout tinyBk;

  @NonNull
  public final ShapeableImageView tinyBkImg;

  @NonNull
  public final MaterialTextView tinyBkName;

  @NonNull
  public final MaterialTextView tinyBkNameWithoutImg;

  @NonNull
  public final MaterialTextView tinyBkSummary;

  private TinyBookletRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout tinyBk,
      @NonNull ShapeableImageView tinyBkImg, @NonNull MaterialTextView tinyBkName,
      @NonNull MaterialTextView tinyBkNameWithoutImg, @NonNull MaterialTextView tinyBkSummary) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tinyBk = tinyBk;
    this.tinyBkImg = tinyBkImg;
    this.tinyBkName = tinyBkName;
    this.tinyBkNameWithoutImg = tinyBkNameWithoutImg;
    this.tinyBkSummary = tinyBkSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyBookletRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached anywhere and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TinyBookletRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root; a
    // non-null parent still supplies LayoutParams for it, and attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.tiny_booklet_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is missing, so inflate either returns a fully populated
    // binding or fails.
    return bind(root);
  }

  @NonNull
  public static TinyBookletRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a null result breaks out of this block, id
    // still holds the id that failed and the code after the block can name it. Lookups run in
    // field order, so if several views are absent only the first is reported.
    missingId: {
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tiny_bk;
      RelativeLayout tinyBk = ViewBindings.findChildViewById(rootView, id);
      if (tinyBk == null) {
        break missingId;
      }

      id = R.id.tiny_bk_img;
      ShapeableImageView tinyBkImg = ViewBindings.findChildViewById(rootView, id);
      if (tinyBkImg == null) {
        break missingId;
      }

      id = R.id.tiny_bk_name;
      MaterialTextView tinyBkName = ViewBindings.findChildViewById(rootView, id);
      if (tinyBkName == null) {
        break missingId;
      }

      id = R.id.tiny_bk_name_without_img;
      MaterialTextView tinyBkNameWithoutImg = ViewBindings.findChildViewById(rootView, id);
      if (tinyBkNameWithoutImg == null) {
        break missingId;
      }

      id = R.id.tiny_bk_summary;
      MaterialTextView tinyBkSummary = ViewBindings.findChildViewById(rootView, id);
      if (tinyBkSummary == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new TinyBookletRecyclerviewItemBinding((RelativeLayout) rootView, relativeLayout,
          tinyBk, tinyBkImg, tinyBkName, tinyBkNameWithoutImg, tinyBkSummary);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent
    // tiny_bk_summary is reported by that full entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
