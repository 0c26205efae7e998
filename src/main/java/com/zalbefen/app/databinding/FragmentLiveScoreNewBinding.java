/*
 * Holds typed references to the views of the layout fragment_live_score_new so callers reach them
 * as fields instead of looking each one up by id. Control enters through one of the inflate
 * overloads, which build the view tree from the layout resource, or through bind when a tree
 * already exists; both paths end in bind. bind looks up each required id under the root in a fixed
 * order, stops at the first id it cannot find and throws with that id's resource name, and
 * otherwise hands every view to the private constructor. The resulting object keeps only final
 * references, so it stays tied to the single tree it was bound to.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot; every other
 * public member is a final view field or a static factory.
 */
public final class FragmentLiveScoreNewBinding implements ViewBinding {
  /**
   * The top view passed to bind, already cast to FrameLayout; private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.Match_text, a different id from match_txt, which fills matchTxt; they are two
   * separate lookups, so text set on one field never shows in the other.
   */
  @NonNull
  public final MaterialTextView MatchText;

  /**
   * Filled from R.id.TeamLosserName, an id written in camel case unlike most ids here; the field
   * keeps the same capitalised spelling.
   */
  @NonNull
  public final MaterialTextView TeamLosserName;

  /**
   * Filled from R.id.after_1st_match_layout; like every field it is assigned once in the
   * constructor and cannot be pointed at another view later.
   */
  @NonNull
  public final RelativeLayout after1stMatchLayout;

  /**
   * arrowUp1 to arrowUp4 are four distinct ShapeableImageView instances from four ids, looked up
   * in numeric order in bind.
   */
  @NonNull
  public final ShapeableImageView arrowUp1;

  @NonNull
  public final ShapeableImageView arrowUp2;

  @NonNull
  public final ShapeableImageView arrowUp3;

  @NonNull
  public final ShapeableImageView arrowUp4;

  /**
   * Declared as plain View, so the lookup for R.id.backgroundView accepts whatever widget class
   * the layout puts under that id; only View methods are available without a cast.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout before1stMatchLayout;

  @NonNull
  public final LinearLayout bookLayout;

  /**
   * bookToReadLayout and bookToReadLayoutNxt are separate CardView instances from separate ids, as
   * are the RelativeLayout fields bookToReadRelLayout and bookToReadRelLayoutNxt; changing one of
   * a pair leaves the other untouched.
   */
  @NonNull
  public final CardView bookToReadLayout;

  @NonNull
  public final CardView bookToReadLayoutNxt;

  @NonNull
  public final RelativeLayout bookToReadRelLayout;

  @NonNull
  public final RelativeLayout bookToReadRelLayoutNxt;

  @NonNull
  public final CardView btnCardView;

  @NonNull
  public final LinearLayout btnLinear;

  @NonNull
  public final CardView cardView;

  /**
   * cateBtn, matchRuleBtn, playBtn and viewBtn are AppCompatButton fields; none of them has a
   * listener attached here, so clicks do nothing until calling code sets one.
   */
  @NonNull
  public final AppCompatButton cateBtn;

  @NonNull
  public final MaterialTextView categoryName;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final MaterialTextView days;

  @NonNull
  public final MaterialTextView daysTxt;

  /**
   * The field name spells Semfinal while the RecyclerView below spells Semifinal; each matches its
   * own id in the layout, so neither spelling can be changed without changing that id too.
   */
  @NonNull
  public final RelativeLayout finalSemfinalLayout;

  /**
   * Returned as found in the tree; bind sets no adapter or layout manager, so the list shows no
   * items until calling code attaches both.
   */
  @NonNull
  public final RecyclerView finalSemifinalRecyclerview;

  @NonNull
  public final MaterialTextView hours;

  @NonNull
  public final MaterialTextView leftTxt;

  @NonNull
  public final MaterialTextView matchFinishedCongoTxt;

  @NonNull
  public final RelativeLayout matchFinishedLayout;

  @NonNull
  public final MaterialTextView matchFinishedTxt;

  @NonNull
  public final RelativeLayout matchRelTxt;

  @NonNull
  public final AppCompatButton matchRuleBtn;

  @NonNull
  public final MaterialTextView matchStartDate;

  @NonNull
  public final MaterialTextView matchTxt;

  @NonNull
  public final RelativeLayout matchTxtLayout;

