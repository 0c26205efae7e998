/*
 * Inflates or wraps the manual sign-in layout, which carries two forms in one tree: the sign-up
 * fields with their verification button, and the sign-in email with its own button and back image.
 * Screens reach every view through this binding's fields. Both inflate overloads go through bind,
 * which finds all eleven child views and throws, naming the first missing id, if any lookup fails.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for activity_sign_in_manually. signup_layout holds the name and email fields of a new
 * member, signin_layout the registered email of one who signs in again; both start hidden.
 */
public final class ActivitySignInManuallyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Email field of the sign-up form; the sign-in form's address is in emailSignin, so the two can
   * hold different text.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText emailSignin;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final MaterialTextView missionTxt;

  /**
   * Button paired with the sign-up fields; the sign-in form uses sendMeVerificationBtnSignin.
   */
  @NonNull
  public final AppCompatButton sendMeVerificationBtn;

  @NonNull
  public final AppCompatButton sendMeVerificationBtnSignin;

  /**
   * A second back image besides backBtn, each looked up by its own id.
   */
  @NonNull
  public final ImageView signinBack;

  /**
   * With signupLayout, a container whose visibility the screen switches to show one form; bind
   * only finds them and sets no visibility.
   */
  @NonNull
  public final LinearLayout signinLayout;

  @NonNull
  public final LinearLayout signupLayout;

  /**
   * Private; reached only from bind once all eleven lookups succeeded.
   */
  private ActivitySignInManuallyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextInputEditText email,
      @NonNull TextInputEditText emailSignin, @NonNull TextInputEditText firstName,
      @NonNull TextInputEditText lastName, @NonNull MaterialTextView missionTxt,
      @NonNull AppCompatButton sendMeVerificationBtn,
      @NonNull AppCompatButton sendMeVerificationBtnSignin, @NonNull ImageView signinBack,
      @NonNull LinearLayout signinLayout, @NonNull LinearLayout signupLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.email = email;
    this.emailSignin = emailSignin;
    this.firstName = firstName;
    this.lastName = lastName;
    this.missionTxt = missionTxt;
    this.sendMeVerificationBtn = sendMeVerificationBtn;
    this.sendMeVerificationBtnSignin = sendMeVerificationBtnSignin;
    this.signinBack = signinBack;
    this.signinLayout = signinLayout;
    this.signupLayout = signupLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root inflates without parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens next, by hand, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInManuallyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below names.
    int id;
    missingId: {
      // The same R.id.back_btn serves the plain sign-in layout; lookups are scoped to this
      // rootView, so each binding finds its own view.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_signin;
      TextInputEditText emailSignin = ViewBindings.findChildViewById(rootView, id);
      if (emailSignin == null) {
        break missingId;
      }

      // first_name and last_name are required even when the sign-in form is the one shown; a
      // layout without them fails bind.
      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.mission_txt;
      MaterialTextView missionTxt = ViewBindings.findChildViewById(rootView, id);
      if (missionTxt == null) {
        break missingId;
      }

      id = R.id.send_me_verification_btn;
      AppCompatButton sendMeVerificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMeVerificationBtn == null) {
        break missingId;
      }

      id = R.id.send_me_verification_btn_signin;
      AppCompatButton sendMeVerificationBtnSignin = ViewBindings.findChildViewById(rootView, id);
      if (sendMeVerificationBtnSignin == null) {
        break missingId;
      }

      id = R.id.signin_back;
      ImageView signinBack = ViewBindings.findChildViewById(rootView, id);
      if (signinBack == null) {
        break missingId;
      }

      id = R.id.signin_layout;
      LinearLayout signinLayout = ViewBindings.findChildViewById(rootView, id);
      if (signinLayout == null) {
        break missingId;
      }

      id = R.id.signup_layout;
      LinearLayout signupLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupLayout == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; another type throws ClassCastException
      // rather than the missing-view exception.
      return new ActivitySignInManuallyBinding((RelativeLayout) rootView, backBtn, email,
          emailSignin, firstName, lastName, missionTxt, sendMeVerificationBtn,
          sendMeVerificationBtnSignin, signinBack, signinLayout, signupLayout);
    }
    // Only a break reaches here, with id still naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
