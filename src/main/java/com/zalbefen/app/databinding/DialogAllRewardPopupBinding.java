/*
 * Binds the dialog_all_reward_popup layout, whose CardView root carries a close icon, a reward
 * button, a reward icon and two text views, into one object of typed references. Both inflate
 * overloads inflate the layout detached and then hand the root to bind, which also serves callers
 * that already have the view. bind checks the children in a fixed order and stops at the first
 * absent one; the root itself fills both getRoot and the popup field.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogAllRewardPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView closePopup;

  /**
   * Same object as the root view; bind assigns it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final CardView popup;

  @NonNull
  public final AppCompatButton rewardBtn;

  @NonNull
  public final ShapeableImageView rewardIcon;

  @NonNull
  public final MaterialTextView rewardMsg;

  @NonNull
  public final MaterialTextView rewardName;

  private DialogAllRewardPopupBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView closePopup, @NonNull CardView popup,
      @NonNull AppCompatButton rewardBtn, @NonNull ShapeableImageView rewardIcon,
      @NonNull MaterialTextView rewardMsg, @NonNull MaterialTextView rewardName) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.popup = popup;
    this.rewardBtn = rewardBtn;
    this.rewardIcon = rewardIcon;
    this.rewardMsg = rewardMsg;
    this.rewardName = rewardName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives this
    // layout's root; with attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.dialog_all_reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllRewardPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error: if close_popup and reward_btn are both absent, only
      // close_popup is reported, because the block is left at the first failed lookup.
      id = R.id.close_popup;
      ShapeableImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      // Taken without a search, since ViewBindings.findChildViewById looks only among the root's
      // descendants and would not match the root's own id.
      CardView popup = (CardView) rootView;

      id = R.id.reward_btn;
      AppCompatButton rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ShapeableImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_msg;
      MaterialTextView rewardMsg = ViewBindings.findChildViewById(rootView, id);
      if (rewardMsg == null) {
        break missingId;
      }

      id = R.id.reward_name;
      MaterialTextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      return new DialogAllRewardPopupBinding((CardView) rootView, closePopup, popup, rewardBtn,
          rewardIcon, rewardMsg, rewardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without reward_icon gives "Missing required view with ID:
    // com.zalbefen.app:id/reward_icon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
