/*
 * Gives typed access to the publish-book screen. inflate builds the activity_publish_book layout,
 * and bind resolves fourteen views under its root. Two of those views are included layouts wrapped
 * in their own bindings. Lookups run in a fixed order and stop at the first missing id, which is
 * reported in a NullPointerException, so only a fully resolved binding is returned. The step
 * fields come as step1/step1Txt style pairs for three steps.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityPublishBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout appBarLayout;

  /**
   * Binding for the included congratulations layout, built by FragmentCongratsBookBinding.bind on
   * the congrats_activity child.
   */
  @NonNull
  public final FragmentCongratsBookBinding congratsActivity;

  @NonNull
  public final LinearLayout congratsActivityLayout;

  @NonNull
  public final FrameLayout publishBookFrameLayout;

  /**
   * The same object as rootView. bind assigns the root itself here instead of searching, because
   * child lookups search only beneath the root.
   */
  @NonNull
  public final RelativeLayout publishBookRelativeLayout;

  @NonNull
  public final MaterialTextView step1;

  @NonNull
  public final MaterialTextView step1Txt;

  @NonNull
  public final MaterialTextView step2;

  @NonNull
  public final MaterialTextView step2Txt;

  @NonNull
  public final MaterialTextView step3;

  @NonNull
  public final MaterialTextView step3Txt;

  @NonNull
  public final LinearLayout stepLinearLayout;

  @NonNull
  public final LinearLayout stepNameLayout;

  /**
   * Private, so instances come only from bind, which has checked each looked-up argument for null
   * first.
   */
  private ActivityPublishBookBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout appBarLayout, @NonNull FragmentCongratsBookBinding congratsActivity,
      @NonNull LinearLayout congratsActivityLayout, @NonNull FrameLayout publishBookFrameLayout,
      @NonNull RelativeLayout publishBookRelativeLayout, @NonNull MaterialTextView step1,
      @NonNull MaterialTextView step1Txt, @NonNull MaterialTextView step2,
      @NonNull MaterialTextView step2Txt, @NonNull MaterialTextView step3,
      @NonNull MaterialTextView step3Txt, @NonNull LinearLayout stepLinearLayout,
      @NonNull LinearLayout stepNameLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.congratsActivity = congratsActivity;
    this.congratsActivityLayout = congratsActivityLayout;
    this.publishBookFrameLayout = publishBookFrameLayout;
    this.publishBookRelativeLayout = publishBookRelativeLayout;
    this.step1 = step1;
    this.step1Txt = step1Txt;
    this.step2 = step2;
    this.step2Txt = step2Txt;
    this.step3 = step3;
    this.step3Txt = step3Txt;
    this.stepLinearLayout = stepLinearLayout;
    this.stepNameLayout = stepNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. attachToParent true requires a non-null parent, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_publish_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      View appBar;
      id = R.id.app_bar;
      appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Converted to its binding right away, before any of the remaining lookups run.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.app_bar_layout;
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      View congratsActivity;
      id = R.id.congrats_activity;
      congratsActivity = ViewBindings.findChildViewById(rootView, id);
      if (congratsActivity == null) {
        break missingId;
      }
      FragmentCongratsBookBinding binding_congratsActivity = FragmentCongratsBookBinding.bind(congratsActivity);

      id = R.id.congrats_activity_layout;
      LinearLayout congratsActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (congratsActivityLayout == null) {
        break missingId;
      }

      id = R.id.publish_book_frame_layout;
      FrameLayout publishBookFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishBookFrameLayout == null) {
        break missingId;
      }

      // This field has no lookup and no null path. The root is cast directly, so a root that is
      // not a RelativeLayout throws ClassCastException here, before any step view is checked.
      RelativeLayout publishBookRelativeLayout = (RelativeLayout) rootView;

      id = R.id.step_1;
      MaterialTextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_1_txt;
      MaterialTextView step1Txt = ViewBindings.findChildViewById(rootView, id);
      if (step1Txt == null) {
        break missingId;
      }

      id = R.id.step_2;
      MaterialTextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_2_txt;
      MaterialTextView step2Txt = ViewBindings.findChildViewById(rootView, id);
      if (step2Txt == null) {
        break missingId;
      }

      id = R.id.step_3;
      MaterialTextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_3_txt;
      MaterialTextView step3Txt = ViewBindings.findChildViewById(rootView, id);
      if (step3Txt == null) {
        break missingId;
      }

      id = R.id.step_linear_layout;
      LinearLayout stepLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLinearLayout == null) {
        break missingId;
      }

      id = R.id.step_name_layout;
      LinearLayout stepNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepNameLayout == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The first argument and publishBookRelativeLayout are the
      // same root object.
      return new ActivityPublishBookBinding((RelativeLayout) rootView, binding_appBar, appBarLayout,
          binding_congratsActivity, congratsActivityLayout, publishBookFrameLayout,
          publishBookRelativeLayout, step1, step1Txt, step2, step2Txt, step3, step3Txt,
          stepLinearLayout, stepNameLayout);
    }
    // id holds the lookup that failed. For example, if every view is present except step_2_txt,
    // app_bar through step_2 succeed and id is set to R.id.step_2_txt. That lookup returns null,
    // and the message names step_2_txt. step_3 and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
