/*
 * Holds typed references to the views of the fragment_live_score layout so callers reach them
 * through fields instead of repeated id lookups. Either inflate overload inflates the layout and
 * hands the new root to bind. bind looks up every child id in a fixed order and calls the private
 * constructor only when all of them were found. A single missing id ends bind with a
 * NullPointerException naming that id, so every binding that exists has all 32 view fields set.
 * The object holds no state besides these final references and needs no call order after
 * construction.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private. A binding describes one
 * inflated tree, so inflating the layout again needs a new binding rather than reuse of an old
 * one.
 */
public final class FragmentLiveScoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the exact view passed to bind, cast to
   * FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null, because
   * bind throws before construction if its lookup returns null. Callers need no null checks for
   * these references.
   */
  @NonNull
  public final RelativeLayout after1stMatchLayout;

  @NonNull
  public final View afterView;

  @NonNull
  public final ShapeableImageView arrowUp1;

  @NonNull
  public final ShapeableImageView arrowUp2;

  @NonNull
  public final ShapeableImageView arrowUp3;

  @NonNull
  public final ShapeableImageView arrowUp4;

  @NonNull
  public final RelativeLayout before1stMatchLayout;

  @NonNull
  public final CardView btnCardView;

  @NonNull
  public final AppCompatButton cateBtn;

  @NonNull
  public final RelativeLayout countDownLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final MaterialTextView days;

  @NonNull
  public final MaterialTextView hours;

  @NonNull
  public final MaterialTextView matchStartDate;

  @NonNull
  public final MaterialTextView minutes;

  @NonNull
  public final LinearLayout myTeamLayout;

  @NonNull
  public final MaterialTextView myTeamOversTxt;

  @NonNull
  public final CircleImageView myTeamProfileImgView;

  @NonNull
  public final MaterialTextView myTeamProfileTxt;

  @NonNull
  public final MaterialTextView myTeamRemainingTxt;

  @NonNull
  public final LinearLayout otherTeamLayout;

  @NonNull
  public final MaterialTextView otherTeamOversTxt;

  @NonNull
  public final CircleImageView otherTeamProfileImgView;

  @NonNull
  public final MaterialTextView otherTeamProfileTxt;

  @NonNull
  public final MaterialTextView otherTeamRemainingTxt;

  @NonNull
  public final AppCompatButton playBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout swipeUpLayout;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView timerText;

  @NonNull
  public final LinearLayout upLinear;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, passing the 32 found views plus the root in the same order as these
   * parameters. Many neighbours share a type, such as the run of MaterialTextView parameters, so
   * swapping two arguments still compiles but wires a field to the wrong view. Keep the argument
   * list in bind aligned with this one when adding or removing a view.
   */
  private FragmentLiveScoreBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout after1stMatchLayout, @NonNull View afterView,
      @NonNull ShapeableImageView arrowUp1, @NonNull ShapeableImageView arrowUp2,
      @NonNull ShapeableImageView arrowUp3, @NonNull ShapeableImageView arrowUp4,
      @NonNull RelativeLayout before1stMatchLayout, @NonNull CardView btnCardView,
      @NonNull AppCompatButton cateBtn, @NonNull RelativeLayout countDownLayout,
      @NonNull LinearLayout dateLayout, @NonNull MaterialTextView days,
      @NonNull MaterialTextView hours, @NonNull MaterialTextView matchStartDate,
      @NonNull MaterialTextView minutes, @NonNull LinearLayout myTeamLayout,
      @NonNull MaterialTextView myTeamOversTxt, @NonNull CircleImageView myTeamProfileImgView,
      @NonNull MaterialTextView myTeamProfileTxt, @NonNull MaterialTextView myTeamRemainingTxt,
      @NonNull LinearLayout otherTeamLayout, @NonNull MaterialTextView otherTeamOversTxt,
      @NonNull CircleImageView otherTeamProfileImgView, @NonNull MaterialTextView otherTeamProfileTxt,
      @NonNull MaterialTextView otherTeamRemainingTxt, @NonNull AppCompatButton playBtn,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout swipeUpLayout,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView timerText,
      @NonNull LinearLayout upLinear, @NonNull View view) {
    this.rootView = rootView;
    this.after1stMatchLayout = after1stMatchLayout;
    this.afterView = afterView;
    this.arrowUp1 = arrowUp1;
    this.arrowUp2 = arrowUp2;
    this.arrowUp3 = arrowUp3;
    this.arrowUp4 = arrowUp4;
    this.before1stMatchLayout = before1stMatchLayout;
    this.btnCardView = btnCardView;
    this.cateBtn = cateBtn;
    this.countDownLayout = countDownLayout;
    this.dateLayout = dateLayout;
    this.days = days;
    this.hours = hours;
    this.matchStartDate = matchStartDate;
    this.minutes = minutes;
    this.myTeamLayout = myTeamLayout;
    this.myTeamOversTxt = myTeamOversTxt;
    this.myTeamProfileImgView = myTeamProfileImgView;
    this.myTeamProfileTxt = myTeamProfileTxt;
    this.myTeamRemainingTxt = myTeamRemainingTxt;
    this.otherTeamLayout = otherTeamLayout;
    this.otherTeamOversTxt = otherTeamOversTxt;
    this.otherTeamProfileImgView = otherTeamProfileImgView;
    this.otherTeamProfileTxt = otherTeamProfileTxt;
    this.otherTeamRemainingTxt = otherTeamRemainingTxt;
    this.playBtn = playBtn;
    this.progressBar = progressBar;
    this.swipeUpLayout = swipeUpLayout;
    this.textView = textView;
    this.timerText = timerText;
    this.upLinear = upLinear;
    this.view = view;
  }

  /**
   * Returns the same object bind received. For a binding built by inflate, that is the freshly
   * inflated root, which is also the view added to parent when attachToParent is true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes in the XML have no parent to be read
   * against, and the caller attaches the view later.
   */
  @NonNull
  public static FragmentLiveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the new view, and bind would then search and cast the wrong object. Passing
    // parent still lets the root's layout params be created for that parent type.
    View root = inflater.inflate(R.layout.fragment_live_score, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required id is missing, the exception leaves
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's root. Lookups use
   * ViewBindings.findChildViewById, which searches rootView's descendants, and the root itself
   * must be a FrameLayout.
   */
  @NonNull
  public static FragmentLiveScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labelled block lets each break jump past it to the throwing code, while the successful
    // path returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Lookups run in this fixed order and stop at the first null, so if both days and hours were
      // absent, only days would be named in the message.
      id = R.id.after_1st_match_layout;
      // The result type is inferred from the variable, so a view that has this id but is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view exception.
      RelativeLayout after1stMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (after1stMatchLayout == null) {
        break missingId;
      }

      id = R.id.after_view;
      View afterView = ViewBindings.findChildViewById(rootView, id);
      if (afterView == null) {
        break missingId;
      }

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

      id = R.id.before_1st_match_layout;
      RelativeLayout before1stMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (before1stMatchLayout == null) {
        break missingId;
      }

      id = R.id.btn_card_view;
      CardView btnCardView = ViewBindings.findChildViewById(rootView, id);
      if (btnCardView == null) {
        break missingId;
      }

      id = R.id.cate_btn;
      AppCompatButton cateBtn = ViewBindings.findChildViewById(rootView, id);
      if (cateBtn == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      RelativeLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.days;
      MaterialTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.hours;
      MaterialTextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.match_start_date;
      MaterialTextView matchStartDate = ViewBindings.findChildViewById(rootView, id);
      if (matchStartDate == null) {
        break missingId;
      }

      id = R.id.minutes;
      MaterialTextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.my_team_layout;
      LinearLayout myTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTeamLayout == null) {
        break missingId;
      }

      id = R.id.my_team_overs_txt;
      MaterialTextView myTeamOversTxt = ViewBindings.findChildViewById(rootView, id);
      if (myTeamOversTxt == null) {
        break missingId;
      }

      id = R.id.my_team_profile_img_view;
      CircleImageView myTeamProfileImgView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamProfileImgView == null) {
        break missingId;
      }

      id = R.id.my_team_profile_txt;
      MaterialTextView myTeamProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (myTeamProfileTxt == null) {
        break missingId;
      }

      id = R.id.my_team_remaining_txt;
      MaterialTextView myTeamRemainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (myTeamRemainingTxt == null) {
        break missingId;
      }

      id = R.id.other_team_layout;
      LinearLayout otherTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherTeamLayout == null) {
        break missingId;
      }

      id = R.id.other_team_overs_txt;
      MaterialTextView otherTeamOversTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherTeamOversTxt == null) {
        break missingId;
      }

      id = R.id.other_team_profile_img_view;
      CircleImageView otherTeamProfileImgView = ViewBindings.findChildViewById(rootView, id);
      if (otherTeamProfileImgView == null) {
        break missingId;
      }

      id = R.id.other_team_profile_txt;
      MaterialTextView otherTeamProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherTeamProfileTxt == null) {
        break missingId;
      }

      id = R.id.other_team_remaining_txt;
      MaterialTextView otherTeamRemainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherTeamRemainingTxt == null) {
        break missingId;
      }

      id = R.id.play_btn;
      AppCompatButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_up_layout;
      RelativeLayout swipeUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.timerText;
      MaterialTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.up_linear;
      LinearLayout upLinear = ViewBindings.findChildViewById(rootView, id);
      if (upLinear == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup succeeded, so a root of any other
      // type fails here with ClassCastException even though all child views were found.
      return new FragmentLiveScoreBinding((FrameLayout) rootView, after1stMatchLayout, afterView,
          arrowUp1, arrowUp2, arrowUp3, arrowUp4, before1stMatchLayout, btnCardView, cateBtn,
          countDownLayout, dateLayout, days, hours, matchStartDate, minutes, myTeamLayout,
          myTeamOversTxt, myTeamProfileImgView, myTeamProfileTxt, myTeamRemainingTxt,
          otherTeamLayout, otherTeamOversTxt, otherTeamProfileImgView, otherTeamProfileTxt,
          otherTeamRemainingTxt, playBtn, progressBar, swipeUpLayout, textView, timerText, upLinear,
          view);
    }
    // getResourceName gives the full resource name, for example com.zalbefen.app:id/days. Throwing
    // here instead of returning null is what lets inflate and bind promise a non-null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
