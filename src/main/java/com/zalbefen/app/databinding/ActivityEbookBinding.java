/*
 * Binds the activity_ebook layout. inflate builds the view tree, and bind resolves eleven child
 * ids in order, then stores them with the root in final fields. Three of those ids, app_bar,
 * congrats_activity and payment_layout, are included layouts; each is wrapped in its own binding
 * class, so callers reach their inner views through nested fields. Any missing id stops binding
 * with a NullPointerException naming that id.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityEbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RelativeLayout appBarLayout;

  @NonNull
  public final ShapeableImageView bkImg;

  /**
   * A binding object, not a View: bind passes the view found at congrats_activity to
   * FragmentCongratsBookBinding.bind and keeps the result.
   */
  @NonNull
  public final FragmentCongratsBookBinding congratsActivity;

  @NonNull
  public final LinearLayout congratsActivityLayout;

  @NonNull
  public final MaterialTextView dearUsername;

  @NonNull
  public final LinearLayout ebookLayout;

  @NonNull
  public final AppCompatButton ebookNextBtn;

  /**
   * Here email is a TextInputEditText, while activity_contact's email is a ShapeableImageView.
   * Each lookup searches only under this root, so the shared id name resolves to whatever view
   * this layout places there.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final FrameLayout giftFrameLayout;

  /**
   * Uses the same FragmentPublishBookStep3Binding type that ActivityGiftBookBinding uses for
   * giftLayout, so both screens expose that included layout's views the same way.
   */
  @NonNull
  public final FragmentPublishBookStep3Binding paymentLayout;

  private ActivityEbookBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull RelativeLayout appBarLayout, @NonNull ShapeableImageView bkImg,
      @NonNull FragmentCongratsBookBinding congratsActivity,
      @NonNull LinearLayout congratsActivityLayout, @NonNull MaterialTextView dearUsername,
      @NonNull LinearLayout ebookLayout, @NonNull AppCompatButton ebookNextBtn,
      @NonNull TextInputEditText email, @NonNull FrameLayout giftFrameLayout,
      @NonNull FragmentPublishBookStep3Binding paymentLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.bkImg = bkImg;
    this.congratsActivity = congratsActivity;
    this.congratsActivityLayout = congratsActivityLayout;
    this.dearUsername = dearUsername;
    this.ebookLayout = ebookLayout;
    this.ebookNextBtn = ebookNextBtn;
    this.email = email;
    this.giftFrameLayout = giftFrameLayout;
    this.paymentLayout = paymentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root stands alone until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view. For example, if bk_img is absent, app_bar and
    // app_bar_layout are found first, then the break leaves id at R.id.bk_img, and
    // congrats_activity is never searched.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.app_bar_layout;
      RelativeLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bk_img;
      ShapeableImageView bkImg = ViewBindings.findChildViewById(rootView, id);
      if (bkImg == null) {
        break missingId;
      }

      id = R.id.congrats_activity;
      View congratsActivity = ViewBindings.findChildViewById(rootView, id);
      if (congratsActivity == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always gets a real view; the same
      // holds for payment_layout below.
      FragmentCongratsBookBinding binding_congratsActivity =
          FragmentCongratsBookBinding.bind(congratsActivity);

      id = R.id.congrats_activity_layout;
      LinearLayout congratsActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (congratsActivityLayout == null) {
        break missingId;
      }

      id = R.id.dearUsername;
      MaterialTextView dearUsername = ViewBindings.findChildViewById(rootView, id);
      if (dearUsername == null) {
        break missingId;
      }

      id = R.id.ebook_layout;
      LinearLayout ebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (ebookLayout == null) {
        break missingId;
      }

      id = R.id.ebook_next_btn;
      AppCompatButton ebookNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (ebookNextBtn == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.gift_frame_layout;
      FrameLayout giftFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftFrameLayout == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      View paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }
      FragmentPublishBookStep3Binding binding_paymentLayout =
          FragmentPublishBookStep3Binding.bind(paymentLayout);

      // Three arguments are wrapped bindings rather than the raw views found, which is why appBar,
      // congratsActivity and paymentLayout are not View fields.
      return new ActivityEbookBinding((RelativeLayout) rootView, binding_appBar, appBarLayout,
          bkImg, binding_congratsActivity, congratsActivityLayout, dearUsername, ebookLayout,
          ebookNextBtn, email, giftFrameLayout, binding_paymentLayout);
    }
    // Uses the id left by the last lookup that ran, which is always the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
