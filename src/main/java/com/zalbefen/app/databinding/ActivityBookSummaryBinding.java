/*
 * Holds typed references to the views of the book summary screen so that screen code reads fields
 * instead of looking up ids. Either inflate overload loads R.layout.activity_book_summary and
 * passes the resulting tree to bind. bind looks up twenty required views under the root in a fixed
 * order. Only when every one is found does it hand them, with the root, to the private
 * constructor. The first id that cannot be found is turned into its resource name and thrown as a
 * NullPointerException, so a binding is either fully populated or not created at all.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalbefen.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityBookSummaryBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to CoordinatorLayout, so the layout must use that
   * type at its root; otherwise bind fails with a ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final and is assigned once in the constructor from a non-null
   * lookup result, so callers can use these fields without null checks for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout amazon;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout audioLayout;

  @NonNull
  public final ProgressBar audioProgressBar;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final AppCompatImageView backwordAudio;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ViewPager bookSummaryLayoutViewpager;

  @NonNull
  public final TabLayout bookTabLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView deleteAudio;

  @NonNull
  public final ImageView downloadAudio;

  @NonNull
  public final MaterialTextView downloadAudioTxt;

  @NonNull
  public final LinearLayout downloadedAudioLayout;

  @NonNull
  public final LinearLayout newFeatureLayout;

  @NonNull
  public final AppCompatImageView playAudio;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. The constructor only stores references
   * and checks nothing itself.
   */
  private ActivityBookSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout amazon, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout audioLayout, @NonNull ProgressBar audioProgressBar,
      @NonNull TextView audioTime, @NonNull AppCompatImageView backwordAudio,
      @NonNull ImageView bookImg, @NonNull TextView bookName,
      @NonNull ViewPager bookSummaryLayoutViewpager, @NonNull TabLayout bookTabLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView deleteAudio,
      @NonNull ImageView downloadAudio, @NonNull MaterialTextView downloadAudioTxt,
      @NonNull LinearLayout downloadedAudioLayout, @NonNull LinearLayout newFeatureLayout,
      @NonNull AppCompatImageView playAudio, @NonNull AppCompatSeekBar seekbar,
      @NonNull LinearLayout shareLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amazon = amazon;
    this.appbar = appbar;
    this.audioLayout = audioLayout;
    this.audioProgressBar = audioProgressBar;
    this.audioTime = audioTime;
    this.backwordAudio = backwordAudio;
    this.bookImg = bookImg;
    this.bookName = bookName;
    this.bookSummaryLayoutViewpager = bookSummaryLayoutViewpager;
    this.bookTabLayout = bookTabLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.deleteAudio = deleteAudio;
    this.downloadAudio = downloadAudio;
    this.downloadAudioTxt = downloadAudioTxt;
    this.downloadedAudioLayout = downloadedAudioLayout;
    this.newFeatureLayout = newFeatureLayout;
    this.playAudio = playAudio;
    this.seekbar = seekbar;
    this.shareLayout = shareLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root passed to bind, already typed as CoordinatorLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityBookSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws a NullPointerException, so a true
   * flag needs a non-null parent.
   */
  @NonNull
  public static ActivityBookSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent. Passing
    // false defers attaching so that the tree can be added explicitly below before binding.
    View root = inflater.inflate(R.layout.activity_book_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails, the inflated view has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a CoordinatorLayout holding all twenty ids; nothing
   * is inflated here.
   */
  @NonNull
  public static ActivityBookSummaryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, skipping the constructor call and falling through to the error path. For example, if
    // audio_time is absent, the four lookups before it succeed and the exception names audio_time.
    missingId: {
      // id is assigned before every lookup so that the error path after the label always reports
      // the view that was being searched for.
      id = R.id.amazon;
      LinearLayout amazon = ViewBindings.findChildViewById(rootView, id);
      if (amazon == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.audio_layout;
      FrameLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audio_progress_bar;
      ProgressBar audioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressBar == null) {
        break missingId;
      }

      id = R.id.audio_time;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.backword_audio;
      AppCompatImageView backwordAudio = ViewBindings.findChildViewById(rootView, id);
      if (backwordAudio == null) {
        break missingId;
      }

      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_summary_layout_viewpager;
      ViewPager bookSummaryLayoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bookSummaryLayoutViewpager == null) {
        break missingId;
      }

      id = R.id.book_tabLayout;
      TabLayout bookTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookTabLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.delete_audio;
      AppCompatImageView deleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (deleteAudio == null) {
        break missingId;
      }

      id = R.id.download_audio;
      ImageView downloadAudio = ViewBindings.findChildViewById(rootView, id);
      if (downloadAudio == null) {
        break missingId;
      }

      id = R.id.download_audio_txt;
      MaterialTextView downloadAudioTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadAudioTxt == null) {
        break missingId;
      }

      id = R.id.downloaded_audio_layout;
      LinearLayout downloadedAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadedAudioLayout == null) {
        break missingId;
      }

      id = R.id.new_feature_layout;
      LinearLayout newFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureLayout == null) {
        break missingId;
      }

      id = R.id.play_audio;
      AppCompatImageView playAudio = ViewBindings.findChildViewById(rootView, id);
      if (playAudio == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have returned non-null. The root cast is unchecked
      // here, so a root of another type throws a ClassCastException instead of the missing-view
      // error.
      return new ActivityBookSummaryBinding((CoordinatorLayout) rootView, amazon, appbar,
          audioLayout, audioProgressBar, audioTime, backwordAudio, bookImg, bookName,
          bookSummaryLayoutViewpager, bookTabLayout, collapsingToolbar, deleteAudio, downloadAudio,
          downloadAudioTxt, downloadedAudioLayout, newFeatureLayout, playAudio, seekbar,
          shareLayout, toolbar);
    }
    // Runs only after a break. getResourceName expands the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block. The
    // local missingId string shares only its spelling with the label, because Java keeps labels in
    // a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
