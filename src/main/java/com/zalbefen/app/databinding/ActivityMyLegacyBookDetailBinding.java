/*
 * Binds the activity_my_legacy_book_detail layout, whose root is a LinearLayout, to typed fields:
 * an app bar binding, a RecyclerView and four RelativeLayout sections. The inflate overloads
 * create the view tree and delegate to bind, which resolves six ids in a fixed order before
 * calling the private constructor. The first id that cannot be found stops binding with a
 * NullPointerException naming that resource, and getRoot returns the LinearLayout root.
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

public final class ActivityMyLegacyBookDetailBinding implements ViewBinding {
  /**
   * The root type is LinearLayout; bind casts to it, so the layout's top-level element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RelativeLayout ebookLayout;

  @NonNull
  public final RecyclerView favTinyRecycler;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final RelativeLayout promote;

  @NonNull
  public final RelativeLayout reprintLayout;

  /**
   * Private; reached only from bind once each of the six lookups has returned a view.
   */
  private ActivityMyLegacyBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull RelativeLayout ebookLayout,
      @NonNull RecyclerView favTinyRecycler, @NonNull RelativeLayout giftLayout,
      @NonNull RelativeLayout promote, @NonNull RelativeLayout reprintLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ebookLayout = ebookLayout;
    this.favTinyRecycler = favTinyRecycler;
    this.giftLayout = giftLayout;
    this.promote = promote;
    this.reprintLayout = reprintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLegacyBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLegacyBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_legacy_book_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLegacyBookDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // Each of the four RelativeLayout sections is looked up separately, so any one missing stops
      // the bind even when the others are present.
      id = R.id.ebook_layout;
      RelativeLayout ebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (ebookLayout == null) {
        break missingId;
      }

      id = R.id.fav_tiny_recycler;
      RecyclerView favTinyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favTinyRecycler == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      RelativeLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.promote;
      RelativeLayout promote = ViewBindings.findChildViewById(rootView, id);
      if (promote == null) {
        break missingId;
      }

      id = R.id.reprint_layout;
      RelativeLayout reprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (reprintLayout == null) {
        break missingId;
      }

      // The cast matches the LinearLayout declared for rootView. A RelativeLayout root would throw
      // ClassCastException here even after all six lookups succeed.
      return new ActivityMyLegacyBookDetailBinding((LinearLayout) rootView, binding_appBar,
          ebookLayout, favTinyRecycler, giftLayout, promote, reprintLayout);
    }
    // Converts the id held from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
