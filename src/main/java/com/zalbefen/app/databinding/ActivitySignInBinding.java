/*
 * Inflates or wraps the sign-in layout and holds typed references to its back image, two provider
 * images and join button. inflate builds the view tree and hands it to bind, which looks up each
 * required view in turn and either returns a binding whose fields are all non-null or throws
 * naming the first absent id.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

/**
 * Binding for activity_sign_in: the back image, the Facebook and Google images and the manual join button.
 */
public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView facebookBtn;

  @NonNull
  public final ImageView googleBtn;

  @NonNull
  public final AppCompatButton joinManuallyBtn;

  /**
   * Private; bind is the only caller, so every field of a constructed binding is a view found
   * under the root.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView facebookBtn, @NonNull ImageView googleBtn,
      @NonNull AppCompatButton joinManuallyBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.joinManuallyBtn = joinManuallyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while the return value stays the layout root; attachToParent true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below names.
    int id;
    missingId: {
      // Lookups run in field order, so if both back_btn and google_btn were absent only back_btn
      // would be named.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.facebook_btn;
      ImageView facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.google_btn;
      ImageView googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.join_manually_btn;
      AppCompatButton joinManuallyBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinManuallyBtn == null) {
        break missingId;
      }

      return new ActivitySignInBinding((RelativeLayout) rootView, backBtn, facebookBtn, googleBtn,
          joinManuallyBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
