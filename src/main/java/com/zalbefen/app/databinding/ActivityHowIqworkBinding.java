/*
 * Gives typed access to the views of the activity_how_iqwork layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up the app bar and the recycler by id and stores them in final fields, or throws with the
 * resource name of the first one absent. The app bar is wrapped in its own AppBarBinding, so
 * callers reach its children through that nested object.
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

public final class ActivityHowIqworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView howIqWorkRecycler;

  private ActivityHowIqworkBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull RecyclerView howIqWorkRecycler) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.howIqWorkRecycler = howIqWorkRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowIqworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowIqworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. Attaching happens separately below, because an inflate
    // that attaches returns the parent, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_how_iqwork, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowIqworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.how_iq_work_recycler;
      RecyclerView howIqWorkRecycler = ViewBindings.findChildViewById(rootView, id);
      if (howIqWorkRecycler == null) {
        break missingId;
      }

      return new ActivityHowIqworkBinding((RelativeLayout) rootView, binding_appBar,
          howIqWorkRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
