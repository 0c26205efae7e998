/*
 * Wraps one inflated homepage_key_eplanation layout and keeps typed references to its five
 * children, whose ids are back, booklet_guy_gmail_tview, cool_btn, homepage_explain and name.
 * Callers either call inflate, which builds the view tree and hands it to bind, or call bind
 * directly on a tree they already have. bind is the only path to the private constructor, so every
 * instance holds non-null views. The object keeps no state beyond those final references, and
 * getRoot returns the RelativeLayout that bind received.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class HomepageKeyEplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bookletGuyGmailTview;

  @NonNull
  public final AppCompatButton coolBtn;

  @NonNull
  public final TextView homepageExplain;

  @NonNull
  public final TextView name;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument has already been
   * checked for null.
   */
  private HomepageKeyEplanationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView bookletGuyGmailTview, @NonNull AppCompatButton coolBtn,
      @NonNull TextView homepageExplain, @NonNull TextView name) {
    this.rootView = rootView;
    this.back = back;
    this.bookletGuyGmailTview = bookletGuyGmailTview;
    this.coolBtn = coolBtn;
    this.homepageExplain = homepageExplain;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageKeyEplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageKeyEplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.homepage_key_eplanation, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageKeyEplanationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. If cool_btn and name are both absent, the checks stop at cool_btn and only that id is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.booklet_guy_gmail_tview;
      TextView bookletGuyGmailTview = ViewBindings.findChildViewById(rootView, id);
      if (bookletGuyGmailTview == null) {
        break missingId;
      }

      id = R.id.cool_btn;
      AppCompatButton coolBtn = ViewBindings.findChildViewById(rootView, id);
      if (coolBtn == null) {
        break missingId;
      }

      id = R.id.homepage_explain;
      TextView homepageExplain = ViewBindings.findChildViewById(rootView, id);
      if (homepageExplain == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new HomepageKeyEplanationBinding((RelativeLayout) rootView, back, bookletGuyGmailTview,
          coolBtn, homepageExplain, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
