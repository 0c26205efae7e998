/*
 * Gives typed access to the previous-matches screen. inflate builds the activity_previous_matches
 * layout and passes its root to bind. bind finds each required child by id in a fixed order and
 * stores them in final fields. The first view that cannot be found makes bind throw a
 * NullPointerException naming its id, so a binding is only ever returned complete.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class ActivityPreviousMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding object for the included app bar, made by IblAppBarBinding.bind on the child with id
   * app_bar rather than held as a raw view.
   */
  @NonNull
  public final IblAppBarBinding appBar;

  @NonNull
  public final RelativeLayout noRecords;

  @NonNull
  public final RecyclerView previousMatchRecyclerview;

  private ActivityPreviousMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull IblAppBarBinding appBar, @NonNull RelativeLayout noRecords,
      @NonNull RecyclerView previousMatchRecyclerview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.noRecords = noRecords;
    this.previousMatchRecyclerview = previousMatchRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviousMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below, so the root is added
    // to parent at most once.
    View root = inflater.inflate(R.layout.activity_previous_matches, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousMatchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      View appBar;
      id = R.id.app_bar;
      appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      IblAppBarBinding binding_appBar = IblAppBarBinding.bind(appBar);

      id = R.id.no_records;
      RelativeLayout noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      id = R.id.previous_match_recyclerview;
      RecyclerView previousMatchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchRecyclerview == null) {
        break missingId;
      }

      return new ActivityPreviousMatchesBinding((RelativeLayout) rootView, binding_appBar,
          noRecords, previousMatchRecyclerview);
    }
    // Reached only by a break, with id holding the lookup that failed. If no_records is absent,
    // app_bar was already found, id is R.id.no_records, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
