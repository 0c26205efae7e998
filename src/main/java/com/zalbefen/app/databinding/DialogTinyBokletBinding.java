/*
 * Binds the dialog_tiny_boklet layout, whose root is a CardView, to typed fields for a close
 * image, a reward icon, a reward name and the root itself as popup. getRoot returns CardView
 * rather than a plain View, so callers can use card methods without casting. bind checks
 * close_popup, reward_icon and reward_name in that order and throws, naming the first one that is
 * absent.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogTinyBokletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView closePopup;

  @NonNull
  public final CardView popup;

  @NonNull
  public final ShapeableImageView rewardIcon;

  @NonNull
  public final MaterialTextView rewardName;

  private DialogTinyBokletBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView closePopup, @NonNull CardView popup,
      @NonNull ShapeableImageView rewardIcon, @NonNull MaterialTextView rewardName) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.popup = popup;
    this.rewardIcon = rewardIcon;
    this.rewardName = rewardName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTinyBokletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTinyBokletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout must have a CardView root, because bind casts the root to CardView twice.
    View root = inflater.inflate(R.layout.dialog_tiny_boklet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTinyBokletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.close_popup;
      ShapeableImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      // No lookup happens here: popup is the same CardView object as rootView, so it can never
      // trigger the missing-id path.
      CardView popup = (CardView) rootView;

      id = R.id.reward_icon;
      ShapeableImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_name;
      MaterialTextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      return new DialogTinyBokletBinding((CardView) rootView, closePopup, popup, rewardIcon,
          rewardName);
    }
    // Reached only after a break, so id here always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
