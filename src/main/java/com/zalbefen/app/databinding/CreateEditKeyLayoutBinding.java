/*
 * Binds the create_edit_key_layout screen, a RelativeLayout root whose required views are checked
 * in a fixed order. They are a back ImageView, a check button, an EditText, a page TextView, a
 * ScrollView and an included section wrapped in its own HomepageKeyEplanationBinding. bind throws
 * with the name of the first child it cannot find. The nested binding is built partway through
 * that sequence, so its own bind call runs before pageTxt and scrollView are looked up.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class CreateEditKeyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatButton checkKeyBtn;

  @NonNull
  public final EditText keyEditTt;

  /**
   * Holds the included section as a nested binding object, not as a plain View.
   */
  @NonNull
  public final HomepageKeyEplanationBinding keyExplanationLayout;

  @NonNull
  public final TextView pageTxt;

  @NonNull
  public final ScrollView scrollView;

  private CreateEditKeyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull AppCompatButton checkKeyBtn, @NonNull EditText keyEditTt,
      @NonNull HomepageKeyEplanationBinding keyExplanationLayout, @NonNull TextView pageTxt,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkKeyBtn = checkKeyBtn;
    this.keyEditTt = keyEditTt;
    this.keyExplanationLayout = keyExplanationLayout;
    this.pageTxt = pageTxt;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateEditKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEditKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; addView runs only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.create_edit_key_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateEditKeyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.check_key_btn;
      AppCompatButton checkKeyBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkKeyBtn == null) {
        break missingId;
      }

      id = R.id.key_edit_tt;
      EditText keyEditTt = ViewBindings.findChildViewById(rootView, id);
      if (keyEditTt == null) {
        break missingId;
      }

      // The view found by this id is the included section's root; it is checked for null here
      // before it is handed to the nested bind call below.
      id = R.id.key_explanation_layout;
      View keyExplanationLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyExplanationLayout == null) {
        break missingId;
      }
      // Only the nested binding is kept, not the raw view; if HomepageKeyEplanationBinding.bind
      // throws, pageTxt and scrollView are never looked up.
      HomepageKeyEplanationBinding binding_keyExplanationLayout = HomepageKeyEplanationBinding.bind(keyExplanationLayout);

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

      return new CreateEditKeyLayoutBinding((RelativeLayout) rootView, backBtn, checkKeyBtn,
          keyEditTt, binding_keyExplanationLayout, pageTxt, scrollView);
    }
    // id still holds the id of the lookup that failed; for example, if back_btn and check_key_btn
    // are found but key_edit_tt is not, the message names key_edit_tt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
