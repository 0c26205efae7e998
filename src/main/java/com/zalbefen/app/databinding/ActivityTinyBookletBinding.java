/*
 * Gives the tiny booklet screen typed, non-null access to the twelve views it needs: app bar
 * parts, the booklet list, several buttons, image views and layout rows. Inflation reads
 * R.layout.activity_tiny_booklet and always ends in bind, which looks each view up by ID in a
 * fixed order. Only when all twelve are found is the private constructor called, so callers never
 * get a half-filled holder. If one is absent, bind stops at that view and throws a
 * NullPointerException whose message names its resource.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityTinyBookletBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot returns it, and it is what the hosting screen shows.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once from bind after a null check, so none is null for
   * as long as the holder is used.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialTextView myLegacyBtn;

  @NonNull
  public final LinearLayout newFeatureLayout;

  @NonNull
  public final MaterialTextView pagesBtn;

  @NonNull
  public final ShapeableImageView printImgView;

  @NonNull
  public final LinearLayout printTinyBooklet;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RecyclerView tinyBookletRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ShapeableImageView whyShuu;

  @NonNull
  public final LinearLayout whyShuuLayout;

  private ActivityTinyBookletBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialTextView myLegacyBtn, @NonNull LinearLayout newFeatureLayout,
      @NonNull MaterialTextView pagesBtn, @NonNull ShapeableImageView printImgView,
      @NonNull LinearLayout printTinyBooklet, @NonNull LinearLayout shareLayout,
      @NonNull RecyclerView tinyBookletRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull ShapeableImageView whyShuu, @NonNull LinearLayout whyShuuLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.myLegacyBtn = myLegacyBtn;
    this.newFeatureLayout = newFeatureLayout;
    this.pagesBtn = pagesBtn;
    this.printImgView = printImgView;
    this.printTinyBooklet = printTinyBooklet;
    this.shareLayout = shareLayout;
    this.tinyBookletRecyclerView = tinyBookletRecyclerView;
    this.toolbar = toolbar;
    this.whyShuu = whyShuu;
    this.whyShuuLayout = whyShuuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTinyBookletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, which leaves the
    // root without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTinyBookletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is asked for: the view is added by hand
    // below, so the value given to bind is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_tiny_booklet, parent, false);
    // parent is marked nullable but is dereferenced here, so true requires a non-null parent or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTinyBookletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookup order fixes which view is reported: if both pages_btn and toolbar were missing,
    // the break at pages_btn fires first and only that ID reaches the error.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.my_legacy_btn;
      MaterialTextView myLegacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLegacyBtn == null) {
        break missingId;
      }

      id = R.id.new_feature_layout;
      LinearLayout newFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureLayout == null) {
        break missingId;
      }

      id = R.id.pages_btn;
      MaterialTextView pagesBtn = ViewBindings.findChildViewById(rootView, id);
      if (pagesBtn == null) {
        break missingId;
      }

      id = R.id.print_img_view;
      ShapeableImageView printImgView = ViewBindings.findChildViewById(rootView, id);
      if (printImgView == null) {
        break missingId;
      }

      id = R.id.print_tiny_booklet;
      LinearLayout printTinyBooklet = ViewBindings.findChildViewById(rootView, id);
      if (printTinyBooklet == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tiny_booklet_recycler_view;
      RecyclerView tinyBookletRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tinyBookletRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.why_shuu;
      ShapeableImageView whyShuu = ViewBindings.findChildViewById(rootView, id);
      if (whyShuu == null) {
        break missingId;
      }

      id = R.id.why_shuu_layout;
      LinearLayout whyShuuLayout = ViewBindings.findChildViewById(rootView, id);
      if (whyShuuLayout == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list, because several adjacent
      // parameters share a type and a swap would still compile.
      return new ActivityTinyBookletBinding((RelativeLayout) rootView, appBarLayout, bottomLayout,
          myLegacyBtn, newFeatureLayout, pagesBtn, printImgView, printTinyBooklet, shareLayout,
          tinyBookletRecyclerView, toolbar, whyShuu, whyShuuLayout);
    }
    // id still holds the ID of the failed lookup, for example R.id.share_layout, which becomes
    // com.zalbefen.app:id/share_layout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
