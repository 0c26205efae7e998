/*
 * Exposes the views of the dialog_download_book layout through final fields: a close icon, a
 * MaterialTextView used as the download button, a subtitle, a title and the RelativeLayout root,
 * stored both privately and as popup. Either inflate overload builds the view tree detached and
 * forwards it to bind; a view inflated elsewhere can go to bind directly. bind checks close_popup,
 * download_book_btn, subtitle and title in that order and throws at the first one absent, so each
 * field of a returned binding is non-null.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogDownloadBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView closePopup;

  /**
   * Typed as a MaterialTextView, not a Button; if the layout declared another widget type at this
   * id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final MaterialTextView downloadBookBtn;

  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private DialogDownloadBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView closePopup, @NonNull MaterialTextView downloadBookBtn,
      @NonNull RelativeLayout popup, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.downloadBookBtn = downloadBookBtn;
    this.popup = popup;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is this layout's root; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_download_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBookBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_popup;
      ShapeableImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.download_book_btn;
      MaterialTextView downloadBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBookBtn == null) {
        break missingId;
      }

      // Placed between lookups to match the constructor's argument order; being the root, it needs
      // no null check.
      RelativeLayout popup = (RelativeLayout) rootView;

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogDownloadBookBinding((RelativeLayout) rootView, closePopup, downloadBookBtn,
          popup, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends in this NullPointerException rather than a null field, e.g. "Missing
    // required view with ID: com.zalbefen.app:id/subtitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
