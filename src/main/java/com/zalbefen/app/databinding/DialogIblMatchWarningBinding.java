/*
 * Gives typed fields for the dialog_ibl_match_warning layout: a RelativeLayout root, break and
 * play AppCompatButtons, and a vote_captain_txt MaterialTextView. inflate builds the views
 * detached, attaches them to parent on request, and passes the root to bind, which a caller may
 * also use on an already inflated view. bind resolves break_btn, play_btn and vote_captain_txt in
 * that order and throws on the first absent one; the root doubles as the popup field.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogIblMatchWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton breakBtn;

  @NonNull
  public final AppCompatButton playBtn;

  /**
   * The same view as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final MaterialTextView voteCaptainTxt;

  private DialogIblMatchWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton breakBtn, @NonNull AppCompatButton playBtn,
      @NonNull RelativeLayout popup, @NonNull MaterialTextView voteCaptainTxt) {
    this.rootView = rootView;
    this.breakBtn = breakBtn;
    this.playBtn = playBtn;
    this.popup = popup;
    this.voteCaptainTxt = voteCaptainTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIblMatchWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIblMatchWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_ibl_match_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIblMatchWarningBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.break_btn;
      AppCompatButton breakBtn = ViewBindings.findChildViewById(rootView, id);
      if (breakBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      AppCompatButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // Assigned straight from the root, since the child search used here covers only descendants;
      // the cast throws ClassCastException for a root of another type.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.vote_captain_txt;
      MaterialTextView voteCaptainTxt = ViewBindings.findChildViewById(rootView, id);
      if (voteCaptainTxt == null) {
        break missingId;
      }

      return new DialogIblMatchWarningBinding((RelativeLayout) rootView, breakBtn, playBtn, popup,
          voteCaptainTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, without play_btn the message is "Missing required view with ID:
    // com.zalbefen.app:id/play_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
