/*
 * Holds the inflated how_iq_work_item layout together with its two MaterialTextView children, ans
 * and question. inflate builds the tree from the layout resource and passes its root to bind. bind
 * finds both children, checks that they exist, and only then calls the private constructor;
 * getRoot returns that same LinearLayout.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class HowIqWorkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView ans;

  @NonNull
  public final MaterialTextView question;

  private HowIqWorkItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView ans,
      @NonNull MaterialTextView question) {
    this.rootView = rootView;
    this.ans = ans;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowIqWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowIqWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets layout parameters suited to it. Attaching is left
    // to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.how_iq_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowIqWorkItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // If ans is missing, the break happens with id still set to R.id.ans, so question is never
    // looked up and the message names ans.
    missingId: {
      id = R.id.ans;
      MaterialTextView ans = ViewBindings.findChildViewById(rootView, id);
      if (ans == null) {
        break missingId;
      }

      id = R.id.question;
      MaterialTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new HowIqWorkItemBinding((LinearLayout) rootView, ans, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
