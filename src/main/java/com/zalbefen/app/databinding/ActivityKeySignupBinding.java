/*
 * Gives typed access to the views of the activity_key_signup layout, whose root is a
 * RelativeLayout. inflate builds the tree and bind looks up five views by id: a back image, two
 * sign-in images, a join button and a KonfettiView from the konfetti library. bind fails on the
 * first absent view and reports its resource name. Callers therefore get either a fully populated
 * instance or an exception, and no field is ever null.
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

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ActivityKeySignupBinding implements ViewBinding {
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
   * Comes from the konfetti library's xml module, so the layout must declare this class for the
   * konfettiView id. Any other view type fails the implicit cast of the lookup's result.
   */
  @NonNull
  public final KonfettiView konfettiView;

  private ActivityKeySignupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView facebookBtn, @NonNull ImageView googleBtn,
      @NonNull AppCompatButton joinManuallyBtn, @NonNull KonfettiView konfettiView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.joinManuallyBtn = joinManuallyBtn;
    this.konfettiView = konfettiView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left to the check below, so the value handed to bind is always the inflated root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_key_signup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: attachToParent set to true with a null parent fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeySignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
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

      // This id is camel-cased in the XML, unlike the underscored ids above, and the R field keeps
      // that spelling.
      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      return new ActivityKeySignupBinding((RelativeLayout) rootView, backBtn, facebookBtn,
          googleBtn, joinManuallyBtn, konfettiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
