/*
 * Binds an inflated steps_items layout, a RelativeLayout root, to typed fields for its image
 * views, text views and a nested LinearLayout. Both inflate overloads pass the new view to bind.
 * bind finds each child by id in a fixed order and treats the root as rewardMainLayout. The first
 * child that cannot be found stops binding with a NullPointerException naming its id.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class StepsItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView arrow;

  @NonNull
  public final ShapeableImageView imageview;

  @NonNull
  public final MaterialTextView iqTxt;

  @NonNull
  public final LinearLayout linear;

  /**
   * Not a child lookup: bind assigns the root, so this is the same view getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rewardMainLayout;

  @NonNull
  public final MaterialTextView rewardTxt;

  @NonNull
  public final ShapeableImageView upcomingTag;

  private StepsItemsBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView arrow,
      @NonNull ShapeableImageView imageview, @NonNull MaterialTextView iqTxt,
      @NonNull LinearLayout linear, @NonNull RelativeLayout rewardMainLayout,
      @NonNull MaterialTextView rewardTxt, @NonNull ShapeableImageView upcomingTag) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageview = imageview;
    this.iqTxt = iqTxt;
    this.linear = linear;
    this.rewardMainLayout = rewardMainLayout;
    this.rewardTxt = rewardTxt;
    this.upcomingTag = upcomingTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent must be non-null when attachToParent is true, since
    // it is then used for addView.
    View root = inflater.inflate(R.layout.steps_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After each failed lookup the break skips straight to the throw, leaving id set to the view
    // that failed.
    missingId: {
      id = R.id.arrow;
      ShapeableImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.imageview;
      ShapeableImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iq_txt;
      MaterialTextView iqTxt = ViewBindings.findChildViewById(rootView, id);
      if (iqTxt == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The cast sits after the linear lookup, so a wrong root type yields ClassCastException only
      // when arrow, imageview, iq_txt and linear are all present. Otherwise the missing-id error
      // wins.
      RelativeLayout rewardMainLayout = (RelativeLayout) rootView;

      id = R.id.reward_txt;
      MaterialTextView rewardTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardTxt == null) {
        break missingId;
      }

      // The id name is camelCase, unlike the other snake_case ids in this layout; the field name
      // matches it directly.
      id = R.id.upcomingTag;
      ShapeableImageView upcomingTag = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTag == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way to build an instance, and each view
      // passed here has passed its null check.
      return new StepsItemsBinding((RelativeLayout) rootView, arrow, imageview, iqTxt, linear,
          rewardMainLayout, rewardTxt, upcomingTag);
    }
    // Example: with reward_txt missing, the message ends in id/reward_txt, and upcomingTag is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
