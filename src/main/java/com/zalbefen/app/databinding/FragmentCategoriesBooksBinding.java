/*
 * Binds a fragment layout whose root is a FrameLayout to typed, non-null references for each view
 * the fragment's code works with, so callers reach text views, images, layouts and scroll views
 * without doing their own lookups. Callers either inflate the layout resource through one of the
 * inflate methods, which delegate to bind, or call bind on a view tree they already hold. bind
 * walks a fixed list of IDs in order and finds each one below the root. Only when every lookup
 * succeeds does it pass all the views to the private constructor; the first missing ID aborts with
 * an exception that names it. The app_bar subtree is wrapped in its own AppBarBinding, so this
 * object holds a nested binding for it rather than a raw view. Every field is final, so an
 * instance keeps the same views for its whole life.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, after every lookup has succeeded, which is what lets each field be declared non-null.
 */
public final class FragmentCategoriesBooksBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; typed as FrameLayout
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are read directly by callers and have no setters; to point at a different view
   * tree, a caller must call bind or inflate again and use the new instance.
   */
  @NonNull
  public final MaterialTextView afterReadingTextview;

  @NonNull
  public final MaterialTextView afterReadingTextviewFor2;

  /**
   * Holds the nested binding built from the app_bar view, not the view itself; the app bar's own
   * children are reached through that object's fields.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialTextView bookDesc1;

  @NonNull
  public final MaterialTextView bookDesc1For2;

  @NonNull
  public final MaterialTextView bookDesc2;

  @NonNull
  public final MaterialTextView bookDesc2For2;

  @NonNull
  public final MaterialTextView bookDesc3;

  /**
   * The numbered views (1, 2, 3) and their For2 variants each follow the same pattern of layout,
   * image, name, author, description and two text views. Adding or renaming any of them means
   * editing three places that must stay in step: the field, the constructor parameter and the
   * lookup in bind.
   */
  @NonNull
  public final RelativeLayout bookSelected1;

  @NonNull
  public final RelativeLayout bookSelected1For2;

  @NonNull
  public final RelativeLayout bookSelected2;

  @NonNull
  public final RelativeLayout bookSelected2For2;

  @NonNull
  public final RelativeLayout bookSelected3;

  @NonNull
  public final ShapeableImageView categoryBookImg1;

  @NonNull
  public final ShapeableImageView categoryBookImg1For2;

  @NonNull
  public final ShapeableImageView categoryBookImg2;

  @NonNull
  public final ShapeableImageView categoryBookImg2For2;

  @NonNull
  public final ShapeableImageView categoryBookImg3;

  @NonNull
  public final LinearLayout categoryBookLayout1;

  @NonNull
  public final LinearLayout categoryBookLayout1For2;

  @NonNull
  public final LinearLayout categoryBookLayout2;

  @NonNull
  public final LinearLayout categoryBookLayout2For2;

  @NonNull
  public final LinearLayout categoryBookLayout3;

  @NonNull
  public final MaterialTextView categoryBookName1;

  @NonNull
  public final MaterialTextView categoryBookName1For2;

  @NonNull
  public final MaterialTextView categoryBookName2;

  @NonNull
  public final MaterialTextView categoryBookName2For2;

  @NonNull
  public final MaterialTextView categoryBookName3;

  /**
   * This one is a RelativeLayout while categoryBooksLayoutFor2 is a LinearLayout; bind assigns
   * each lookup to its declared type, so the layout file must use the same view classes.
   */
  @NonNull
  public final RelativeLayout categoryBooksLayout;

  @NonNull
  public final LinearLayout categoryBooksLayoutFor2;

  @NonNull
  public final RelativeLayout categoryLayoutFor2;

  @NonNull
  public final RelativeLayout categoryLayoutFor31;

  /**
   * scrollview and scrollviewDup come from two distinct IDs and are looked up separately, so
   * either can be missing on its own and would be reported under its own name.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ScrollView scrollviewDup;

  @NonNull
  public final MaterialTextView selectedBookAuthor1;

  @NonNull
  public final MaterialTextView selectedBookAuthor1For2;

  @NonNull
  public final MaterialTextView selectedBookAuthor2;

  @NonNull
  public final MaterialTextView selectedBookAuthor2For2;

  @NonNull
  public final MaterialTextView selectedBookAuthor3;

  @NonNull
  public final MaterialTextView selectedBookDownloadBtn1;

  @NonNull
  public final MaterialTextView selectedBookDownloadBtn1For2;

  @NonNull
  public final MaterialTextView selectedBookDownloadBtn2;

  @NonNull
  public final MaterialTextView selectedBookDownloadBtn2For2;

  @NonNull
  public final MaterialTextView selectedBookDownloadBtn3;

  @NonNull
  public final MaterialTextView selectedBookFutureRead1;

  @NonNull
  public final MaterialTextView selectedBookFutureRead1For2;

  @NonNull
  public final MaterialTextView selectedBookFutureRead2;

  @NonNull
  public final MaterialTextView selectedBookFutureRead2For2;

  @NonNull
  public final MaterialTextView selectedBookFutureRead3;

  @NonNull
  public final ShapeableImageView selectedBookImg1;

  @NonNull
  public final ShapeableImageView selectedBookImg1For2;

  @NonNull
  public final ShapeableImageView selectedBookImg2;

  @NonNull
  public final ShapeableImageView selectedBookImg2For2;

  @NonNull
  public final ShapeableImageView selectedBookImg3;

  @NonNull
  public final MaterialTextView selectedBookName1;

  @NonNull
  public final MaterialTextView selectedBookName1For2;

  @NonNull
  public final MaterialTextView selectedBookName2;

  @NonNull
  public final MaterialTextView selectedBookName2For2;

  @NonNull
  public final MaterialTextView selectedBookName3;

  /**
   * Private, so bind is the only way to build an instance; that is what guarantees none of the
   * arguments is null.
   */
  private FragmentCategoriesBooksBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView afterReadingTextview,
      @NonNull MaterialTextView afterReadingTextviewFor2, @NonNull AppBarBinding appBar,
      @NonNull MaterialTextView bookDesc1, @NonNull MaterialTextView bookDesc1For2,
      @NonNull MaterialTextView bookDesc2, @NonNull MaterialTextView bookDesc2For2,
      @NonNull MaterialTextView bookDesc3, @NonNull RelativeLayout bookSelected1,
      @NonNull RelativeLayout bookSelected1For2, @NonNull RelativeLayout bookSelected2,
      @NonNull RelativeLayout bookSelected2For2, @NonNull RelativeLayout bookSelected3,
      @NonNull ShapeableImageView categoryBookImg1,
      @NonNull ShapeableImageView categoryBookImg1For2,
      @NonNull ShapeableImageView categoryBookImg2,
      @NonNull ShapeableImageView categoryBookImg2For2,
      @NonNull ShapeableImageView categoryBookImg3, @NonNull LinearLayout categoryBookLayout1,
      @NonNull LinearLayout categoryBookLayout1For2, @NonNull LinearLayout categoryBookLayout2,
      @NonNull LinearLayout categoryBookLayout2For2, @NonNull LinearLayout categoryBookLayout3,
      @NonNull MaterialTextView categoryBookName1, @NonNull MaterialTextView categoryBookName1For2,
      @NonNull MaterialTextView categoryBookName2, @NonNull MaterialTextView categoryBookName2For2,
      @NonNull MaterialTextView categoryBookName3, @NonNull RelativeLayout categoryBooksLayout,
      @NonNull LinearLayout categoryBooksLayoutFor2, @NonNull RelativeLayout categoryLayoutFor2,
      @NonNull RelativeLayout categoryLayoutFor31, @NonNull ScrollView scrollview,
      @NonNull ScrollView scrollviewDup, @NonNull MaterialTextView selectedBookAuthor1,
      @NonNull MaterialTextView selectedBookAuthor1For2,
      @NonNull MaterialTextView selectedBookAuthor2,
      @NonNull MaterialTextView selectedBookAuthor2For2,
      @NonNull MaterialTextView selectedBookAuthor3,
      @NonNull MaterialTextView selectedBookDownloadBtn1,
      @NonNull MaterialTextView selectedBookDownloadBtn1For2,
      @NonNull MaterialTextView selectedBookDownloadBtn2,
      @NonNull MaterialTextView selectedBookDownloadBtn2For2,
      @NonNull MaterialTextView selectedBookDownloadBtn3,
      @NonNull MaterialTextView selectedBookFutureRead1,
      @NonNull MaterialTextView selectedBookFutureRead1For2,
      @NonNull MaterialTextView selectedBookFutureRead2,
      @NonNull MaterialTextView selectedBookFutureRead2For2,
      @NonNull MaterialTextView selectedBookFutureRead3,
      @NonNull ShapeableImageView selectedBookImg1,
      @NonNull ShapeableImageView selectedBookImg1For2,
      @NonNull ShapeableImageView selectedBookImg2,
      @NonNull ShapeableImageView selectedBookImg2For2,
      @NonNull ShapeableImageView selectedBookImg3, @NonNull MaterialTextView selectedBookName1,
      @NonNull MaterialTextView selectedBookName1For2,
      @NonNull MaterialTextView selectedBookName2,
      @NonNull MaterialTextView selectedBookName2For2,
      @NonNull MaterialTextView selectedBookName3) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having found each view first.
    this.rootView = rootView;
    this.afterReadingTextview = afterReadingTextview;
    this.afterReadingTextviewFor2 = afterReadingTextviewFor2;
    this.appBar = appBar;
    this.bookDesc1 = bookDesc1;
    this.bookDesc1For2 = bookDesc1For2;
    this.bookDesc2 = bookDesc2;
    this.bookDesc2For2 = bookDesc2For2;
    this.bookDesc3 = bookDesc3;
    this.bookSelected1 = bookSelected1;
    this.bookSelected1For2 = bookSelected1For2;
    this.bookSelected2 = bookSelected2;
    this.bookSelected2For2 = bookSelected2For2;
    this.bookSelected3 = bookSelected3;
    this.categoryBookImg1 = categoryBookImg1;
    this.categoryBookImg1For2 = categoryBookImg1For2;
    this.categoryBookImg2 = categoryBookImg2;
    this.categoryBookImg2For2 = categoryBookImg2For2;
    this.categoryBookImg3 = categoryBookImg3;
    this.categoryBookLayout1 = categoryBookLayout1;
    this.categoryBookLayout1For2 = categoryBookLayout1For2;
    this.categoryBookLayout2 = categoryBookLayout2;
    this.categoryBookLayout2For2 = categoryBookLayout2For2;
    this.categoryBookLayout3 = categoryBookLayout3;
    this.categoryBookName1 = categoryBookName1;
    this.categoryBookName1For2 = categoryBookName1For2;
    this.categoryBookName2 = categoryBookName2;
    this.categoryBookName2For2 = categoryBookName2For2;
    this.categoryBookName3 = categoryBookName3;
    this.categoryBooksLayout = categoryBooksLayout;
    this.categoryBooksLayoutFor2 = categoryBooksLayoutFor2;
    this.categoryLayoutFor2 = categoryLayoutFor2;
    this.categoryLayoutFor31 = categoryLayoutFor31;
    this.scrollview = scrollview;
    this.scrollviewDup = scrollviewDup;
    this.selectedBookAuthor1 = selectedBookAuthor1;
    this.selectedBookAuthor1For2 = selectedBookAuthor1For2;
    this.selectedBookAuthor2 = selectedBookAuthor2;
    this.selectedBookAuthor2For2 = selectedBookAuthor2For2;
    this.selectedBookAuthor3 = selectedBookAuthor3;
    this.selectedBookDownloadBtn1 = selectedBookDownloadBtn1;
    this.selectedBookDownloadBtn1For2 = selectedBookDownloadBtn1For2;
    this.selectedBookDownloadBtn2 = selectedBookDownloadBtn2;
    this.selectedBookDownloadBtn2For2 = selectedBookDownloadBtn2For2;
    this.selectedBookDownloadBtn3 = selectedBookDownloadBtn3;
    this.selectedBookFutureRead1 = selectedBookFutureRead1;
    this.selectedBookFutureRead1For2 = selectedBookFutureRead1For2;
    this.selectedBookFutureRead2 = selectedBookFutureRead2;
    this.selectedBookFutureRead2For2 = selectedBookFutureRead2For2;
    this.selectedBookFutureRead3 = selectedBookFutureRead3;
    this.selectedBookImg1 = selectedBookImg1;
    this.selectedBookImg1For2 = selectedBookImg1For2;
    this.selectedBookImg2 = selectedBookImg2;
    this.selectedBookImg2For2 = selectedBookImg2For2;
    this.selectedBookImg3 = selectedBookImg3;
    this.selectedBookName1 = selectedBookName1;
    this.selectedBookName1For2 = selectedBookName1For2;
    this.selectedBookName2 = selectedBookName2;
    this.selectedBookName2For2 = selectedBookName2For2;
    this.selectedBookName3 = selectedBookName3;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, so adding it to a container or returning
   * it from a fragment places the whole bound tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root gets no layout params from a container and is
   * attached nowhere; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FragmentCategoriesBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the fragment_categories_books layout and returns a binding over it, optionally adding
   * the root to parent. With a non-null parent and attachToParent false, the parent is still used
   * to build layout params for the root without adding it.
   */
  @NonNull
  public static FragmentCategoriesBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. LayoutInflater
    // would otherwise return the parent rather than the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_categories_books, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBooksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // Each break missingId leaves this block and lands on the lines after it, skipping the return.
    // The block can only end normally through that return, so reaching the code below always means
    // a lookup found nothing.
    missingId: {
      // Lookups run in the same order as the fields. When several IDs are absent, that order
      // decides which one is reported. Example: if book_desc_2 and scrollview are both missing,
      // the break at book_desc_2 fires first with id still holding R.id.book_desc_2, so only that
      // name appears and scrollview is never checked.
      id = R.id.after_reading_textview;
      // findChildViewById searches the views below rootView, and its generic return is cast to the
      // declared type at this assignment. A view of the wrong class under this ID fails with a
      // ClassCastException here rather than with the missing-view message.
      MaterialTextView afterReadingTextview = ViewBindings.findChildViewById(rootView, id);
      if (afterReadingTextview == null) {
        break missingId;
      }

      id = R.id.after_reading_textview_for_2;
      MaterialTextView afterReadingTextviewFor2 = ViewBindings.findChildViewById(rootView, id);
      if (afterReadingTextviewFor2 == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Kept as a plain View because it is only handed on to AppBarBinding.bind and never stored
      // itself.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested app bar passes straight out of this method,
      // since nothing here catches it, and the missingId message is not used for it. It also
      // happens before the remaining lookups, so a failure here hides any later missing IDs.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.book_desc_1;
      MaterialTextView bookDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc1 == null) {
        break missingId;
      }

      id = R.id.book_desc_1_for_2;
      MaterialTextView bookDesc1For2 = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc1For2 == null) {
        break missingId;
      }

      id = R.id.book_desc_2;
      MaterialTextView bookDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc2 == null) {
        break missingId;
      }

      id = R.id.book_desc_2_for_2;
      MaterialTextView bookDesc2For2 = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc2For2 == null) {
        break missingId;
      }

      id = R.id.book_desc_3;
      MaterialTextView bookDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc3 == null) {
        break missingId;
      }

      // The book_selected IDs are bound as RelativeLayout, while the category_book_layout IDs
      // further down are bound as LinearLayout; each lookup's declared type must match the view
      // class in the layout file.
      id = R.id.book_selected_1;
      RelativeLayout bookSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (bookSelected1 == null) {
        break missingId;
      }

      id = R.id.book_selected_1_for_2;
      RelativeLayout bookSelected1For2 = ViewBindings.findChildViewById(rootView, id);
      if (bookSelected1For2 == null) {
        break missingId;
      }

      id = R.id.book_selected_2;
      RelativeLayout bookSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (bookSelected2 == null) {
        break missingId;
      }

      id = R.id.book_selected_2_for_2;
      RelativeLayout bookSelected2For2 = ViewBindings.findChildViewById(rootView, id);
      if (bookSelected2For2 == null) {
        break missingId;
      }

      id = R.id.book_selected_3;
      RelativeLayout bookSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (bookSelected3 == null) {
        break missingId;
      }

      // Image IDs here have no underscore before the digit (category_book_img1), while the
      // description IDs above do (book_desc_1). A new ID must copy the exact resource name,
      // because R.id fields are referenced by name and a mismatch will not compile.
      id = R.id.category_book_img1;
      ShapeableImageView categoryBookImg1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookImg1 == null) {
        break missingId;
      }

      id = R.id.category_book_img1_for_2;
      ShapeableImageView categoryBookImg1For2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookImg1For2 == null) {
        break missingId;
      }

      id = R.id.category_book_img2;
      ShapeableImageView categoryBookImg2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookImg2 == null) {
        break missingId;
      }

      id = R.id.category_book_img2_for_2;
      ShapeableImageView categoryBookImg2For2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookImg2For2 == null) {
        break missingId;
      }

      id = R.id.category_book_img3;
      ShapeableImageView categoryBookImg3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookImg3 == null) {
        break missingId;
      }

      id = R.id.category_book_layout1;
      LinearLayout categoryBookLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookLayout1 == null) {
        break missingId;
      }

      id = R.id.category_book_layout1_for_2;
      LinearLayout categoryBookLayout1For2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookLayout1For2 == null) {
        break missingId;
      }

      id = R.id.category_book_layout2;
      LinearLayout categoryBookLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookLayout2 == null) {
        break missingId;
      }

      id = R.id.category_book_layout2_for_2;
      LinearLayout categoryBookLayout2For2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookLayout2For2 == null) {
        break missingId;
      }

      id = R.id.category_book_layout3;
      LinearLayout categoryBookLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookLayout3 == null) {
        break missingId;
      }

      id = R.id.category_book_name1;
      MaterialTextView categoryBookName1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookName1 == null) {
        break missingId;
      }

      id = R.id.category_book_name1_for_2;
      MaterialTextView categoryBookName1For2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookName1For2 == null) {
        break missingId;
      }

      id = R.id.category_book_name2;
      MaterialTextView categoryBookName2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookName2 == null) {
        break missingId;
      }

      id = R.id.category_book_name2_for_2;
      MaterialTextView categoryBookName2For2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookName2For2 == null) {
        break missingId;
      }

      id = R.id.category_book_name3;
      MaterialTextView categoryBookName3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBookName3 == null) {
        break missingId;
      }

      // Container lookups follow the per-book views, so when a per-book view is absent, the
      // exception reports that view even if a container is also missing.
      id = R.id.category_books_layout;
      RelativeLayout categoryBooksLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryBooksLayout == null) {
        break missingId;
      }

      id = R.id.category_books_layout_for_2;
      LinearLayout categoryBooksLayoutFor2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBooksLayoutFor2 == null) {
        break missingId;
      }

      id = R.id.category_layout_for_2;
      RelativeLayout categoryLayoutFor2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayoutFor2 == null) {
        break missingId;
      }

      // The resource name category_layout_for_3_1 maps to the field name categoryLayoutFor31, with
      // underscores dropped and letters after them capitalised. Renaming the ID in the layout file
      // changes both this R.id reference and the expected field name.
      id = R.id.category_layout_for_3_1;
      RelativeLayout categoryLayoutFor31 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayoutFor31 == null) {
        break missingId;
      }

      // Both scroll views are required. A layout variant without either one makes bind throw, even
      // if the code never uses that scroll view.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.scrollview_dup;
      ScrollView scrollviewDup = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewDup == null) {
        break missingId;
      }

      // The selected_book_* views are looked up one after another by kind, author, download,
      // future read, image and name, rather than slot by slot. The first gap reported is the first
      // missing kind in this sequence, not the first missing slot.
      id = R.id.selected_book_author1;
      MaterialTextView selectedBookAuthor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookAuthor1 == null) {
        break missingId;
      }

      id = R.id.selected_book_author1_for_2;
      MaterialTextView selectedBookAuthor1For2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookAuthor1For2 == null) {
        break missingId;
      }

      id = R.id.selected_book_author2;
      MaterialTextView selectedBookAuthor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookAuthor2 == null) {
        break missingId;
      }

      id = R.id.selected_book_author2_for_2;
      MaterialTextView selectedBookAuthor2For2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookAuthor2For2 == null) {
        break missingId;
      }

      id = R.id.selected_book_author3;
      MaterialTextView selectedBookAuthor3 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookAuthor3 == null) {
        break missingId;
      }

      // Download views are bound as MaterialTextView, not as a button class. A layout that
      // switches them to another widget class would fail at this assignment with a cast error.
      id = R.id.selected_book_download_btn1;
      MaterialTextView selectedBookDownloadBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookDownloadBtn1 == null) {
        break missingId;
      }

      id = R.id.selected_book_download_btn1_for_2;
      MaterialTextView selectedBookDownloadBtn1For2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookDownloadBtn1For2 == null) {
        break missingId;
      }

      id = R.id.selected_book_download_btn2;
      MaterialTextView selectedBookDownloadBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookDownloadBtn2 == null) {
        break missingId;
      }

      id = R.id.selected_book_download_btn2_for_2;
      MaterialTextView selectedBookDownloadBtn2For2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookDownloadBtn2For2 == null) {
        break missingId;
      }

      id = R.id.selected_book_download_btn3;
      MaterialTextView selectedBookDownloadBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookDownloadBtn3 == null) {
        break missingId;
      }

      id = R.id.selected_book_future_read1;
      MaterialTextView selectedBookFutureRead1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookFutureRead1 == null) {
        break missingId;
      }

      id = R.id.selected_book_future_read1_for_2;
      MaterialTextView selectedBookFutureRead1For2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookFutureRead1For2 == null) {
        break missingId;
      }

      id = R.id.selected_book_future_read2;
      MaterialTextView selectedBookFutureRead2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookFutureRead2 == null) {
        break missingId;
      }

      id = R.id.selected_book_future_read2_for_2;
      MaterialTextView selectedBookFutureRead2For2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookFutureRead2For2 == null) {
        break missingId;
      }

      id = R.id.selected_book_future_read3;
      MaterialTextView selectedBookFutureRead3 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookFutureRead3 == null) {
        break missingId;
      }

      // ShapeableImageView lookups need the layout to use that class or a subclass of it; a plain
      // ImageView under this ID would fail the cast.
      id = R.id.selected_book_img1;
      ShapeableImageView selectedBookImg1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookImg1 == null) {
        break missingId;
      }

      id = R.id.selected_book_img1_for_2;
      ShapeableImageView selectedBookImg1For2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookImg1For2 == null) {
        break missingId;
      }

      id = R.id.selected_book_img2;
      ShapeableImageView selectedBookImg2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookImg2 == null) {
        break missingId;
      }

      id = R.id.selected_book_img2_for_2;
      ShapeableImageView selectedBookImg2For2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookImg2For2 == null) {
        break missingId;
      }

      id = R.id.selected_book_img3;
      ShapeableImageView selectedBookImg3 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookImg3 == null) {
        break missingId;
      }

      // Any view that exists but is not below rootView, for example one in another fragment's
      // layout, is not found and counts as missing.
      id = R.id.selected_book_name1;
      MaterialTextView selectedBookName1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookName1 == null) {
        break missingId;
      }

      id = R.id.selected_book_name1_for_2;
      MaterialTextView selectedBookName1For2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookName1For2 == null) {
        break missingId;
      }

      id = R.id.selected_book_name2;
      MaterialTextView selectedBookName2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookName2 == null) {
        break missingId;
      }

      id = R.id.selected_book_name2_for_2;
      MaterialTextView selectedBookName2For2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookName2For2 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and execution reaches the return
      // below.
      id = R.id.selected_book_name3;
      MaterialTextView selectedBookName3 = ViewBindings.findChildViewById(rootView, id);
      if (selectedBookName3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share the
      // type MaterialTextView or ShapeableImageView, so swapping two of them would still compile
      // yet wire the wrong views. The cast to FrameLayout runs only after every lookup has
      // succeeded, so a root of another class throws a ClassCastException at this point.
      return new FragmentCategoriesBooksBinding((FrameLayout) rootView, afterReadingTextview,
          afterReadingTextviewFor2, binding_appBar, bookDesc1, bookDesc1For2, bookDesc2,
          bookDesc2For2, bookDesc3, bookSelected1, bookSelected1For2, bookSelected2,
          bookSelected2For2, bookSelected3, categoryBookImg1, categoryBookImg1For2,
          categoryBookImg2, categoryBookImg2For2, categoryBookImg3, categoryBookLayout1,
          categoryBookLayout1For2, categoryBookLayout2, categoryBookLayout2For2,
          categoryBookLayout3, categoryBookName1, categoryBookName1For2, categoryBookName2,
          categoryBookName2For2, categoryBookName3, categoryBooksLayout, categoryBooksLayoutFor2,
          categoryLayoutFor2, categoryLayoutFor31, scrollview, scrollviewDup, selectedBookAuthor1,
          selectedBookAuthor1For2, selectedBookAuthor2, selectedBookAuthor2For2,
          selectedBookAuthor3, selectedBookDownloadBtn1, selectedBookDownloadBtn1For2,
          selectedBookDownloadBtn2, selectedBookDownloadBtn2For2, selectedBookDownloadBtn3,
          selectedBookFutureRead1, selectedBookFutureRead1For2, selectedBookFutureRead2,
          selectedBookFutureRead2For2, selectedBookFutureRead3, selectedBookImg1,
          selectedBookImg1For2, selectedBookImg2, selectedBookImg2For2, selectedBookImg3,
          selectedBookName1, selectedBookName1For2, selectedBookName2, selectedBookName2For2,
          selectedBookName3);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName turns it
    // into the package:type/entry form, and throws Resources.NotFoundException instead if the ID
    // is not present in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the absent view, for example one ending in
    // id/book_desc_2. NullPointerException is used because a required reference could not be
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
