/*
 * Gives typed access to the activity_my_legacy layout: its app bar binding, a GridView and a
 * LinearLayout under a RelativeLayout root. Inflation hands the root to bind, which looks up the
 * three ids in order and constructs the binding only after all three are found. The first id that
 * is not found is reported through a NullPointerException carrying its resource name.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class ActivityMyLegacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * Declared as a GridView, so the view carrying my_books_recyclerview must be a GridView for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final GridView myBooksRecyclerview;

  @NonNull
  public final LinearLayout noBookLayout;

  private ActivityMyLegacyBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull GridView myBooksRecyclerview, @NonNull LinearLayout noBookLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.myBooksRecyclerview = myBooksRecyclerview;
    this.noBookLayout = noBookLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the inflated view; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLegacyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapped in AppBarBinding before the grid and no_book_layout lookups run.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.my_books_recyclerview;
      GridView myBooksRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myBooksRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_book_layout;
      LinearLayout noBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBookLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout.
      return new ActivityMyLegacyBinding((RelativeLayout) rootView, binding_appBar,
          myBooksRecyclerview, noBookLayout);
    }
    // For example, if only no_book_layout is missing, id still holds that id here and its
    // package-qualified name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
