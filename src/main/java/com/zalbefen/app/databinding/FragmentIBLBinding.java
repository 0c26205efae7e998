/*
 * Wraps the view tree built from R.layout.fragment_i_b_l and gives callers typed, non-null
 * references to its named child views, so they need no repeated findViewById calls or casts.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up each child id
 * under that root and calls the private constructor only when every lookup succeeds; otherwise it
 * throws with the name of the first missing id. After construction the binding holds no other
 * state: the final fields keep pointing at the same view objects for as long as the binding lives.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances can only come from bind, directly or through inflate, so a caller holding one can use
 * every public field without a null check.
 */
public final class FragmentIBLBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its FrameLayout type matches the cast in bind, so
   * the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor and keeps referring to the view found at
   * bind time, even if that view is later detached or replaced in the tree.
   */
  @NonNull
  public final RelativeLayout RegistrationFormLayout;

  @NonNull
  public final RelativeLayout RegistrationLayout;

  @NonNull
  public final AppCompatButton SaveBtn;

  /**
   * Declared and looked up as a LinearLayout, so button-specific methods are not available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout SucessfulBtn;

  @NonNull
  public final RelativeLayout UploadLayout;

  @NonNull
  public final MaterialTextView bookletGmailTxt;

  @NonNull
  public final MaterialTextView bookletGuyEmail;

  @NonNull
  public final ShapeableImageView closePopup;

  @NonNull
  public final LinearLayout llRequestNotAcceptedDialog;

  @NonNull
  public final LinearLayout mainLayoutIblFragment;

  @NonNull
  public final LinearLayout newLatestLayout;

  @NonNull
  public final AppCompatButton okBtn;

  /**
   * otpEdit1 through otpEdit6 are six separate inputs; bind checks them in numeric order, so the
   * lowest-numbered missing one is the one reported.
   */
  @NonNull
  public final TextInputEditText otpEdit1;

  @NonNull
  public final TextInputEditText otpEdit2;

  @NonNull
  public final TextInputEditText otpEdit3;

  @NonNull
  public final TextInputEditText otpEdit4;

  @NonNull
  public final TextInputEditText otpEdit5;

  @NonNull
  public final TextInputEditText otpEdit6;

  @NonNull
  public final ShapeableImageView personalImageview;

  @NonNull
  public final MaterialTextView textView1;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final MaterialTextView tvGooglePayMobileNo;

  @NonNull
  public final MaterialTextView tvPaymentSuccessfulText;

  @NonNull
  public final MaterialTextView txtIBl;

  /**
   * Typed as a LinearLayout container, not a text view; text must be set on its children.
   */
  @NonNull
  public final LinearLayout txtmessage;

  @NonNull
  public final MaterialTextView txtview;

  @NonNull
  public final AppCompatButton updateBtn;

  @NonNull
  public final LinearLayout verificationLayout;

  @NonNull
  public final RelativeLayout whatIsIbl;

  @NonNull
  public final LinearLayout whatIsIblLayout;

  @NonNull
  public final ShapeableImageView youtube;

  /**
   * A FrameLayout inside the tree, separate from the root FrameLayout returned by getRoot.
   */
  @NonNull
  public final FrameLayout youtubeFramelayout;

  @NonNull
  public final ImageView youtubeIcon;

  private FragmentIBLBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout RegistrationFormLayout, @NonNull RelativeLayout RegistrationLayout,
      @NonNull AppCompatButton SaveBtn, @NonNull LinearLayout SucessfulBtn,
      @NonNull RelativeLayout UploadLayout, @NonNull MaterialTextView bookletGmailTxt,
      @NonNull MaterialTextView bookletGuyEmail, @NonNull ShapeableImageView closePopup,
      @NonNull LinearLayout llRequestNotAcceptedDialog, @NonNull LinearLayout mainLayoutIblFragment,
      @NonNull LinearLayout newLatestLayout, @NonNull AppCompatButton okBtn,
      @NonNull TextInputEditText otpEdit1, @NonNull TextInputEditText otpEdit2,
      @NonNull TextInputEditText otpEdit3, @NonNull TextInputEditText otpEdit4,
      @NonNull TextInputEditText otpEdit5, @NonNull TextInputEditText otpEdit6,
      @NonNull ShapeableImageView personalImageview, @NonNull MaterialTextView textView1,
      @NonNull ShapeableImageView thumbnailImage, @NonNull MaterialTextView tvGooglePayMobileNo,
      @NonNull MaterialTextView tvPaymentSuccessfulText, @NonNull MaterialTextView txtIBl,
      @NonNull LinearLayout txtmessage, @NonNull MaterialTextView txtview,
      @NonNull AppCompatButton updateBtn, @NonNull LinearLayout verificationLayout,
      @NonNull RelativeLayout whatIsIbl, @NonNull LinearLayout whatIsIblLayout,
      @NonNull ShapeableImageView youtube, @NonNull FrameLayout youtubeFramelayout,
      @NonNull ImageView youtubeIcon) {
    // The assignments follow the parameter order exactly; since many parameters share a type, a
    // swapped argument in bind would still compile but wire the wrong view to a field.
    this.rootView = rootView;
    this.RegistrationFormLayout = RegistrationFormLayout;
    this.RegistrationLayout = RegistrationLayout;
    this.SaveBtn = SaveBtn;
    this.SucessfulBtn = SucessfulBtn;
    this.UploadLayout = UploadLayout;
    this.bookletGmailTxt = bookletGmailTxt;
    this.bookletGuyEmail = bookletGuyEmail;
    this.closePopup = closePopup;
    this.llRequestNotAcceptedDialog = llRequestNotAcceptedDialog;
    this.mainLayoutIblFragment = mainLayoutIblFragment;
    this.newLatestLayout = newLatestLayout;
    this.okBtn = okBtn;
    this.otpEdit1 = otpEdit1;
    this.otpEdit2 = otpEdit2;
    this.otpEdit3 = otpEdit3;
    this.otpEdit4 = otpEdit4;
    this.otpEdit5 = otpEdit5;
    this.otpEdit6 = otpEdit6;
    this.personalImageview = personalImageview;
    this.textView1 = textView1;
    this.thumbnailImage = thumbnailImage;
    this.tvGooglePayMobileNo = tvGooglePayMobileNo;
    this.tvPaymentSuccessfulText = tvPaymentSuccessfulText;
    this.txtIBl = txtIBl;
    this.txtmessage = txtmessage;
    this.txtview = txtview;
    this.updateBtn = updateBtn;
    this.verificationLayout = verificationLayout;
    this.whatIsIbl = whatIsIbl;
    this.whatIsIblLayout = whatIsIblLayout;
    this.youtube = youtube;
    this.youtubeFramelayout = youtubeFramelayout;
    this.youtubeIcon = youtubeIcon;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use FrameLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout params from and the root's
   * layout_ attributes from XML are not applied until a parent adds the view.
   */
  @NonNull
  public static FragmentIBLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIBLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false: with true, LayoutInflater returns the parent
    // instead of the new root, and bind needs the root itself. The parent is still passed so the
    // root gets layout params built from its XML attributes.
    View root = inflater.inflate(R.layout.fragment_i_b_l, parent, false);
    // Attaching is done here by hand after inflation; parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure leaves the inflated view already added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * The argument must be a FrameLayout, or the cast before construction throws ClassCastException
   * after all lookups pass; it should be the root of this layout, since every id is searched only
   * beneath it.
   */
  @NonNull
  public static FragmentIBLBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Every break leaves this labeled block, skipping the return, and lands on the error path
    // below with id still set to the lookup that failed.
    missingId: {
      // id is updated before each lookup so that, at any break, it names the exact view that was
      // not found.
      id = R.id.Registration_Form_layout;
      RelativeLayout RegistrationFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (RegistrationFormLayout == null) {
        break missingId;
      }

      id = R.id.Registration_Layout;
      RelativeLayout RegistrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (RegistrationLayout == null) {
        break missingId;
      }

      id = R.id.Save_btn;
      AppCompatButton SaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (SaveBtn == null) {
        break missingId;
      }

      id = R.id.SucessfulBtn;
      LinearLayout SucessfulBtn = ViewBindings.findChildViewById(rootView, id);
      if (SucessfulBtn == null) {
        break missingId;
      }

      id = R.id.UploadLayout;
      RelativeLayout UploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (UploadLayout == null) {
        break missingId;
      }

      id = R.id.booklet_gmail_txt;
      MaterialTextView bookletGmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookletGmailTxt == null) {
        break missingId;
      }

      id = R.id.booklet_guy_email;
      MaterialTextView bookletGuyEmail = ViewBindings.findChildViewById(rootView, id);
      if (bookletGuyEmail == null) {
        break missingId;
      }

      id = R.id.close_popup;
      ShapeableImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.ll_request_not_accepted_dialog;
      LinearLayout llRequestNotAcceptedDialog = ViewBindings.findChildViewById(rootView, id);
      if (llRequestNotAcceptedDialog == null) {
        break missingId;
      }

      id = R.id.main_layout_ibl_Fragment;
      LinearLayout mainLayoutIblFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutIblFragment == null) {
        break missingId;
      }

      id = R.id.newLatestLayout;
      LinearLayout newLatestLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLatestLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.otpEdit1;
      TextInputEditText otpEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit1 == null) {
        break missingId;
      }

      id = R.id.otpEdit2;
      TextInputEditText otpEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit2 == null) {
        break missingId;
      }

      id = R.id.otpEdit3;
      TextInputEditText otpEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit3 == null) {
        break missingId;
      }

      id = R.id.otpEdit4;
      TextInputEditText otpEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit4 == null) {
        break missingId;
      }

      id = R.id.otpEdit5;
      TextInputEditText otpEdit5 = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit5 == null) {
        break missingId;
      }

      id = R.id.otpEdit6;
      TextInputEditText otpEdit6 = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit6 == null) {
        break missingId;
      }

      id = R.id.personal_imageview;
      ShapeableImageView personalImageview = ViewBindings.findChildViewById(rootView, id);
      if (personalImageview == null) {
        break missingId;
      }

      id = R.id.textView1;
      MaterialTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.tv_google_pay_mobile_no;
      MaterialTextView tvGooglePayMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePayMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_payment_successful_text;
      MaterialTextView tvPaymentSuccessfulText = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccessfulText == null) {
        break missingId;
      }

      id = R.id.txtIBl;
      MaterialTextView txtIBl = ViewBindings.findChildViewById(rootView, id);
      if (txtIBl == null) {
        break missingId;
      }

      id = R.id.txtmessage;
      LinearLayout txtmessage = ViewBindings.findChildViewById(rootView, id);
      if (txtmessage == null) {
        break missingId;
      }

      id = R.id.txtview;
      MaterialTextView txtview = ViewBindings.findChildViewById(rootView, id);
      if (txtview == null) {
        break missingId;
      }

      id = R.id.update_btn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.verification_layout;
      LinearLayout verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      id = R.id.what_is_ibl;
      RelativeLayout whatIsIbl = ViewBindings.findChildViewById(rootView, id);
      if (whatIsIbl == null) {
        break missingId;
      }

      id = R.id.what_is_ibl_layout;
      LinearLayout whatIsIblLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatIsIblLayout == null) {
        break missingId;
      }

      id = R.id.youtube;
      ShapeableImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      id = R.id.youtube_framelayout;
      FrameLayout youtubeFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFramelayout == null) {
        break missingId;
      }

      // The last check; only when it passes does control reach the return below, so a binding is
      // never built with a view absent.
      id = R.id.youtubeIcon;
      ImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      // The argument list must match the constructor's parameter order one for one; for example,
      // otpEdit1 through otpEdit6 must stay in sequence, or the inputs would be bound to the wrong
      // fields.
      return new FragmentIBLBinding((FrameLayout) rootView, RegistrationFormLayout,
          RegistrationLayout, SaveBtn, SucessfulBtn, UploadLayout, bookletGmailTxt, bookletGuyEmail,
          closePopup, llRequestNotAcceptedDialog, mainLayoutIblFragment, newLatestLayout, okBtn,
          otpEdit1, otpEdit2, otpEdit3, otpEdit4, otpEdit5, otpEdit6, personalImageview, textView1,
          thumbnailImage, tvGooglePayMobileNo, tvPaymentSuccessfulText, txtIBl, txtmessage, txtview,
          updateBtn, verificationLayout, whatIsIbl, whatIsIblLayout, youtube, youtubeFramelayout,
          youtubeIcon);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, e.g. the
    // name ending in id/otpEdit3 when that input was missing, so the message shows the id as
    // written in XML.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; it is thrown at bind
    // time rather than later, when a null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
