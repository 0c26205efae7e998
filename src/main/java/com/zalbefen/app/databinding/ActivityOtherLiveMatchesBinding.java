/*
 * Binds the activity_other_live_matches layout to nine typed views under a RelativeLayout root:
 * four ShapeableImageViews, two LinearLayouts, a MaterialTextView, a RelativeLayout and a
 * RecyclerView. The inflate overloads create the view tree and pass its root to bind, which looks
 * up each id in a fixed order and builds the binding only after all nine are found. The first id
 * that is missing stops binding with a NullPointerException naming that resource. No nested
 * binding is built for this layout.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityOtherLiveMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four arrow views are separate fields, and each must exist under its own id for bind to
   * succeed.
   */
  @NonNull
  public final ShapeableImageView arrowUp1;

  @NonNull
  public final ShapeableImageView arrowUp2;

  @NonNull
  public final ShapeableImageView arrowUp3;

  @NonNull
  public final ShapeableImageView arrowUp4;

  @NonNull
  public final LinearLayout downLinear;

  @NonNull
  public final MaterialTextView noMatchTxt;

  /**
   * A RelativeLayout distinct from the root, found by the no_records id.
   */
  @NonNull
  public final RelativeLayout noRecords;

  @NonNull
  public final RecyclerView otherMatchRecyclerview;

  @NonNull
  public final LinearLayout swipeUpLayout;

  /**
   * Private; reached only from bind after all nine lookups have returned views.
   */
  private ActivityOtherLiveMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView arrowUp1, @NonNull ShapeableImageView arrowUp2,
      @NonNull ShapeableImageView arrowUp3, @NonNull ShapeableImageView arrowUp4,
      @NonNull LinearLayout downLinear, @NonNull MaterialTextView noMatchTxt,
      @NonNull RelativeLayout noRecords, @NonNull RecyclerView otherMatchRecyclerview,
      @NonNull LinearLayout swipeUpLayout) {
    this.rootView = rootView;
    this.arrowUp1 = arrowUp1;
    this.arrowUp2 = arrowUp2;
    this.arrowUp3 = arrowUp3;
    this.arrowUp4 = arrowUp4;
    this.downLinear = downLinear;
    this.noMatchTxt = noMatchTxt;
    this.noRecords = noRecords;
    this.otherMatchRecyclerview = otherMatchRecyclerview;
    this.swipeUpLayout = swipeUpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLiveMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLiveMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view, which bind needs.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_other_live_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLiveMatchesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // arrow_up1 is checked first, so if every view is absent the error names arrow_up1.
      id = R.id.arrow_up1;
      ShapeableImageView arrowUp1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp1 == null) {
        break missingId;
      }

      id = R.id.arrow_up2;
      ShapeableImageView arrowUp2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp2 == null) {
        break missingId;
      }

      id = R.id.arrow_up3;
      ShapeableImageView arrowUp3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp3 == null) {
        break missingId;
      }

      id = R.id.arrow_up4;
      ShapeableImageView arrowUp4 = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp4 == null) {
        break missingId;
      }

      id = R.id.down_linear;
      LinearLayout downLinear = ViewBindings.findChildViewById(rootView, id);
      if (downLinear == null) {
        break missingId;
      }

      id = R.id.no_match_txt;
      MaterialTextView noMatchTxt = ViewBindings.findChildViewById(rootView, id);
      if (noMatchTxt == null) {
        break missingId;
      }

      id = R.id.no_records;
      RelativeLayout noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView fails the assignment with
      // ClassCastException instead of reaching the null check.
      id = R.id.other_match_recyclerview;
      RecyclerView otherMatchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (otherMatchRecyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_up_layout;
      LinearLayout swipeUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout.
      return new ActivityOtherLiveMatchesBinding((RelativeLayout) rootView, arrowUp1, arrowUp2,
          arrowUp3, arrowUp4, downLinear, noMatchTxt, noRecords, otherMatchRecyclerview,
          swipeUpLayout);
    }
    // For example, if only swipe_up_layout is missing, the eight earlier lookups succeed, id still
    // holds swipe_up_layout's id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
