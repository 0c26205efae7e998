/*
 * Binds the dialog_publish_book_submit layout, which has a RelativeLayout root, to typed
 * references for its two buttons. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up each required child by id and builds the instance only when every lookup succeeds;
 * otherwise it throws, naming the first missing id.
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

public final class DialogPublishBookSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton recheckBtn;

  @NonNull
  public final AppCompatButton submitBtn;

  private DialogPublishBookSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton recheckBtn, @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.recheckBtn = recheckBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBookSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBookSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching, so it returns this layout's own root rather than
    // parent, which is the view bind needs; parent is still passed so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.dialog_publish_book_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBookSubmitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recheck_btn;
      AppCompatButton recheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (recheckBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new DialogPublishBookSubmitBinding((RelativeLayout) rootView, recheckBtn, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
