/*
 * Holds typed references to the three required children of the activity_amazon layout, under a
 * RelativeLayout root: a button, the included app bar and a message text. inflate inflates the
 * layout and passes the root to bind. bind looks each child up by id and throws on the first one
 * absent, so every field is set once construction succeeds.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityAmazonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton amzonlinkbutton;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialTextView txtmsg;

  /**
   * The constructor is private; only bind creates instances, after every lookup has succeeded.
   */
  private ActivityAmazonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton amzonlinkbutton, @NonNull AppBarBinding appBar,
      @NonNull MaterialTextView txtmsg) {
    this.rootView = rootView;
    this.amzonlinkbutton = amzonlinkbutton;
    this.appBar = appBar;
    this.txtmsg = txtmsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_amazon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmazonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.amzonlinkbutton;
      AppCompatButton amzonlinkbutton = ViewBindings.findChildViewById(rootView, id);
      if (amzonlinkbutton == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding for the app bar include is built before txtmsg is checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.txtmsg;
      MaterialTextView txtmsg = ViewBindings.findChildViewById(rootView, id);
      if (txtmsg == null) {
        break missingId;
      }

      return new ActivityAmazonBinding((RelativeLayout) rootView, amzonlinkbutton, binding_appBar,
          txtmsg);
    }
    // id still holds the last id that was tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
