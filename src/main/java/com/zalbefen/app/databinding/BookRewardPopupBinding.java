/*
 * Wraps the book_reward_popup layout in one object whose final fields hold its required views: a
 * RelativeLayout root and eight LinearLayout sections. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up every child by id and either builds the binding or
 * throws, naming the first id it could not find. Callers then place the tree with getRoot and
 * reach its parts through the public fields without further lookups.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class BookRewardPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout amazonLayout;

  @NonNull
  public final LinearLayout closePopup;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LinearLayout extraLayout1;

  @NonNull
  public final LinearLayout newFeatureLayout;

  /**
   * Holds the same RelativeLayout object as rootView, because bind assigns the root itself here
   * rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout whatsThisLayout;

  private BookRewardPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amazonLayout, @NonNull LinearLayout closePopup,
      @NonNull LinearLayout deleteLayout, @NonNull LinearLayout extraLayout,
      @NonNull LinearLayout extraLayout1, @NonNull LinearLayout newFeatureLayout,
      @NonNull RelativeLayout popup, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout whatsThisLayout) {
    this.rootView = rootView;
    this.amazonLayout = amazonLayout;
    this.closePopup = closePopup;
    this.deleteLayout = deleteLayout;
    this.extraLayout = extraLayout;
    this.extraLayout1 = extraLayout1;
    this.newFeatureLayout = newFeatureLayout;
    this.popup = popup;
    this.shareLayout = shareLayout;
    this.whatsThisLayout = whatsThisLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, while
    // parent still shapes its layout parameters; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.book_reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRewardPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id holding the
    // view that was missing; for example, if amazon_layout is found but close_popup is not, the
    // exception names close_popup.
    missingId: {
      id = R.id.amazon_layout;
      LinearLayout amazonLayout = ViewBindings.findChildViewById(rootView, id);
      if (amazonLayout == null) {
        break missingId;
      }

      id = R.id.close_popup;
      LinearLayout closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.extra_layout1;
      LinearLayout extraLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout1 == null) {
        break missingId;
      }

      id = R.id.new_feature_layout;
      LinearLayout newFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view exception.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.whats_this_layout;
      LinearLayout whatsThisLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsThisLayout == null) {
        break missingId;
      }

      return new BookRewardPopupBinding((RelativeLayout) rootView, amazonLayout, closePopup,
          deleteLayout, extraLayout, extraLayout1, newFeatureLayout, popup, shareLayout,
          whatsThisLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
