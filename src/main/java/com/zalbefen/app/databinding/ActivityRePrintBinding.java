/*
 * Gives typed access to the reprint screen. inflate builds the activity_re_print layout, and bind
 * resolves six views under a LinearLayout root. Three of those views are included layouts wrapped
 * in their own bindings. Lookups stop at the first missing id, which is thrown in a
 * NullPointerException, so only complete bindings are returned.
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

public final class ActivityRePrintBinding implements ViewBinding {
  /**
   * A LinearLayout, so getRoot returns a LinearLayout, unlike the RelativeLayout roots of the
   * other screens here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final FragmentCongratsBookBinding congratsActivity;

  @NonNull
  public final LinearLayout congratsActivityLayout;

  @NonNull
  public final LinearLayout reprintActivityLayout;

  /**
   * Binding for the included reprint_layout child, made by FragmentPublishBookStep3Binding.bind.
   */
  @NonNull
  public final FragmentPublishBookStep3Binding reprintLayout;

  /**
   * Private. bind is the only caller, and only after every argument has been found.
   */
  private ActivityRePrintBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout appBarLayout, @NonNull FragmentCongratsBookBinding congratsActivity,
      @NonNull LinearLayout congratsActivityLayout,
      @NonNull LinearLayout reprintActivityLayout,
      @NonNull FragmentPublishBookStep3Binding reprintLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.congratsActivity = congratsActivity;
    this.congratsActivityLayout = congratsActivityLayout;
    this.reprintActivityLayout = reprintActivityLayout;
    this.reprintLayout = reprintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRePrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_re_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRePrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      View appBar;
      id = R.id.app_bar;
      appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // This id is spelled appBar_layout, not app_bar_layout. A layout using the other spelling
      // reaches the break here.
      id = R.id.appBar_layout;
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

      id = R.id.reprint_activity_layout;
      LinearLayout reprintActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (reprintActivityLayout == null) {
        break missingId;
      }

      View reprintLayout;
      id = R.id.reprint_layout;
      reprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (reprintLayout == null) {
        break missingId;
      }
      FragmentPublishBookStep3Binding binding_reprintLayout = FragmentPublishBookStep3Binding.bind(reprintLayout);

      // The cast needs the inflated root to be a LinearLayout, else it throws ClassCastException.
      return new ActivityRePrintBinding((LinearLayout) rootView, binding_appBar, appBarLayout,
          binding_congratsActivity, congratsActivityLayout, reprintActivityLayout,
          binding_reprintLayout);
    }
    // id holds the failed lookup. If reprint_activity_layout is missing, the four earlier views
    // were found and id is R.id.reprint_activity_layout. reprint_layout is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
