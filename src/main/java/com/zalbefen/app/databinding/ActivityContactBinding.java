/*
 * Binds the views of the activity_contact layout into one object. inflate builds the view tree and
 * hands its root to bind, which looks up five required child ids in a fixed order and returns a
 * binding only when every one is found. Otherwise it throws. The app_bar child is an included
 * layout, so it is wrapped in its own AppBarBinding rather than kept as a bare view.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ShapeableImageView email;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final ShapeableImageView whatsapp;

  @NonNull
  public final RelativeLayout whatsappLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private ActivityContactBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull ShapeableImageView email, @NonNull RelativeLayout emailLayout,
      @NonNull ShapeableImageView whatsapp, @NonNull RelativeLayout whatsappLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.email = email;
    this.emailLayout = emailLayout;
    this.whatsapp = whatsapp;
    this.whatsappLayout = whatsappLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is stored before each lookup, so after a break it still holds the first id not found.
    // For example, with app_bar and email present but email_layout absent, id is
    // R.id.email_layout, and whatsapp is never looked up.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs only after the null check, so AppBarBinding.bind always receives the found view.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.email;
      ShapeableImageView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ShapeableImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      RelativeLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      return new ActivityContactBinding((RelativeLayout) rootView, binding_appBar, email,
          emailLayout, whatsapp, whatsappLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
