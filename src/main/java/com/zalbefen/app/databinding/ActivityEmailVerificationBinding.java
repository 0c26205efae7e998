/*
 * Binds the activity_email_verification layout, whose LinearLayout root must contain two children,
 * backBtn and btnReSendEmail. inflate creates the tree, and bind throws NullPointerException
 * naming the first of those ids it cannot find.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnReSendEmail;

  private ActivityEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView btnReSendEmail) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnReSendEmail = btnReSendEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand only when asked. attachToParent true requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // back_btn is checked before btn_re_send_email, so if both are missing, the message names
      // back_btn.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_re_send_email;
      TextView btnReSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnReSendEmail == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field can hold null.
      return new ActivityEmailVerificationBinding((LinearLayout) rootView, backBtn,
          btnReSendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
