/*
 * Binds the fragment_book_parts layout, a FrameLayout root containing a text view, a
 * NestedScrollView and a RelativeLayout, to typed fields. Either inflate overload creates the tree
 * and hands its root to bind, which resolves book_part_txt, nested_ScrollView and
 * summary_relative_layout in that order and throws, naming the first one not found. Each field is
 * final and is set only by the private constructor, which only bind calls, so a binding holds
 * views from the one tree it was built from.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentBookPartsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView bookPartTxt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout summaryRelativeLayout;

  private FragmentBookPartsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView bookPartTxt, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout summaryRelativeLayout) {
    this.rootView = rootView;
    this.bookPartTxt = bookPartTxt;
    this.nestedScrollView = nestedScrollView;
    this.summaryRelativeLayout = summaryRelativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent, and that root still gets
    // layout params generated for parent when one is given.
    View root = inflater.inflate(R.layout.fragment_book_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookPartsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.book_part_txt;
      MaterialTextView bookPartTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookPartTxt == null) {
        break missingId;
      }

      id = R.id.nested_ScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.summary_relative_layout;
      RelativeLayout summaryRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryRelativeLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the FrameLayout cast throws
      // ClassCastException if the layout root is of another type.
      return new FragmentBookPartsBinding((FrameLayout) rootView, bookPartTxt, nestedScrollView,
          summaryRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
