/*
 * Binds the scratch-book screen layout, including a nested binding for the app bar. Inflation
 * feeds the root into bind, which finds the app bar view and wraps it with AppBarBinding.bind,
 * then finds six more required children. All of them, plus the root cast to FrameLayout, go to a
 * private constructor that stores them in final fields. The first missing id stops the search and
 * is reported in a NullPointerException.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentScratchBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding built in bind rather than a plain view, so the app bar's widgets are
   * reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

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

  private FragmentScratchBookBinding(@NonNull FrameLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull MaterialTextView bookAuthor, @NonNull MaterialTextView bookDesc,
      @NonNull MaterialTextView bookDownloadBtn, @NonNull MaterialTextView bookFutureRead,
      @NonNull ShapeableImageView bookImg, @NonNull MaterialTextView bookName) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scratch_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Looked up as a plain View because only the nested binding needs its concrete type; a
      // missing app bar is reported like any other missing id.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so it is created even when one of them then
      // fails and the whole call throws. Any failure inside AppBarBinding.bind surfaces from here,
      // before book_author is checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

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

      // Passes the nested binding, not the raw app bar view, and casts the root, which throws
      // ClassCastException if it is not a FrameLayout.
      return new FragmentScratchBookBinding((FrameLayout) rootView, binding_appBar, bookAuthor,
          bookDesc, bookDownloadBtn, bookFutureRead, bookImg, bookName);
    }
    // id holds the last value assigned, which is the failing lookup. For example, a missing
    // book_img leaves id at R.id.book_img even though the five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
