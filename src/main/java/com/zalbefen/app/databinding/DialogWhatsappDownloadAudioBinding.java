/*
 * Binds the dialog_whatsapp_download_audio layout to a typed reference for its single download
 * button and to its RelativeLayout root, which is exposed twice, as getRoot() and as popup. Either
 * inflate overload inflates the layout and then calls bind, which fails with a
 * NullPointerException if download_btn is not found.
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

public final class DialogWhatsappDownloadAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton downloadBtn;

  @NonNull
  public final RelativeLayout popup;

  private DialogWhatsappDownloadAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton downloadBtn, @NonNull RelativeLayout popup) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.popup = popup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsappDownloadAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsappDownloadAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_whatsapp_download_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsappDownloadAudioBinding bind(@NonNull View rootView) {
    // id records which view was being sought when a lookup fails; because download_btn is the only
    // lookup, it is the only id that can be reported.
    int id;
    missingId: {
      id = R.id.download_btn;
      AppCompatButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      // The cast root is reused as popup, so both fields point at one object.
      RelativeLayout popup = (RelativeLayout) rootView;

      return new DialogWhatsappDownloadAudioBinding((RelativeLayout) rootView, downloadBtn, popup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
