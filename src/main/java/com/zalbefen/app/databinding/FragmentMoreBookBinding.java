/*
 * Gives typed field access to the views of the fragment_more_book layout; inflate always hands the
 * newly inflated root to bind. bind resolves required ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Three lookups are optional and simply
 * store null when their id is not found. The root itself fills two fields, rootView and
 * moreBookFrag.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.zalbefen.app.util.scratch.ScratchViews;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class FragmentMoreBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ShapeableImageView browseCategoryImgview;

  @NonNull
  public final LinearLayout browseCategoryLayout;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Not looked up by id: bind assigns the root view here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout moreBookFrag;

  @NonNull
  public final RelativeLayout relativeLayout;

  @Nullable
  public final RelativeLayout relativeLayout1;

  @Nullable
  public final RelativeLayout scrachHereRel;

  @NonNull
  public final ShapeableImageView scratchBookImg;

  @NonNull
  public final ScratchViews scratchCard1;

  @NonNull
  public final MaterialTextView scratchItTxt;

  @NonNull
  public final MaterialTextView text;

  @Nullable
  public final MaterialTextView textBookNotAvailable;

  @NonNull
  public final LinearLayout whyLockedLayout;

  /**
   * Called only from bind. Nullable RelativeLayout parameters sit right after a non-null one of
   * the same type, so argument order must match the field order exactly or views get swapped
   * silently.
   */
  private FragmentMoreBookBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ShapeableImageView browseCategoryImgview,
      @NonNull LinearLayout browseCategoryLayout, @NonNull KonfettiView konfettiView,
      @NonNull FrameLayout moreBookFrag, @NonNull RelativeLayout relativeLayout,
      @Nullable RelativeLayout relativeLayout1, @Nullable RelativeLayout scrachHereRel,
      @NonNull ShapeableImageView scratchBookImg, @NonNull ScratchViews scratchCard1,
      @NonNull MaterialTextView scratchItTxt, @NonNull MaterialTextView text,
      @Nullable MaterialTextView textBookNotAvailable, @NonNull LinearLayout whyLockedLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.browseCategoryImgview = browseCategoryImgview;
    this.browseCategoryLayout = browseCategoryLayout;
    this.konfettiView = konfettiView;
    this.moreBookFrag = moreBookFrag;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.scrachHereRel = scrachHereRel;
    this.scratchBookImg = scratchBookImg;
    this.scratchCard1 = scratchCard1;
    this.scratchItTxt = scratchItTxt;
    this.text = text;
    this.textBookNotAvailable = textBookNotAvailable;
    this.whyLockedLayout = whyLockedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, reaches bind. parent must
    // be non-null only when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_more_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required lookup below sets id first, so a break leaves the failing id for the message
    // after the block.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.browse_category_imgview;
      ShapeableImageView browseCategoryImgview = ViewBindings.findChildViewById(rootView, id);
      if (browseCategoryImgview == null) {
        break missingId;
      }

      id = R.id.browse_category_layout;
      LinearLayout browseCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (browseCategoryLayout == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      // The cast runs before the relative_layout lookup, so a root that is not a FrameLayout
      // throws ClassCastException here, ahead of any later missing-view error.
      FrameLayout moreBookFrag = (FrameLayout) rootView;

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Optional views: these may be absent from some layout variants
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, R.id.relative_layout1);

      // Optional lookups neither assign id nor break, so a null here is stored as is, and id keeps
      // the last required id until the next assignment.
      RelativeLayout scrachHereRel = ViewBindings.findChildViewById(rootView, R.id.scrach_here_rel);

      id = R.id.scratch_book_img;
      ShapeableImageView scratchBookImg = ViewBindings.findChildViewById(rootView, id);
      if (scratchBookImg == null) {
        break missingId;
      }

      id = R.id.scratch_card1;
      ScratchViews scratchCard1 = ViewBindings.findChildViewById(rootView, id);
      if (scratchCard1 == null) {
        break missingId;
      }

      id = R.id.scratch_it_txt;
      MaterialTextView scratchItTxt = ViewBindings.findChildViewById(rootView, id);
      if (scratchItTxt == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Same optional handling, but a view with this id that is not a MaterialTextView still
      // throws ClassCastException rather than yielding null.
      MaterialTextView textBookNotAvailable = ViewBindings.findChildViewById(rootView, R.id.textBookNotAvailable);

      id = R.id.why_locked_layout;
      LinearLayout whyLockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (whyLockedLayout == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and moreBookFrag end up as the same object.
      return new FragmentMoreBookBinding((FrameLayout) rootView, bottomLayout, browseCategoryImgview,
          browseCategoryLayout, konfettiView, moreBookFrag, relativeLayout, relativeLayout1,
          scrachHereRel, scratchBookImg, scratchCard1, scratchItTxt, text, textBookNotAvailable,
          whyLockedLayout);
    }
    // Reached only when a required lookup broke out. id then names that view, for example
    // com.zalbefen.app:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
