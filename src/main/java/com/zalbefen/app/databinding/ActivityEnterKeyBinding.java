/*
 * Binds the activity_enter_key layout into three required views on a RelativeLayout root: an
 * ImageButton, an EditText and a TextView. inflate builds the tree, and bind looks the three ids
 * up in order, returning the binding or throwing a NullPointerException for the first one missing.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class ActivityEnterKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton enterKeyArrow;

  @NonNull
  public final EditText enterKeyEditText;

  @NonNull
  public final TextView loginTxtBtn;

  private ActivityEnterKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton enterKeyArrow, @NonNull EditText enterKeyEditText,
      @NonNull TextView loginTxtBtn) {
    this.rootView = rootView;
    this.enterKeyArrow = enterKeyArrow;
    this.enterKeyEditText = enterKeyEditText;
    this.loginTxtBtn = loginTxtBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added below only when attachToParent is true. In
    // that case a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_enter_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterKeyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break keeps the one that failed. For example, if
    // enter_key_edit_text is missing, enter_key_arrow is found first, id ends at
    // R.id.enter_key_edit_text, and login_txt_btn is never searched.
    missingId: {
      id = R.id.enter_key_arrow;
      ImageButton enterKeyArrow = ViewBindings.findChildViewById(rootView, id);
      if (enterKeyArrow == null) {
        break missingId;
      }

      id = R.id.enter_key_edit_text;
      EditText enterKeyEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterKeyEditText == null) {
        break missingId;
      }

      id = R.id.login_txt_btn;
      TextView loginTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginTxtBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivityEnterKeyBinding((RelativeLayout) rootView, enterKeyArrow, enterKeyEditText,
          loginTxtBtn);
    }
    // The message reads like "Missing required view with ID: com.zalbefen.app:id/login_txt_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
