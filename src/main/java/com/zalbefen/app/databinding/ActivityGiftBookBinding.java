/*
 * Binds the activity_gift_book layout, whose root is a LinearLayout. inflate builds the tree, and
 * bind resolves nine child ids in order. Two of them, app_bar and gift_layout, are included
 * layouts wrapped in AppBarBinding and FragmentPublishBookStep3Binding; the rest are kept as plain
 * views, among them four TextInputEditText fields. Binding succeeds only when every id is present,
 * and the final fields are then fixed for the life of the object.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityGiftBookBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another top-level class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialTextView giftDate;

  @NonNull
  public final FrameLayout giftFrameLayout;

  /**
   * Shares its binding type with ActivityEbookBinding's paymentLayout; bind wraps the view found
   * at gift_layout rather than storing it.
   */
  @NonNull
  public final FragmentPublishBookStep3Binding giftLayout;

  @NonNull
  public final AppCompatButton giftNextBtn;

  @NonNull
  public final TextInputEditText receiverAdd;

  @NonNull
  public final TextInputEditText receiverMob;

  @NonNull
  public final TextInputEditText receiverName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText testing;

  private ActivityGiftBookBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull MaterialTextView giftDate, @NonNull FrameLayout giftFrameLayout,
      @NonNull FragmentPublishBookStep3Binding giftLayout, @NonNull AppCompatButton giftNextBtn,
      @NonNull TextInputEditText receiverAdd, @NonNull TextInputEditText receiverMob,
      @NonNull TextInputEditText receiverName, @NonNull ScrollView scrollView,
      @NonNull TextInputEditText testing) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.giftDate = giftDate;
    this.giftFrameLayout = giftFrameLayout;
    this.giftLayout = giftLayout;
    this.giftNextBtn = giftNextBtn;
    this.receiverAdd = receiverAdd;
    this.receiverMob = receiverMob;
    this.receiverName = receiverName;
    this.scrollView = scrollView;
    this.testing = testing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned free of any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so only when requested. attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_gift_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the constructor's argument order and stop at the first null. For example, if
    // receiver_mob is missing, app_bar, gift_date, gift_frame_layout, gift_layout, gift_next_btn
    // and receiver_add are resolved first, then id stays at R.id.receiver_mob.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so AppBarBinding.bind never sees null.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.gift_date;
      MaterialTextView giftDate = ViewBindings.findChildViewById(rootView, id);
      if (giftDate == null) {
        break missingId;
      }

      id = R.id.gift_frame_layout;
      FrameLayout giftFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftFrameLayout == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      View giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }
      // Same pattern as app_bar: the nested bind runs only once gift_layout is known to exist.
      FragmentPublishBookStep3Binding binding_giftLayout =
          FragmentPublishBookStep3Binding.bind(giftLayout);

      id = R.id.gift_next_btn;
      AppCompatButton giftNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftNextBtn == null) {
        break missingId;
      }

      id = R.id.receiver_add;
      TextInputEditText receiverAdd = ViewBindings.findChildViewById(rootView, id);
      if (receiverAdd == null) {
        break missingId;
      }

      id = R.id.receiver_mob;
      TextInputEditText receiverMob = ViewBindings.findChildViewById(rootView, id);
      if (receiverMob == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextInputEditText receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.testing;
      TextInputEditText testing = ViewBindings.findChildViewById(rootView, id);
      if (testing == null) {
        break missingId;
      }

      // Arguments follow the field order. Two of them are wrapped bindings, so appBar and
      // giftLayout are not View fields.
      return new ActivityGiftBookBinding((LinearLayout) rootView, binding_appBar, giftDate,
          giftFrameLayout, binding_giftLayout, giftNextBtn, receiverAdd, receiverMob, receiverName,
          scrollView, testing);
    }
    // getResourceName yields package:type/entry, e.g. com.zalbefen.app:id/testing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; callers that want to recover from a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
