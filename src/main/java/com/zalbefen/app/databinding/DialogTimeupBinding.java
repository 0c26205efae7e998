/*
 * Binds the dialog_timeup layout to typed fields: a button, an image, two Material text views, and
 * the RelativeLayout root exposed again as popup. The inflate overloads create the view tree and
 * pass its root to bind, which resolves cool_btn, imageview, subtitle and title in that order. A
 * missing child aborts with a NullPointerException that names it, so the layout file and this
 * class must keep the same ids and view types.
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
import com.google.android.material.textview.MaterialTextView;

public final class DialogTimeupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton coolBtn;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private DialogTimeupBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton coolBtn,
      @NonNull ImageView imageview, @NonNull RelativeLayout popup,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.coolBtn = coolBtn;
    this.imageview = imageview;
    this.popup = popup;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, which bind
    // requires; adding it afterwards gives the same hierarchy as attaching would.
    View root = inflater.inflate(R.layout.dialog_timeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // break missingId jumps past the return to the error path below, carrying in id whichever
    // lookup failed first; for example, if imageview is absent, id is R.id.imageview and subtitle
    // and title are never searched.
    missingId: {
      id = R.id.cool_btn;
      AppCompatButton coolBtn = ViewBindings.findChildViewById(rootView, id);
      if (coolBtn == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // popup is the root cast to RelativeLayout, the same object getRoot() returns.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogTimeupBinding((RelativeLayout) rootView, coolBtn, imageview, popup, subtitle,
          title);
    }
    // getResourceName turns the integer id into its name, e.g. "com.zalbefen.app:id/title", so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
