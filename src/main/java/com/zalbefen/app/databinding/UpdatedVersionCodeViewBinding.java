/*
 * Holds the root RelativeLayout of the updated_version_code_view layout together with one image
 * and four text views found beneath it. Either inflate overload inflates the layout without
 * letting the inflater attach it, adds it to the parent if asked, and passes it to bind. bind
 * resolves the children in a fixed order and throws NullPointerException carrying the resource
 * name of the first missing id. popup is the root itself rather than a looked-up child, so it can
 * never be the missing view.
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

public final class UpdatedVersionCodeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView closePopup;

  @NonNull
  public final MaterialTextView downloadBookBtn;

  @NonNull
  public final MaterialTextView downloadBookExist;

  @NonNull
  public final RelativeLayout popup;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private UpdatedVersionCodeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView closePopup, @NonNull MaterialTextView downloadBookBtn,
      @NonNull MaterialTextView downloadBookExist, @NonNull RelativeLayout popup,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.downloadBookBtn = downloadBookBtn;
    this.downloadBookExist = downloadBookExist;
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
  public static UpdatedVersionCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatedVersionCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.updated_version_code_view, parent, false);
    // When true, the root is added after parent's existing children, keeping the LayoutParams that
    // parent produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatedVersionCodeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break in this block comes right after a failed lookup, so falling out of it always
    // means a view is missing, and id names that view.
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

      id = R.id.download_book_exist;
      MaterialTextView downloadBookExist = ViewBindings.findChildViewById(rootView, id);
      if (downloadBookExist == null) {
        break missingId;
      }

      // No lookup here, so id keeps the download_book_exist value; that is harmless because
      // nothing can break before id is set again for subtitle.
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

      // rootView and popup receive the same object, so both fields always point to one
      // RelativeLayout.
      return new UpdatedVersionCodeViewBinding((RelativeLayout) rootView, closePopup,
          downloadBookBtn, downloadBookExist, popup, subtitle, title);
    }
    // Only reached through a break; the message carries the full resource name of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