  @NonNull
  public final MaterialTextView minuteTxt;

  @NonNull
  public final MaterialTextView minutes;

  @NonNull
  public final RelativeLayout myLiveLayout;

  @NonNull
  public final LinearLayout myTeamLayout;

  @NonNull
  public final MaterialTextView myTeamNameTxt;

  @NonNull
  public final MaterialTextView myTeamOversTxt;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must declare that class under
   * R.id.my_team_profile_img_view, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView myTeamProfileImgView;

  @NonNull
  public final MaterialTextView myTeamProfileTxt;

  @NonNull
  public final MaterialTextView myTeamRemainingTxt;

  @NonNull
  public final MaterialTextView notQualifyTxt;

  @NonNull
  public final LinearLayout otherTeamLayout;

  @NonNull
  public final MaterialTextView otherTeamNameTxt;

  @NonNull
  public final MaterialTextView otherTeamOversTxt;

  @NonNull
  public final CircleImageView otherTeamProfileImgView;

  @NonNull
  public final MaterialTextView otherTeamProfileTxt;

  @NonNull
  public final MaterialTextView otherTeamRemainingTxt;

  @NonNull
  public final MaterialTextView overallTxt;

  @NonNull
  public final AppCompatButton playBtn;

  @NonNull
  public final AppCompatImageView playerImg;

  @NonNull
  public final MaterialTextView playerName;

  @NonNull
  public final LinearLayout runnerUpLayout;

  /**
   * Filled from R.id.selected; it is a ShapeableImageView like the arrowUp fields but comes from
   * its own id.
   */
  @NonNull
  public final ShapeableImageView selected;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final MaterialTextView statusTxt;

  @NonNull
  public final LinearLayout swipeUpLayout;

  @NonNull
  public final MaterialTextView teamName;

  /**
   * Filled from R.id.textView; the field keeps the id's generic name, so its role can only be read
   * from the layout file.
   */
  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final LinearLayout upLinear;

  @NonNull
  public final AppCompatButton viewBtn;

  @NonNull
  public final CardView viewBtnCardView;

  @NonNull
  public final LinearLayout voteLayout;

  @NonNull
  public final MaterialTextView winTeamName;

  /**
   * winTeamProfileImgView and winTeamProfileImgViewSilver come from two ids that differ only by
   * the _silver suffix, as do the two winTeamProfileTxt fields below.
   */
  @NonNull
  public final CircleImageView winTeamProfileImgView;

  @NonNull
  public final CircleImageView winTeamProfileImgViewSilver;

  @NonNull
  public final MaterialTextView winTeamProfileTxt;

  @NonNull
  public final MaterialTextView winTeamProfileTxtSilver;

  /**
   * The last field and the last id checked in bind, so a layout missing only this view fails after
   * every other lookup has already succeeded.
   */
  @NonNull
  public final LinearLayout winnerLayout;

