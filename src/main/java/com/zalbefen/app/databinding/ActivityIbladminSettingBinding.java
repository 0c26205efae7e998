/*
 * Gives typed access to the views of the activity_ibladmin_setting layout. Either inflate call
 * builds the view tree and passes its root to bind, which resolves the app bar and the privacy
 * policy button by id and keeps them in final fields. An instance is produced only when both views
 * exist, so its fields need no null checks; otherwise bind throws with the missing id's resource
 * name.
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

public final class ActivityIbladminSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final AppCompatButton privacyPolicyBtn;

  private ActivityIbladminSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull AppCompatButton privacyPolicyBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.privacyPolicyBtn = privacyPolicyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbladminSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbladminSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ibladmin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbladminSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view found here is bound again through AppBarBinding, so the field holds that
      // nested binding rather than the raw view. Its own lookups run before the button is
      // searched.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.privacy_policy_btn;
      AppCompatButton privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type ends in a
      // ClassCastException rather than the missing-view error.
      return new ActivityIbladminSettingBinding((RelativeLayout) rootView, binding_appBar,
          privacyPolicyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
