/*
 * Binds the upcoming_reward_popup layout, whose root is a CardView, to fields for a close image,
 * an icon and a message text. inflate builds the view tree and hands it to bind, which checks each
 * required child in turn and throws with the resource name of the first one not found. popup is
 * never looked up: it is the root itself, so popup and getRoot() give the same CardView.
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

public final class UpcomingRewardPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView closePopup;

  @NonNull
  public final CardView popup;

  @NonNull
  public final ShapeableImageView rewardIcon;

  @NonNull
  public final MaterialTextView rewardMsg;

  private UpcomingRewardPopupBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView closePopup, @NonNull CardView popup,
      @NonNull ShapeableImageView rewardIcon, @NonNull MaterialTextView rewardMsg) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.popup = popup;
    this.rewardIcon = rewardIcon;
    this.rewardMsg = rewardMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind receives the
    // inflated root in both cases.
    View root = inflater.inflate(R.layout.upcoming_reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingRewardPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_popup;
      ShapeableImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      // The root doubles as the popup field, so no id is set or checked here and this step cannot
      // break out; a rootView that is not a CardView fails with ClassCastException instead.
      CardView popup = (CardView) rootView;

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

      return new UpcomingRewardPopupBinding((CardView) rootView, closePopup, popup, rewardIcon,
          rewardMsg);
    }
    // id holds the last value assigned before the break, which is the view that was not found;
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
