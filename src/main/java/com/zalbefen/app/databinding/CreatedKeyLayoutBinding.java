/*
 * Binds the created_key_layout screen, a RelativeLayout root with eleven required children. They
 * are back, copy, edit and share ImageViews, their caption TextViews, a LinearLayout, a page
 * TextView, a ScrollView and a TextView for the user's key. The inflate overloads produce the
 * tree, and bind resolves every child by id in a fixed order. It builds the binding only when all
 * eleven are found and otherwise throws with the name of the first id that failed.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class CreatedKeyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView copyKey;

  @NonNull
  public final TextView copyKeyTxt;

  @NonNull
  public final ImageView editKey;

  @NonNull
  public final TextView editKeyTxt;

  /**
   * A child found by id, separate from the RelativeLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView pageTxt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shareKeyTxt;

  @NonNull
  public final ImageView shareWp;

  @NonNull
  public final TextView userKeyTextview;

  private CreatedKeyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView copyKey, @NonNull TextView copyKeyTxt, @NonNull ImageView editKey,
      @NonNull TextView editKeyTxt, @NonNull LinearLayout linearLayout, @NonNull TextView pageTxt,
      @NonNull ScrollView scrollView, @NonNull TextView shareKeyTxt, @NonNull ImageView shareWp,
      @NonNull TextView userKeyTextview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.copyKey = copyKey;
    this.copyKeyTxt = copyKeyTxt;
    this.editKey = editKey;
    this.editKeyTxt = editKeyTxt;
    this.linearLayout = linearLayout;
    this.pageTxt = pageTxt;
    this.scrollView = scrollView;
    this.shareKeyTxt = shareKeyTxt;
    this.shareWp = shareWp;
    this.userKeyTextview = userKeyTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatedKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters come from
    // no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatedKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent; addView then
    // attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.created_key_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatedKeyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break as soon as one lookup returns null, so later views are never
    // searched for once an earlier one is missing.
    missingId: {
      // back_btn, pageTxt and scrollView are the same ids that CreateEditKeyLayoutBinding looks
      // up; each lookup searches only this root's descendants, so the two screens' views stay
      // separate.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.copy_key;
      ImageView copyKey = ViewBindings.findChildViewById(rootView, id);
      if (copyKey == null) {
        break missingId;
      }

      id = R.id.copy_key_txt;
      TextView copyKeyTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyKeyTxt == null) {
        break missingId;
      }

      id = R.id.edit_key;
      ImageView editKey = ViewBindings.findChildViewById(rootView, id);
      if (editKey == null) {
        break missingId;
      }

      id = R.id.edit_key_txt;
      TextView editKeyTxt = ViewBindings.findChildViewById(rootView, id);
      if (editKeyTxt == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pageTxt;
      TextView pageTxt = ViewBindings.findChildViewById(rootView, id);
      if (pageTxt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_key_txt;
      TextView shareKeyTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareKeyTxt == null) {
        break missingId;
      }

      id = R.id.share_wp;
      ImageView shareWp = ViewBindings.findChildViewById(rootView, id);
      if (shareWp == null) {
        break missingId;
      }

      id = R.id.user_key_textview;
      TextView userKeyTextview = ViewBindings.findChildViewById(rootView, id);
      if (userKeyTextview == null) {
        break missingId;
      }

      // All eleven lookups have succeeded; the cast of the root to RelativeLayout is the only step
      // left that can fail, and it fails with ClassCastException rather than the missing-view
      // message.
      return new CreatedKeyLayoutBinding((RelativeLayout) rootView, backBtn, copyKey, copyKeyTxt,
          editKey, editKeyTxt, linearLayout, pageTxt, scrollView, shareKeyTxt, shareWp,
          userKeyTextview);
    }
    // For example, if the first ten views are found and user_key_textview is not, id still holds
    // R.id.user_key_textview when the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
