/*
 * Holds typed references to the activity_app_details layout: six MaterialTextViews, an update
 * button and the included app bar, all under a RelativeLayout root. inflate inflates the layout
 * and hands its root to bind, which can also be called directly on an existing view. bind resolves
 * each child by id in a fixed order, wraps the app bar in its own AppBarBinding, and throws with
 * the resource name of the first child not found. A constructed instance therefore has every field
 * non-null.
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

public final class ActivityAppDetailsBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView androidVersion;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialTextView appVersion;

  @NonNull
  public final MaterialTextView deviceModel;

  @NonNull
  public final MaterialTextView missionJoined;

  @NonNull
  public final MaterialTextView registeredEmail;

  @NonNull
  public final MaterialTextView updateAppTxt;

  @NonNull
  public final AppCompatButton updateBtn;

  /**
   * The constructor is private; instances come only from bind, once every view has been found.
   */
  private ActivityAppDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView androidVersion, @NonNull AppBarBinding appBar,
      @NonNull MaterialTextView appVersion, @NonNull MaterialTextView deviceModel,
      @NonNull MaterialTextView missionJoined, @NonNull MaterialTextView registeredEmail,
      @NonNull MaterialTextView updateAppTxt, @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.androidVersion = androidVersion;
    this.appBar = appBar;
    this.appVersion = appVersion;
    this.deviceModel = deviceModel;
    this.missionJoined = missionJoined;
    this.registeredEmail = registeredEmail;
    this.updateAppTxt = updateAppTxt;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and attached by hand only when asked, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are missing, the error names only the
      // first one, so android_version is reported before app_version.
      id = R.id.android_version;
      MaterialTextView androidVersion = ViewBindings.findChildViewById(rootView, id);
      if (androidVersion == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is wrapped in its own binding as soon as it is found, before the remaining
      // text views are checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.app_version;
      MaterialTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.device_model;
      MaterialTextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.mission_joined;
      MaterialTextView missionJoined = ViewBindings.findChildViewById(rootView, id);
      if (missionJoined == null) {
        break missingId;
      }

      id = R.id.registered_email;
      MaterialTextView registeredEmail = ViewBindings.findChildViewById(rootView, id);
      if (registeredEmail == null) {
        break missingId;
      }

      id = R.id.update_app_txt;
      MaterialTextView updateAppTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateAppTxt == null) {
        break missingId;
      }

      id = R.id.update_btn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAppDetailsBinding((RelativeLayout) rootView, androidVersion, binding_appBar,
          appVersion, deviceModel, missionJoined, registeredEmail, updateAppTxt, updateBtn);
    }
    // id holds the id of the view that triggered the break, and it is converted to a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
