/*
 * Holds typed references to the activity_book_shelf layout under a LinearLayout root: the included
 * app bar, a RecyclerView and a RelativeLayout with id not_found. inflate inflates the layout and
 * hands its root to bind. bind resolves the app bar, recycler and not_found view by id in that
 * order and throws on the first one missing, so every field is non-null once construction
 * succeeds.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class ActivityBookShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView bookShelfRecycler;

  /**
   * This view is required just like the recycler, and bind fails if it is absent.
   */
  @NonNull
  public final RelativeLayout notFound;

  private ActivityBookShelfBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull RecyclerView bookShelfRecycler, @NonNull RelativeLayout notFound) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bookShelfRecycler = bookShelfRecycler;
    this.notFound = notFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then attached by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookShelfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is the first lookup, so a missing app bar is reported even if the other views
      // are also absent.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.book_shelf_recycler;
      RecyclerView bookShelfRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfRecycler == null) {
        break missingId;
      }

      id = R.id.not_found;
      RelativeLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBookShelfBinding((LinearLayout) rootView, binding_appBar,
          bookShelfRecycler, notFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
