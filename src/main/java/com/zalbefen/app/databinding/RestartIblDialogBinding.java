/*
 * Binds an inflated restart_ibl_dialog layout, whose root is a RelativeLayout, to typed fields for
 * its button and text view. inflate hands the new view to bind. bind resolves the children by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class RestartIblDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton noBtn;

  /**
   * Not a child: bind sets it to the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final TextView voteCaptainTxt;

  private RestartIblDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton noBtn,
      @NonNull RelativeLayout popup, @NonNull TextView voteCaptainTxt) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.popup = popup;
    this.voteCaptainTxt = voteCaptainTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestartIblDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestartIblDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly only when asked; attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.restart_ibl_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestartIblDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.no_btn;
      AppCompatButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      // The cast comes after the no_btn lookup, so a root missing that child reports the missing
      // id before any ClassCastException can occur.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.vote_captain_txt;
      TextView voteCaptainTxt = ViewBindings.findChildViewById(rootView, id);
      if (voteCaptainTxt == null) {
        break missingId;
      }

      return new RestartIblDialogBinding((RelativeLayout) rootView, noBtn, popup, voteCaptainTxt);
    }
    // id holds the lookup that failed; for example, a missing text view gives a name ending in
    // id/vote_captain_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
