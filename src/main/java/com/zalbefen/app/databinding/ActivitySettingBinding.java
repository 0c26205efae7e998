/*
 * Inflates or wraps the settings layout and gives the screen typed references to its switches,
 * radio choices, text links and included app bar. Both inflate overloads build the tree and call
 * bind, which runs fourteen lookups in field order and throws, naming the first missing id, if one
 * fails; the root itself needs no lookup.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for activity_setting. relativeLayout is the root itself, which also holds the policy
 * fragment that the screen adds on top.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed binding of the included app bar rather than the bare View found under app_bar.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final SwitchCompat autoDownloadSwitch;

  /**
   * Bound by its own id, separately from radioGroup, so a screen can read or set this choice and
   * wifiOnlyRadioBtn directly.
   */
  @NonNull
  public final RadioButton bothRadioBtn;

  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final MaterialTextView contactusBtn;

  @NonNull
  public final SwitchCompat darkModeSwitch;

  /**
   * Typed only as View, so any widget class under dark_mode_view satisfies bind.
   */
  @NonNull
  public final View darkModeView;

  @NonNull
  public final MaterialTextView iblPrivacyPolicyBtn;

  @NonNull
  public final MaterialTextView privacyPolicy2;

  @NonNull
  public final MaterialTextView privacyPolicyBtn;

  /**
   * Required even though the radio buttons are also bound by their own ids.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView shippingBtn;

  @NonNull
  public final MaterialTextView termsConditionBtn;

  @NonNull
  public final RadioButton wifiOnlyRadioBtn;

  /**
   * Private; bind calls it only once all fourteen lookups returned views.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull SwitchCompat autoDownloadSwitch, @NonNull RadioButton bothRadioBtn,
      @NonNull MaterialTextView cancelBtn, @NonNull MaterialTextView contactusBtn,
      @NonNull SwitchCompat darkModeSwitch, @NonNull View darkModeView,
      @NonNull MaterialTextView iblPrivacyPolicyBtn, @NonNull MaterialTextView privacyPolicy2,
      @NonNull MaterialTextView privacyPolicyBtn, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout relativeLayout, @NonNull MaterialTextView shippingBtn,
      @NonNull MaterialTextView termsConditionBtn, @NonNull RadioButton wifiOnlyRadioBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.autoDownloadSwitch = autoDownloadSwitch;
    this.bothRadioBtn = bothRadioBtn;
    this.cancelBtn = cancelBtn;
    this.contactusBtn = contactusBtn;
    this.darkModeSwitch = darkModeSwitch;
    this.darkModeView = darkModeView;
    this.iblPrivacyPolicyBtn = iblPrivacyPolicyBtn;
    this.privacyPolicy2 = privacyPolicy2;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.radioGroup = radioGroup;
    this.relativeLayout = relativeLayout;
    this.shippingBtn = shippingBtn;
    this.termsConditionBtn = termsConditionBtn;
    this.wifiOnlyRadioBtn = wifiOnlyRadioBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation; the caller installs the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens next by hand, so the return value is
    // the layout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order, so with several absent ones only the earliest, starting from
   * app_bar, is named.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below names.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Wraps the found include with AppBarBinding.bind before the remaining lookups run, so the
      // nested binding exists before the outer one is built.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.auto_download_switch;
      SwitchCompat autoDownloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoDownloadSwitch == null) {
        break missingId;
      }

      id = R.id.both_radio_btn;
      RadioButton bothRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (bothRadioBtn == null) {
        break missingId;
      }

      // The id keeps its mixed case, cancel_Btn, as does termsCondition_btn below; each must match
      // the layout's id exactly.
      id = R.id.cancel_Btn;
      MaterialTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.contactus_btn;
      MaterialTextView contactusBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactusBtn == null) {
        break missingId;
      }

      id = R.id.dark_mode_switch;
      SwitchCompat darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.dark_mode_view;
      View darkModeView = ViewBindings.findChildViewById(rootView, id);
      if (darkModeView == null) {
        break missingId;
      }

      id = R.id.ibl_privacy_policy_btn;
      MaterialTextView iblPrivacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (iblPrivacyPolicyBtn == null) {
        break missingId;
      }

      // privacy_policy_2, ibl_privacy_policy_btn and privacy_policy_btn are three separate ids,
      // each required.
      id = R.id.privacy_policy_2;
      MaterialTextView privacyPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy2 == null) {
        break missingId;
      }

      id = R.id.privacy_policy_btn;
      MaterialTextView privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // No lookup: the root serves as relativeLayout, so id is not reassigned and this step can
      // never trigger the missing-view exception; the cast fails with ClassCastException if the
      // root is another type.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.shipping_btn;
      MaterialTextView shippingBtn = ViewBindings.findChildViewById(rootView, id);
      if (shippingBtn == null) {
        break missingId;
      }

      id = R.id.termsCondition_btn;
      MaterialTextView termsConditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionBtn == null) {
        break missingId;
      }

      id = R.id.wifi_only_radio_btn;
      RadioButton wifiOnlyRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiOnlyRadioBtn == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as relativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, binding_appBar,
          autoDownloadSwitch, bothRadioBtn, cancelBtn, contactusBtn, darkModeSwitch, darkModeView,
          iblPrivacyPolicyBtn, privacyPolicy2, privacyPolicyBtn, radioGroup, relativeLayout,
          shippingBtn, termsConditionBtn, wifiOnlyRadioBtn);
    }
    // Reached only through a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
