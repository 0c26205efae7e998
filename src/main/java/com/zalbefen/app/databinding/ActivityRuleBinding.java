/*
 * Gives typed access to the rules screen. inflate builds the activity_rule layout, and bind
 * resolves six views under its RelativeLayout root. Unlike the other screens here, the app bar is
 * held as a raw AppBarLayout next to a Toolbar, not through an included binding, so every field is
 * a plain view. The first missing id aborts bind with a NullPointerException that names it.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The AppBarLayout itself. bind looks it up directly rather than calling a nested bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeableImageView audioOnOff;

  @NonNull
  public final AppCompatButton excitedBtn;

  @NonNull
  public final RecyclerView rulesRecycler;

  @NonNull
  public final MaterialTextView rulesTxt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityRuleBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ShapeableImageView audioOnOff, @NonNull AppCompatButton excitedBtn,
      @NonNull RecyclerView rulesRecycler, @NonNull MaterialTextView rulesTxt,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.audioOnOff = audioOnOff;
    this.excitedBtn = excitedBtn;
    this.rulesRecycler = rulesRecycler;
    this.rulesTxt = rulesTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // No nested binding is built here. This step fails only if app_bar is absent or is not an
      // AppBarLayout.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.audio_on_off;
      ShapeableImageView audioOnOff = ViewBindings.findChildViewById(rootView, id);
      if (audioOnOff == null) {
        break missingId;
      }

      id = R.id.excited_btn;
      AppCompatButton excitedBtn = ViewBindings.findChildViewById(rootView, id);
      if (excitedBtn == null) {
        break missingId;
      }

      id = R.id.rules_recycler;
      RecyclerView rulesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rulesRecycler == null) {
        break missingId;
      }

      id = R.id.rules_txt;
      MaterialTextView rulesTxt = ViewBindings.findChildViewById(rootView, id);
      if (rulesTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityRuleBinding((RelativeLayout) rootView, appBar, audioOnOff, excitedBtn,
          rulesRecycler, rulesTxt, toolbar);
    }
    // id holds the failed lookup. If toolbar is the only absent view, the five earlier lookups
    // succeed and id is R.id.toolbar, so the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
