/*
 * Collects the views of the activity_download_book_to_play layout. inflate produces the tree and
 * passes its root to bind, which resolves seven required ids in a fixed order and builds the
 * binding only when all of them are found. The app bar comes from an included layout and is
 * wrapped in IblAppBarBinding. The other six are stored directly: five as MaterialTextView and
 * bookImg as ShapeableImageView. Every public field is final, set once in the private constructor
 * and never reassigned.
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

public final class ActivityDownloadBookToPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IblAppBarBinding appBar;

  @NonNull
  public final MaterialTextView bookAuthor;

  @NonNull
  public final MaterialTextView bookDesc;

  @NonNull
  public final MaterialTextView bookDownloadBtn;

  @NonNull
  public final MaterialTextView bookFutureRead;

  @NonNull
  public final ShapeableImageView bookImg;

  @NonNull
  public final MaterialTextView bookName;

  private ActivityDownloadBookToPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull IblAppBarBinding appBar, @NonNull MaterialTextView bookAuthor,
      @NonNull MaterialTextView bookDesc, @NonNull MaterialTextView bookDownloadBtn,
      @NonNull MaterialTextView bookFutureRead, @NonNull ShapeableImageView bookImg,
      @NonNull MaterialTextView bookName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bookAuthor = bookAuthor;
    this.bookDesc = bookDesc;
    this.bookDownloadBtn = bookDownloadBtn;
    this.bookFutureRead = bookFutureRead;
    this.bookImg = bookImg;
    this.bookName = bookName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBookToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBookToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the parent is used only for layout params.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_download_book_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBookToPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments. The first null result jumps
      // straight past the return with id still set to that lookup's value, so later ids are not
      // searched.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Reached only when app_bar was found, so IblAppBarBinding.bind is never given null.
      IblAppBarBinding binding_appBar = IblAppBarBinding.bind(appBar);

      id = R.id.book_author;
      MaterialTextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_desc;
      MaterialTextView bookDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc == null) {
        break missingId;
      }

      id = R.id.book_download_btn;
      MaterialTextView bookDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookDownloadBtn == null) {
        break missingId;
      }

      id = R.id.book_future_read;
      MaterialTextView bookFutureRead = ViewBindings.findChildViewById(rootView, id);
      if (bookFutureRead == null) {
        break missingId;
      }

      id = R.id.book_img;
      ShapeableImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.book_name;
      MaterialTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the @NonNull fields be used
      // by callers without checks.
      return new ActivityDownloadBookToPlayBinding((RelativeLayout) rootView, binding_appBar,
          bookAuthor, bookDesc, bookDownloadBtn, bookFutureRead, bookImg, bookName);
    }
    // The message carries the full resource name in package:type/entry form, e.g.
    // com.zalbefen.app:id/book_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
