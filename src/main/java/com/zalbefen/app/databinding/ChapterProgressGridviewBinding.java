/*
 * Binds the chapter_progress_gridview layout, whose LinearLayout root must contain a ProgressBar
 * with id readingProgressBar; bind finds it and stores both views, or throws if it is absent.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class ChapterProgressGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar readingProgressBar;

  private ChapterProgressGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar readingProgressBar) {
    this.rootView = rootView;
    this.readingProgressBar = readingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterProgressGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterProgressGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root; the separate addView attaches it only
    // on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.chapter_progress_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterProgressGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.readingProgressBar;
      // The search covers only the root's descendants, so a ProgressBar with this id elsewhere in
      // the window is not found.
      ProgressBar readingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (readingProgressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a root of another type
      // gives ClassCastException, not the missing-view message.
      return new ChapterProgressGridviewBinding((LinearLayout) rootView, readingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
