/*
 * Binds the screen layout that pairs an included app bar with a barcode scanner view. inflate
 * loads R.layout.activity_booklet_on_laptop, and bind finds app_bar and qr_view under the root,
 * wrapping the app bar in its own AppBarBinding before building this object. The first missing id
 * is named in a thrown NullPointerException.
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
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityBookletOnLaptopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included app bar is exposed as a nested binding, so its child views are reached through
   * appBar rather than as fields here.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final DecoratedBarcodeView qrView;

  private ActivityBookletOnLaptopBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull DecoratedBarcodeView qrView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.qrView = qrView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookletOnLaptopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookletOnLaptopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booklet_on_laptop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookletOnLaptopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found view is passed as the root to AppBarBinding.bind before qr_view is looked up, so
      // any failure raised by that call comes ahead of the qr_view check.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.qr_view;
      DecoratedBarcodeView qrView = ViewBindings.findChildViewById(rootView, id);
      if (qrView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups have succeeded; a root of
      // another type throws a ClassCastException.
      return new ActivityBookletOnLaptopBinding((RelativeLayout) rootView, binding_appBar, qrView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
