/*
 * Binds the search screen layout. Inflation hands the root to bind, which requires four children
 * by id and, once all are found, builds an instance holding them and the root cast to FrameLayout.
 * The first missing id ends the lookups and is reported in a NullPointerException.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView booksRecycler;

  @NonNull
  public final RelativeLayout notFound;

  /**
   * This is the AndroidX SearchView, not android.widget.SearchView, so listeners and queries use
   * the AppCompat API.
   */
  @NonNull
  public final SearchView searchView;

  private FragmentSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView booksRecycler, @NonNull RelativeLayout notFound,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.booksRecycler = booksRecycler;
    this.notFound = notFound;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so bind always sees the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookup order decides the reported id: with both not_found and searchView missing, the break
    // at not_found leaves id there and searchView is never looked up.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.booksRecycler;
      RecyclerView booksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (booksRecycler == null) {
        break missingId;
      }

      id = R.id.not_found;
      RelativeLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only after all four lookups; the FrameLayout cast throws ClassCastException if the
      // root has another type.
      return new FragmentSearchBinding((FrameLayout) rootView, backBtn, booksRecycler, notFound,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
