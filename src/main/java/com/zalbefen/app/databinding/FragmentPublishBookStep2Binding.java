/*
 * Binds the fragment_publish_book_step2 layout, exposing fifteen views under a FrameLayout root:
 * two TextInputEditTexts, four AppCompatButtons, five LinearLayouts, three MaterialTextViews and
 * one ShapeableImageView. inflate builds the tree and defers to bind, which resolves the views one
 * at a time and throws on the first absent id, so any binding it returns has every field set. The
 * binding holds no state beyond these final references. Reading or changing the views' content,
 * such as the text in the two input fields, is up to whoever holds the binding.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPublishBookStep2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view itself, not its text; reading getText on it always gives the current input.
   */
  @NonNull
  public final TextInputEditText aboutYourself;

  @NonNull
  public final AppCompatButton aboutYourselfDoneBtn;

  @NonNull
  public final LinearLayout aboutYourselfLayout;

  @NonNull
  public final TextInputEditText dedication;

  @NonNull
  public final AppCompatButton dedicationDoneBtn;

  @NonNull
  public final LinearLayout dedicationLayout;

  @NonNull
  public final LinearLayout linearLayoutAboutYourself;

  @NonNull
  public final LinearLayout linearLayoutDedication;

  @NonNull
  public final MaterialTextView noOfChEnterAboutYourself;

  @NonNull
  public final MaterialTextView noOfChEnterDedication;

  @NonNull
  public final ShapeableImageView personalImageview;

  @NonNull
  public final AppCompatButton picUploadNextBtn;

  @NonNull
  public final LinearLayout picUploadedLayout;

  /**
   * The id name step1_txt_view also appears in the step-one binding. Each binding searches only
   * the tree it was given, so the shared name does not by itself link the two.
   */
  @NonNull
  public final MaterialTextView step1TxtView;

  @NonNull
  public final AppCompatButton uploadPicBtn;

  /**
   * The arguments must match the order of the call in bind exactly. Several parameters share a
   * type (four AppCompatButtons, five LinearLayouts), so swapped arguments would still compile.
   */
  private FragmentPublishBookStep2Binding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText aboutYourself, @NonNull AppCompatButton aboutYourselfDoneBtn,
      @NonNull LinearLayout aboutYourselfLayout, @NonNull TextInputEditText dedication,
      @NonNull AppCompatButton dedicationDoneBtn, @NonNull LinearLayout dedicationLayout,
      @NonNull LinearLayout linearLayoutAboutYourself,
      @NonNull LinearLayout linearLayoutDedication,
      @NonNull MaterialTextView noOfChEnterAboutYourself,
      @NonNull MaterialTextView noOfChEnterDedication,
      @NonNull ShapeableImageView personalImageview, @NonNull AppCompatButton picUploadNextBtn,
      @NonNull LinearLayout picUploadedLayout, @NonNull MaterialTextView step1TxtView,
      @NonNull AppCompatButton uploadPicBtn) {
    this.rootView = rootView;
    this.aboutYourself = aboutYourself;
    this.aboutYourselfDoneBtn = aboutYourselfDoneBtn;
    this.aboutYourselfLayout = aboutYourselfLayout;
    this.dedication = dedication;
    this.dedicationDoneBtn = dedicationDoneBtn;
    this.dedicationLayout = dedicationLayout;
    this.linearLayoutAboutYourself = linearLayoutAboutYourself;
    this.linearLayoutDedication = linearLayoutDedication;
    this.noOfChEnterAboutYourself = noOfChEnterAboutYourself;
    this.noOfChEnterDedication = noOfChEnterDedication;
    this.personalImageview = personalImageview;
    this.picUploadNextBtn = picUploadNextBtn;
    this.picUploadedLayout = picUploadedLayout;
    this.step1TxtView = step1TxtView;
    this.uploadPicBtn = uploadPicBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishBookStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBookStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root stays the layout root; a non-null parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_publish_book_step2, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBookStep2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The fifteen lookups run in field order, and id is reassigned before each one, so a break
    // leaves the first absent view's id. With both dedication and upload_pic_btn missing, only
    // dedication is reported.
    missingId: {
      id = R.id.about_yourself;
      TextInputEditText aboutYourself = ViewBindings.findChildViewById(rootView, id);
      if (aboutYourself == null) {
        break missingId;
      }

      id = R.id.about_yourself_done_btn;
      AppCompatButton aboutYourselfDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutYourselfDoneBtn == null) {
        break missingId;
      }

      id = R.id.about_yourself_layout;
      LinearLayout aboutYourselfLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutYourselfLayout == null) {
        break missingId;
      }

      id = R.id.dedication;
      TextInputEditText dedication = ViewBindings.findChildViewById(rootView, id);
      if (dedication == null) {
        break missingId;
      }

      id = R.id.dedication_done_btn;
      AppCompatButton dedicationDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (dedicationDoneBtn == null) {
        break missingId;
      }

      id = R.id.dedication_layout;
      LinearLayout dedicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dedicationLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_about_yourself;
      LinearLayout linearLayoutAboutYourself = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAboutYourself == null) {
        break missingId;
      }

      id = R.id.linearLayout_dedication;
      LinearLayout linearLayoutDedication = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDedication == null) {
        break missingId;
      }

      id = R.id.no_of_ch_enter_about_yourself;
      MaterialTextView noOfChEnterAboutYourself = ViewBindings.findChildViewById(rootView, id);
      if (noOfChEnterAboutYourself == null) {
        break missingId;
      }

      id = R.id.no_of_ch_enter_dedication;
      MaterialTextView noOfChEnterDedication = ViewBindings.findChildViewById(rootView, id);
      if (noOfChEnterDedication == null) {
        break missingId;
      }

      id = R.id.personal_imageview;
      // findChildViewById returns its result cast to the variable's type, so a view of the wrong
      // class under this id fails here as a ClassCastException rather than as a missing view.
      ShapeableImageView personalImageview = ViewBindings.findChildViewById(rootView, id);
      if (personalImageview == null) {
        break missingId;
      }

      id = R.id.pic_upload_next_btn;
      AppCompatButton picUploadNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (picUploadNextBtn == null) {
        break missingId;
      }

      id = R.id.pic_uploaded_layout;
      LinearLayout picUploadedLayout = ViewBindings.findChildViewById(rootView, id);
      if (picUploadedLayout == null) {
        break missingId;
      }

      id = R.id.step1_txt_view;
      MaterialTextView step1TxtView = ViewBindings.findChildViewById(rootView, id);
      if (step1TxtView == null) {
        break missingId;
      }

      id = R.id.upload_pic_btn;
      AppCompatButton uploadPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; a root that is not a FrameLayout still
      // fails at this cast.
      return new FragmentPublishBookStep2Binding((FrameLayout) rootView, aboutYourself,
          aboutYourselfDoneBtn, aboutYourselfLayout, dedication, dedicationDoneBtn, dedicationLayout,
          linearLayoutAboutYourself, linearLayoutDedication, noOfChEnterAboutYourself,
          noOfChEnterDedication, personalImageview, picUploadNextBtn, picUploadedLayout, step1TxtView,
          uploadPicBtn);
    }
    // For example, a missing personal_imageview gives a NullPointerException whose message ends in
    // id/personal_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
