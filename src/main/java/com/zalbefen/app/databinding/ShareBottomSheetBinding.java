/*
 * Binds an inflated share_bottom_sheet layout, a LinearLayout root holding three buttons, to typed
 * fields. Each inflate call produces the view and hands it to bind. bind resolves the buttons by
 * id in order and throws a NullPointerException naming the first one missing.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class ShareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton shareAudio;

  @NonNull
  public final AppCompatButton shareImg;

  @NonNull
  public final AppCompatButton shareText;

  private ShareBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton shareAudio, @NonNull AppCompatButton shareImg,
      @NonNull AppCompatButton shareText) {
    this.rootView = rootView;
    this.shareAudio = shareAudio;
    this.shareImg = shareImg;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params still come from the parent. addView below runs only for
    // attachToParent and then requires a non-null parent.
    View root = inflater.inflate(R.layout.share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order share_audio, share_img, share_text, and a null result breaks
    // out at once. The first missing button is the one reported.
    missingId: {
      id = R.id.share_audio;
      AppCompatButton shareAudio = ViewBindings.findChildViewById(rootView, id);
      if (shareAudio == null) {
        break missingId;
      }

      id = R.id.share_img;
      AppCompatButton shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_text;
      AppCompatButton shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three buttons are found, so a wrong root type
      // shows up as a ClassCastException at this point.
      return new ShareBottomSheetBinding((LinearLayout) rootView, shareAudio, shareImg, shareText);
    }
    // Example: if only share_img is missing, id holds R.id.share_img, and share_text is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
