/*
 * Binds the activity_future_read layout: an included app bar wrapped in AppBarBinding, a
 * RecyclerView and a RelativeLayout named notFound, all under a RelativeLayout root. inflate
 * builds the tree, and bind returns the binding only when all three ids are found under it, in
 * that order.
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

public final class ActivityFutureReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the included app_bar layout rather than the view itself; its own views are
   * reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView futureReadRecycler;

  @NonNull
  public final RelativeLayout notFound;

  private ActivityFutureReadBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull RecyclerView futureReadRecycler, @NonNull RelativeLayout notFound) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.futureReadRecycler = futureReadRecycler;
    this.notFound = notFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutureReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutureReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually afterwards; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_future_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutureReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing id. For example, with future_read_recycler missing, app_bar is
    // found and wrapped, then id stays at R.id.future_read_recycler, and not_found is never looked
    // up.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.future_read_recycler;
      RecyclerView futureReadRecycler = ViewBindings.findChildViewById(rootView, id);
      if (futureReadRecycler == null) {
        break missingId;
      }

      id = R.id.not_found;
      RelativeLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; any other class throws
      // ClassCastException.
      return new ActivityFutureReadBinding((RelativeLayout) rootView, binding_appBar,
          futureReadRecycler, notFound);
    }
    // Builds the error text from whichever id the lookups stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