  /**
   * Private, so bind is the only way to build an instance; because bind returns early with an
   * exception on any null lookup, every argument reaching this constructor is non-null, which
   * backs the NonNull annotations on the fields.
   */
  private FragmentLiveScoreNewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView MatchText, @NonNull MaterialTextView TeamLosserName,
      @NonNull RelativeLayout after1stMatchLayout, @NonNull ShapeableImageView arrowUp1,
      @NonNull ShapeableImageView arrowUp2, @NonNull ShapeableImageView arrowUp3,
      @NonNull ShapeableImageView arrowUp4, @NonNull View backgroundView,
      @NonNull RelativeLayout before1stMatchLayout, @NonNull LinearLayout bookLayout,
      @NonNull CardView bookToReadLayout, @NonNull CardView bookToReadLayoutNxt,
      @NonNull RelativeLayout bookToReadRelLayout, @NonNull RelativeLayout bookToReadRelLayoutNxt,
      @NonNull CardView btnCardView, @NonNull LinearLayout btnLinear, @NonNull CardView cardView,
      @NonNull AppCompatButton cateBtn, @NonNull MaterialTextView categoryName,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout dateLayout,
      @NonNull MaterialTextView days, @NonNull MaterialTextView daysTxt,
      @NonNull RelativeLayout finalSemfinalLayout,
      @NonNull RecyclerView finalSemifinalRecyclerview, @NonNull MaterialTextView hours,
      @NonNull MaterialTextView leftTxt, @NonNull MaterialTextView matchFinishedCongoTxt,
      @NonNull RelativeLayout matchFinishedLayout, @NonNull MaterialTextView matchFinishedTxt,
      @NonNull RelativeLayout matchRelTxt, @NonNull AppCompatButton matchRuleBtn,
      @NonNull MaterialTextView matchStartDate, @NonNull MaterialTextView matchTxt,
      @NonNull RelativeLayout matchTxtLayout, @NonNull MaterialTextView minuteTxt,
      @NonNull MaterialTextView minutes, @NonNull RelativeLayout myLiveLayout,
      @NonNull LinearLayout myTeamLayout, @NonNull MaterialTextView myTeamNameTxt,
      @NonNull MaterialTextView myTeamOversTxt, @NonNull CircleImageView myTeamProfileImgView,
      @NonNull MaterialTextView myTeamProfileTxt, @NonNull MaterialTextView myTeamRemainingTxt,
      @NonNull MaterialTextView notQualifyTxt, @NonNull LinearLayout otherTeamLayout,
      @NonNull MaterialTextView otherTeamNameTxt, @NonNull MaterialTextView otherTeamOversTxt,
      @NonNull CircleImageView otherTeamProfileImgView,
      @NonNull MaterialTextView otherTeamProfileTxt,
      @NonNull MaterialTextView otherTeamRemainingTxt, @NonNull MaterialTextView overallTxt,
      @NonNull AppCompatButton playBtn, @NonNull AppCompatImageView playerImg,
      @NonNull MaterialTextView playerName, @NonNull LinearLayout runnerUpLayout,
      @NonNull ShapeableImageView selected, @NonNull RelativeLayout statusLayout,
      @NonNull MaterialTextView statusTxt, @NonNull LinearLayout swipeUpLayout,
      @NonNull MaterialTextView teamName, @NonNull MaterialTextView textView,
      @NonNull LinearLayout upLinear, @NonNull AppCompatButton viewBtn,
      @NonNull CardView viewBtnCardView, @NonNull LinearLayout voteLayout,
      @NonNull MaterialTextView winTeamName, @NonNull CircleImageView winTeamProfileImgView,
      @NonNull CircleImageView winTeamProfileImgViewSilver,
      @NonNull MaterialTextView winTeamProfileTxt,
      @NonNull MaterialTextView winTeamProfileTxtSilver, @NonNull LinearLayout winnerLayout) {
    // Stores references only; the views stay owned by the inflated tree, and this object does not
    // add them to or remove them from any parent.
    this.rootView = rootView;
    this.MatchText = MatchText;
    this.TeamLosserName = TeamLosserName;
    this.after1stMatchLayout = after1stMatchLayout;
    this.arrowUp1 = arrowUp1;
    this.arrowUp2 = arrowUp2;
    this.arrowUp3 = arrowUp3;
    this.arrowUp4 = arrowUp4;
    this.backgroundView = backgroundView;
    this.before1stMatchLayout = before1stMatchLayout;
    this.bookLayout = bookLayout;
    this.bookToReadLayout = bookToReadLayout;
    this.bookToReadLayoutNxt = bookToReadLayoutNxt;
    this.bookToReadRelLayout = bookToReadRelLayout;
    this.bookToReadRelLayoutNxt = bookToReadRelLayoutNxt;
    this.btnCardView = btnCardView;
    this.btnLinear = btnLinear;
    this.cardView = cardView;
    this.cateBtn = cateBtn;
    this.categoryName = categoryName;
    this.contentLayout = contentLayout;
    this.dateLayout = dateLayout;
    this.days = days;
    this.daysTxt = daysTxt;
    this.finalSemfinalLayout = finalSemfinalLayout;
    this.finalSemifinalRecyclerview = finalSemifinalRecyclerview;
    this.hours = hours;
    this.leftTxt = leftTxt;
    this.matchFinishedCongoTxt = matchFinishedCongoTxt;
    this.matchFinishedLayout = matchFinishedLayout;
    this.matchFinishedTxt = matchFinishedTxt;
    this.matchRelTxt = matchRelTxt;
    this.matchRuleBtn = matchRuleBtn;
    this.matchStartDate = matchStartDate;
    this.matchTxt = matchTxt;
    this.matchTxtLayout = matchTxtLayout;
    this.minuteTxt = minuteTxt;
    this.minutes = minutes;
    this.myLiveLayout = myLiveLayout;
    this.myTeamLayout = myTeamLayout;
    this.myTeamNameTxt = myTeamNameTxt;
    this.myTeamOversTxt = myTeamOversTxt;
    this.myTeamProfileImgView = myTeamProfileImgView;
    this.myTeamProfileTxt = myTeamProfileTxt;
    this.myTeamRemainingTxt = myTeamRemainingTxt;
    this.notQualifyTxt = notQualifyTxt;
    this.otherTeamLayout = otherTeamLayout;
    this.otherTeamNameTxt = otherTeamNameTxt;
    this.otherTeamOversTxt = otherTeamOversTxt;
    this.otherTeamProfileImgView = otherTeamProfileImgView;
    this.otherTeamProfileTxt = otherTeamProfileTxt;
    this.otherTeamRemainingTxt = otherTeamRemainingTxt;
    this.overallTxt = overallTxt;
    this.playBtn = playBtn;
    this.playerImg = playerImg;
    this.playerName = playerName;
    this.runnerUpLayout = runnerUpLayout;
    this.selected = selected;
    this.statusLayout = statusLayout;
    this.statusTxt = statusTxt;
    this.swipeUpLayout = swipeUpLayout;
    this.teamName = teamName;
    this.textView = textView;
    this.upLinear = upLinear;
    this.viewBtn = viewBtn;
    this.viewBtnCardView = viewBtnCardView;
    this.voteLayout = voteLayout;
    this.winTeamName = winTeamName;
    this.winTeamProfileImgView = winTeamProfileImgView;
    this.winTeamProfileImgViewSilver = winTeamProfileImgViewSilver;
    this.winTeamProfileTxt = winTeamProfileTxt;
    this.winTeamProfileTxtSilver = winTeamProfileTxtSilver;
    this.winnerLayout = winnerLayout;
  }

  /**
   * Narrows the interface's View return type to FrameLayout, which Java allows for overriding
   * methods, so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Always the same object that was passed to bind, so repeated calls never create or inflate a
    // new view.
    return rootView;
  }

  /**
   * Shortcut that builds a detached tree with no parent; without a parent the inflater has no
   * container from which to derive layout parameters for the root.
   */
  @NonNull
  public static FragmentLiveScoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that is valid
    // without a parent.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is passed to the inflater so the root gets layout parameters suited
   * to that container, even when it is not attached.
   */
  @NonNull
  public static FragmentLiveScoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the returned View is the layout's own root
    // rather than the parent; bind needs that root to find the child ids and to cast it to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_live_score_new, parent, false);
    // Attaching happens here by hand instead of inside the inflater; if attachToParent is true,
    // parent must be non-null, or the addView call throws NullPointerException.
    if (attachToParent) {
      // The view is added before bind runs, so a bind failure leaves a partly used view already
      // inside the parent.
      parent.addView(root);
    }
    // Every inflate call ends here, so a layout lacking any required id fails at inflation time
    // with the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts a tree that already exists, for example one inflated elsewhere; it does no inflating
   * itself and only looks up views beneath rootView.
   */
  @NonNull
  public static FragmentLiveScoreNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Labeled block: each break jumps past the return to the exception code below, while id still
    // holds the id that failed.
    missingId: {
      // id is updated before every lookup, so after a break it names exactly the view that was not
      // found; for example, if only R.id.arrow_up3 is absent, the breaks stop at the arrow_up3
      // check and the message names arrow_up3, not an earlier or later id.
      id = R.id.Match_text;
      // findChildViewById searches the views under rootView by id and returns null when nothing
      // matches; its generic return is cast to the declared type on assignment, so a view of the
      // wrong class throws ClassCastException here instead of breaking out.
      MaterialTextView MatchText = ViewBindings.findChildViewById(rootView, id);
      if (MatchText == null) {
        break missingId;
      }

      id = R.id.TeamLosserName;
      MaterialTextView TeamLosserName = ViewBindings.findChildViewById(rootView, id);
      if (TeamLosserName == null) {
        break missingId;
      }

      id = R.id.after_1st_match_layout;
      RelativeLayout after1stMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (after1stMatchLayout == null) {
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

      id = R.id.backgroundView;
      // Because the target type is View, this lookup fails only when the id is absent, never
      // because of a class mismatch.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.before_1st_match_layout;
      RelativeLayout before1stMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (before1stMatchLayout == null) {
        break missingId;
      }

      id = R.id.book_layout;
      LinearLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.book_to_read_layout;
      CardView bookToReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookToReadLayout == null) {
        break missingId;
      }

      id = R.id.book_to_read_layout_nxt;
      CardView bookToReadLayoutNxt = ViewBindings.findChildViewById(rootView, id);
      if (bookToReadLayoutNxt == null) {
        break missingId;
      }

      id = R.id.book_to_read_rel_layout;
      RelativeLayout bookToReadRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookToReadRelLayout == null) {
        break missingId;
      }

      id = R.id.book_to_read_rel_layout_nxt;
      RelativeLayout bookToReadRelLayoutNxt = ViewBindings.findChildViewById(rootView, id);
      if (bookToReadRelLayoutNxt == null) {
        break missingId;
      }

      id = R.id.btn_card_view;
      CardView btnCardView = ViewBindings.findChildViewById(rootView, id);
      if (btnCardView == null) {
        break missingId;
      }

      id = R.id.btn_linear;
      LinearLayout btnLinear = ViewBindings.findChildViewById(rootView, id);
      if (btnLinear == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cate_btn;
      AppCompatButton cateBtn = ViewBindings.findChildViewById(rootView, id);
      if (cateBtn == null) {
        break missingId;
      }

      id = R.id.category_name;
      MaterialTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.days_txt;
      MaterialTextView daysTxt = ViewBindings.findChildViewById(rootView, id);
      if (daysTxt == null) {
        break missingId;
      }

      id = R.id.final_semfinal_layout;
      RelativeLayout finalSemfinalLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalSemfinalLayout == null) {
        break missingId;
      }

      id = R.id.final_semifinal_recyclerview;
      // Same search as every other lookup; a RecyclerView found here arrives empty, with no
      // adapter yet.
      RecyclerView finalSemifinalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (finalSemifinalRecyclerview == null) {
        break missingId;
      }

      id = R.id.hours;
      MaterialTextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.left_txt;
      MaterialTextView leftTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftTxt == null) {
        break missingId;
      }

      id = R.id.match_finished_congo_txt;
      MaterialTextView matchFinishedCongoTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchFinishedCongoTxt == null) {
        break missingId;
      }

      id = R.id.match_finished_layout;
      RelativeLayout matchFinishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchFinishedLayout == null) {
        break missingId;
      }

      id = R.id.match_finished_txt;
      MaterialTextView matchFinishedTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchFinishedTxt == null) {
        break missingId;
      }

      id = R.id.match_rel_txt;
      RelativeLayout matchRelTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchRelTxt == null) {
        break missingId;
      }

      id = R.id.match_rule_btn;
      AppCompatButton matchRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (matchRuleBtn == null) {
        break missingId;
      }

      id = R.id.match_start_date;
      MaterialTextView matchStartDate = ViewBindings.findChildViewById(rootView, id);
      if (matchStartDate == null) {
        break missingId;
      }

      id = R.id.match_txt;
      MaterialTextView matchTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchTxt == null) {
        break missingId;
      }

      id = R.id.match_txt_layout;
      RelativeLayout matchTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchTxtLayout == null) {
        break missingId;
      }

      id = R.id.minute_txt;
      MaterialTextView minuteTxt = ViewBindings.findChildViewById(rootView, id);
      if (minuteTxt == null) {
        break missingId;
      }

      id = R.id.minutes;
      MaterialTextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.my_live_layout;
      RelativeLayout myLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLiveLayout == null) {
        break missingId;
      }

      id = R.id.my_team_layout;
      LinearLayout myTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTeamLayout == null) {
        break missingId;
      }

      id = R.id.my_team_name_txt;
      MaterialTextView myTeamNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (myTeamNameTxt == null) {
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

      id = R.id.not_qualify_txt;
      MaterialTextView notQualifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (notQualifyTxt == null) {
        break missingId;
      }

      id = R.id.other_team_layout;
      LinearLayout otherTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherTeamLayout == null) {
        break missingId;
      }

      id = R.id.other_team_name_txt;
      MaterialTextView otherTeamNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherTeamNameTxt == null) {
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

      id = R.id.overall_txt;
      MaterialTextView overallTxt = ViewBindings.findChildViewById(rootView, id);
      if (overallTxt == null) {
        break missingId;
      }

      id = R.id.play_btn;
      AppCompatButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.player_img;
      AppCompatImageView playerImg = ViewBindings.findChildViewById(rootView, id);
      if (playerImg == null) {
        break missingId;
      }

      id = R.id.player_name;
      MaterialTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.runner_up_layout;
      LinearLayout runnerUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (runnerUpLayout == null) {
        break missingId;
      }

      id = R.id.selected;
      // The lookups run in one fixed sequence, so when several ids are missing only the first in
      // that sequence is reported; fixing it can expose the next one on the following run.
      ShapeableImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.status_layout;
      RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_txt;
      MaterialTextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.swipe_up_layout;
      LinearLayout swipeUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpLayout == null) {
        break missingId;
      }

      id = R.id.team_name;
      MaterialTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.up_linear;
      LinearLayout upLinear = ViewBindings.findChildViewById(rootView, id);
      if (upLinear == null) {
        break missingId;
      }

      id = R.id.view_btn;
      AppCompatButton viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_btn_card_view;
      CardView viewBtnCardView = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnCardView == null) {
        break missingId;
      }

      id = R.id.vote_layout;
      LinearLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      id = R.id.win_team_name;
      MaterialTextView winTeamName = ViewBindings.findChildViewById(rootView, id);
      if (winTeamName == null) {
        break missingId;
      }

      id = R.id.win_team_profile_img_view;
      CircleImageView winTeamProfileImgView = ViewBindings.findChildViewById(rootView, id);
      if (winTeamProfileImgView == null) {
        break missingId;
      }

      id = R.id.win_team_profile_img_view_silver;
      CircleImageView winTeamProfileImgViewSilver = ViewBindings.findChildViewById(rootView, id);
      if (winTeamProfileImgViewSilver == null) {
        break missingId;
      }

      id = R.id.win_team_profile_txt;
      MaterialTextView winTeamProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (winTeamProfileTxt == null) {
        break missingId;
      }

      id = R.id.win_team_profile_txt_silver;
      MaterialTextView winTeamProfileTxtSilver = ViewBindings.findChildViewById(rootView, id);
      if (winTeamProfileTxtSilver == null) {
        break missingId;
      }

      id = R.id.winner_layout;
      LinearLayout winnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (winnerLayout == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the cast throws ClassCastException when the layout
      // root is not a FrameLayout, and that check comes only after all the child lookups have
      // passed.
      return new FragmentLiveScoreNewBinding((FrameLayout) rootView, MatchText, TeamLosserName,
          after1stMatchLayout, arrowUp1, arrowUp2, arrowUp3, arrowUp4, backgroundView,
          before1stMatchLayout, bookLayout, bookToReadLayout, bookToReadLayoutNxt,
          bookToReadRelLayout, bookToReadRelLayoutNxt, btnCardView, btnLinear, cardView, cateBtn,
          categoryName, contentLayout, dateLayout, days, daysTxt, finalSemfinalLayout,
          finalSemifinalRecyclerview, hours, leftTxt, matchFinishedCongoTxt, matchFinishedLayout,
          matchFinishedTxt, matchRelTxt, matchRuleBtn, matchStartDate, matchTxt, matchTxtLayout,
          minuteTxt, minutes, myLiveLayout, myTeamLayout, myTeamNameTxt, myTeamOversTxt,
          myTeamProfileImgView, myTeamProfileTxt, myTeamRemainingTxt, notQualifyTxt,
          otherTeamLayout, otherTeamNameTxt, otherTeamOversTxt, otherTeamProfileImgView,
          otherTeamProfileTxt, otherTeamRemainingTxt, overallTxt, playBtn, playerImg, playerName,
          runnerUpLayout, selected, statusLayout, statusTxt, swipeUpLayout, teamName, textView,
          upLinear, viewBtn, viewBtnCardView, voteLayout, winTeamName, winTeamProfileImgView,
          winTeamProfileImgViewSilver, winTeamProfileTxt, winTeamProfileTxtSilver, winnerLayout);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as a name ending
    // in id/winner_layout, so the message names the id instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with a missing view; the message is the fixed prefix joined with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
