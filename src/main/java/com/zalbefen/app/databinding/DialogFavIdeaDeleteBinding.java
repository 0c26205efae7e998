/*
 * Binds the dialog_fav_idea_delete layout, a RelativeLayout root with two MaterialTextViews acting
 * as no and yes buttons. Both inflate overloads end in bind, which looks up no_btn then yes_btn
 * and throws a NullPointerException naming the first id not found.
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
import com.google.android.material.textview.MaterialTextView;

public final class DialogFavIdeaDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A MaterialTextView, not a Button, at no_btn; the layout's widget at this id must be of that
   * type or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView noBtn;

  @NonNull
  public final MaterialTextView yesBtn;

  private DialogFavIdeaDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView noBtn, @NonNull MaterialTextView yesBtn) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavIdeaDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavIdeaDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so bind receives its root; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_fav_idea_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavIdeaDeleteBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.no_btn;
      MaterialTextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      MaterialTextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs the layout root to be a
      // RelativeLayout.
      return new DialogFavIdeaDeleteBinding((RelativeLayout) rootView, noBtn, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than return a binding with a null field. The message ends in a name like
    // com.zalbefen.app:id/yes_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
