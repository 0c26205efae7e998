/*
 * Wraps the view tree of the match screen layout in one object whose final fields point at its
 * named child views. A caller either inflates the layout through one of the two inflate methods or
 * hands an already inflated root to bind. bind looks up each required child by resource id in a
 * fixed order and passes the results to the private constructor. If any lookup finds nothing, bind
 * throws with the resource name of the first missing id. After construction the object only holds
 * references, so every field refers to a view inside the one tree that was bound.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Instances come only from bind, because the constructor is private, so a binding that exists has
 * passed every lookup and none of its fields is null.
 */
public final class ActivityMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed RelativeLayout because bind casts the
   * root to that class when it builds the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView aBat;

  @NonNull
  public final ShapeableImageView bBat;

  @NonNull
  public final MaterialTextView ballA;

  @NonNull
  public final ShapeableImageView ballARightWrong;

  @NonNull
  public final MaterialTextView ballB;

  @NonNull
  public final ShapeableImageView ballBRightWrong;

  @NonNull
  public final MaterialTextView ballC;

  @NonNull
  public final ShapeableImageView ballCRightWrong;

  @NonNull
  public final MaterialTextView ballsLeftTxt;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomLayoutOut;

  @NonNull
  public final RelativeLayout bottomLayoutSuperSix;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final ShapeableImageView buttonClick;

  @NonNull
  public final ShapeableImageView cBat;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View clickNotLayout;

  @NonNull
  public final AppCompatButton exitBtn;

  @NonNull
  public final RelativeLayout firstQuestionLayout;

  @NonNull
  public final ShapeableImageView helpBtn;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ShapeableImageView muteUnmuteBtn;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final MaterialTextView optionA;

  @NonNull
  public final MaterialTextView optionB;

  @NonNull
  public final MaterialTextView optionC;

  @NonNull
  public final ShapeableImageView outImg;

  @NonNull
  public final MaterialTextView outTxt;

  @NonNull
  public final MaterialTextView question;

  @NonNull
  public final RelativeLayout relA;

  @NonNull
  public final RelativeLayout relB;

  @NonNull
  public final RelativeLayout relC;

  @NonNull
  public final MaterialTextView runsTxt;

  @NonNull
  public final RelativeLayout secondQuestionLayout;

  @NonNull
  public final ShapeableImageView superSixImg;

  @NonNull
  public final MaterialTextView superSixTxt;

  @NonNull
  public final ShapeableImageView swipeA;

  @NonNull
  public final ShapeableImageView swipeB;

  @NonNull
  public final ShapeableImageView swipeC;

  @NonNull
  public final ShapeableImageView swipeWalkthrogh;

  @NonNull
  public final RelativeLayout thirdQuestionLayout;

  @NonNull
  public final MaterialTextView timer;

  /**
   * This field is a ShapeableImageView child found by id, not the root; the root is reached only
   * through getRoot.
   */
  @NonNull
  public final ShapeableImageView view;

  @NonNull
  public final ShapeableImageView walkImg;

  @NonNull
  public final RelativeLayout walkthrough;

  @NonNull
  public final MaterialTextView walkthroughTxt;

  /**
   * Like clickNotLayout, typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View warningLayout;

  @NonNull
  public final MaterialTextView wrongNoteA;

  @NonNull
  public final MaterialTextView wrongNoteB;

  @NonNull
  public final MaterialTextView wrongNoteC;

  /**
   * Many parameters share a type, such as the MaterialTextView and RelativeLayout groups. Swapping
   * two of them here or in the call inside bind would still compile but would wire fields to the
   * wrong views, so the parameter order and the argument order in bind must stay in step.
   */
  private ActivityMatchBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView aBat,
      @NonNull ShapeableImageView bBat, @NonNull MaterialTextView ballA,
      @NonNull ShapeableImageView ballARightWrong, @NonNull MaterialTextView ballB,
      @NonNull ShapeableImageView ballBRightWrong, @NonNull MaterialTextView ballC,
      @NonNull ShapeableImageView ballCRightWrong, @NonNull MaterialTextView ballsLeftTxt,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout bottomLayoutOut,
      @NonNull RelativeLayout bottomLayoutSuperSix, @NonNull CardView btnNext,
      @NonNull ShapeableImageView buttonClick, @NonNull ShapeableImageView cBat,
      @NonNull CardView cardView, @NonNull View clickNotLayout, @NonNull AppCompatButton exitBtn,
      @NonNull RelativeLayout firstQuestionLayout, @NonNull ShapeableImageView helpBtn,
      @NonNull KonfettiView konfettiView, @NonNull LinearLayout layout,
      @NonNull ShapeableImageView muteUnmuteBtn, @NonNull AppCompatButton nextBtn,
      @NonNull MaterialTextView optionA, @NonNull MaterialTextView optionB,
      @NonNull MaterialTextView optionC, @NonNull ShapeableImageView outImg,
      @NonNull MaterialTextView outTxt, @NonNull MaterialTextView question,
      @NonNull RelativeLayout relA, @NonNull RelativeLayout relB, @NonNull RelativeLayout relC,
      @NonNull MaterialTextView runsTxt, @NonNull RelativeLayout secondQuestionLayout,
      @NonNull ShapeableImageView superSixImg, @NonNull MaterialTextView superSixTxt,
      @NonNull ShapeableImageView swipeA, @NonNull ShapeableImageView swipeB,
      @NonNull ShapeableImageView swipeC, @NonNull ShapeableImageView swipeWalkthrogh,
      @NonNull RelativeLayout thirdQuestionLayout, @NonNull MaterialTextView timer,
      @NonNull ShapeableImageView view, @NonNull ShapeableImageView walkImg,
      @NonNull RelativeLayout walkthrough, @NonNull MaterialTextView walkthroughTxt,
      @NonNull View warningLayout, @NonNull MaterialTextView wrongNoteA,
      @NonNull MaterialTextView wrongNoteB, @NonNull MaterialTextView wrongNoteC) {
    // No null checks here; the constructor relies on bind having rejected every null lookup before
    // it is called.
    this.rootView = rootView;
    this.aBat = aBat;
    this.bBat = bBat;
    this.ballA = ballA;
    this.ballARightWrong = ballARightWrong;
    this.ballB = ballB;
    this.ballBRightWrong = ballBRightWrong;
    this.ballC = ballC;
    this.ballCRightWrong = ballCRightWrong;
    this.ballsLeftTxt = ballsLeftTxt;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutOut = bottomLayoutOut;
    this.bottomLayoutSuperSix = bottomLayoutSuperSix;
    this.btnNext = btnNext;
    this.buttonClick = buttonClick;
    this.cBat = cBat;
    this.cardView = cardView;
    this.clickNotLayout = clickNotLayout;
    this.exitBtn = exitBtn;
    this.firstQuestionLayout = firstQuestionLayout;
    this.helpBtn = helpBtn;
    this.konfettiView = konfettiView;
    this.layout = layout;
    this.muteUnmuteBtn = muteUnmuteBtn;
    this.nextBtn = nextBtn;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.outImg = outImg;
    this.outTxt = outTxt;
    this.question = question;
    this.relA = relA;
    this.relB = relB;
    this.relC = relC;
    this.runsTxt = runsTxt;
    this.secondQuestionLayout = secondQuestionLayout;
    this.superSixImg = superSixImg;
    this.superSixTxt = superSixTxt;
    this.swipeA = swipeA;
    this.swipeB = swipeB;
    this.swipeC = swipeC;
    this.swipeWalkthrogh = swipeWalkthrogh;
    this.thirdQuestionLayout = thirdQuestionLayout;
    this.timer = timer;
    this.view = view;
    this.walkImg = walkImg;
    this.walkthrough = walkthrough;
    this.walkthroughTxt = walkthroughTxt;
    this.warningLayout = warningLayout;
    this.wrongNoteA = wrongNoteA;
    this.wrongNoteB = wrongNoteB;
    this.wrongNoteC = wrongNoteC;
  }

  /**
   * Returns the same root object that was passed to bind, cast to RelativeLayout, so its identity
   * matches the view produced by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. The inflated root therefore gets no layout params
   * generated from a parent, and its own layout attributes are not applied until it is added to a
   * container.
   */
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. With false it
    // returns the layout's own root rather than the parent, and that root is what bind must
    // receive. A non-null parent is still passed so that layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation so the returned view stays the layout root and
      // bind can cast it to RelativeLayout.
      parent.addView(root);
    }
    // The same root goes to bind whether or not it was attached, so both inflate paths and direct
    // bind calls share one lookup and one error path.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the end throws ClassCastException after all
   * lookups succeed. Lookups run in field order, so when several ids are missing only the first
   * one in this sequence is reported.
   */
  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block lets any failed lookup jump straight past the return to the error code
    // below. id is assigned before the first possible break, which satisfies Java's definite
    // assignment rule for its use after the block.
    missingId: {
      // First lookup; if this id is missing, its name is what the exception reports.
      id = R.id.a_bat;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of the wrong class under this id therefore throws ClassCastException
      // here instead of reaching the null check.
      ShapeableImageView aBat = ViewBindings.findChildViewById(rootView, id);
      if (aBat == null) {
        break missingId;
      }

      id = R.id.b_bat;
      ShapeableImageView bBat = ViewBindings.findChildViewById(rootView, id);
      if (bBat == null) {
        break missingId;
      }

      id = R.id.ball_a;
      MaterialTextView ballA = ViewBindings.findChildViewById(rootView, id);
      if (ballA == null) {
        break missingId;
      }

      id = R.id.ball_a_right_wrong;
      ShapeableImageView ballARightWrong = ViewBindings.findChildViewById(rootView, id);
      if (ballARightWrong == null) {
        break missingId;
      }

      id = R.id.ball_b;
      MaterialTextView ballB = ViewBindings.findChildViewById(rootView, id);
      if (ballB == null) {
        break missingId;
      }

      id = R.id.ball_b_right_wrong;
      ShapeableImageView ballBRightWrong = ViewBindings.findChildViewById(rootView, id);
      if (ballBRightWrong == null) {
        break missingId;
      }

      id = R.id.ball_c;
      MaterialTextView ballC = ViewBindings.findChildViewById(rootView, id);
      if (ballC == null) {
        break missingId;
      }

      id = R.id.ball_c_right_wrong;
      ShapeableImageView ballCRightWrong = ViewBindings.findChildViewById(rootView, id);
      if (ballCRightWrong == null) {
        break missingId;
      }

      id = R.id.balls_left_txt;
      MaterialTextView ballsLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (ballsLeftTxt == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_out;
      RelativeLayout bottomLayoutOut = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutOut == null) {
        break missingId;
      }

      id = R.id.bottom_layout_super_six;
      RelativeLayout bottomLayoutSuperSix = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutSuperSix == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.buttonClick;
      ShapeableImageView buttonClick = ViewBindings.findChildViewById(rootView, id);
      if (buttonClick == null) {
        break missingId;
      }

      id = R.id.c_bat;
      ShapeableImageView cBat = ViewBindings.findChildViewById(rootView, id);
      if (cBat == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The target type is plain View, so the assignment cast cannot fail here; only a missing id
      // stops the bind.
      id = R.id.clickNotLayout;
      View clickNotLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickNotLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.first_question_layout;
      RelativeLayout firstQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstQuestionLayout == null) {
        break missingId;
      }

      id = R.id.help_btn;
      ShapeableImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      // KonfettiView comes from the konfetti library; a layout entry of another class under this
      // id fails at the assignment cast, not at the null check.
      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mute_unmute_btn;
      ShapeableImageView muteUnmuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.option_a;
      MaterialTextView optionA = ViewBindings.findChildViewById(rootView, id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.option_b;
      MaterialTextView optionB = ViewBindings.findChildViewById(rootView, id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.option_c;
      MaterialTextView optionC = ViewBindings.findChildViewById(rootView, id);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.out_img;
      ShapeableImageView outImg = ViewBindings.findChildViewById(rootView, id);
      if (outImg == null) {
        break missingId;
      }

      id = R.id.out_txt;
      MaterialTextView outTxt = ViewBindings.findChildViewById(rootView, id);
      if (outTxt == null) {
        break missingId;
      }

      id = R.id.question;
      MaterialTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.rel_a;
      RelativeLayout relA = ViewBindings.findChildViewById(rootView, id);
      if (relA == null) {
        break missingId;
      }

      id = R.id.rel_b;
      RelativeLayout relB = ViewBindings.findChildViewById(rootView, id);
      if (relB == null) {
        break missingId;
      }

      id = R.id.rel_c;
      RelativeLayout relC = ViewBindings.findChildViewById(rootView, id);
      if (relC == null) {
        break missingId;
      }

      id = R.id.runs_txt;
      MaterialTextView runsTxt = ViewBindings.findChildViewById(rootView, id);
      if (runsTxt == null) {
        break missingId;
      }

      id = R.id.second_question_layout;
      RelativeLayout secondQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondQuestionLayout == null) {
        break missingId;
      }

      id = R.id.super_six_img;
      ShapeableImageView superSixImg = ViewBindings.findChildViewById(rootView, id);
      if (superSixImg == null) {
        break missingId;
      }

      id = R.id.super_six_txt;
      MaterialTextView superSixTxt = ViewBindings.findChildViewById(rootView, id);
      if (superSixTxt == null) {
        break missingId;
      }

      id = R.id.swipe_a;
      ShapeableImageView swipeA = ViewBindings.findChildViewById(rootView, id);
      if (swipeA == null) {
        break missingId;
      }

      id = R.id.swipe_b;
      ShapeableImageView swipeB = ViewBindings.findChildViewById(rootView, id);
      if (swipeB == null) {
        break missingId;
      }

      id = R.id.swipe_c;
      ShapeableImageView swipeC = ViewBindings.findChildViewById(rootView, id);
      if (swipeC == null) {
        break missingId;
      }

      id = R.id.swipe_walkthrogh;
      ShapeableImageView swipeWalkthrogh = ViewBindings.findChildViewById(rootView, id);
      if (swipeWalkthrogh == null) {
        break missingId;
      }

      id = R.id.third_question_layout;
      RelativeLayout thirdQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuestionLayout == null) {
        break missingId;
      }

      // Each step follows the same pattern: record the id, look it up, and break on null. A new
      // required view needs all three lines plus a matching field and constructor parameter, or
      // the error would name the wrong id.
      id = R.id.timer;
      MaterialTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.view;
      ShapeableImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.walk_img;
      ShapeableImageView walkImg = ViewBindings.findChildViewById(rootView, id);
      if (walkImg == null) {
        break missingId;
      }

      id = R.id.walkthrough;
      RelativeLayout walkthrough = ViewBindings.findChildViewById(rootView, id);
      if (walkthrough == null) {
        break missingId;
      }

      id = R.id.walkthrough_txt;
      MaterialTextView walkthroughTxt = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTxt == null) {
        break missingId;
      }

      // warningLayout is typed as View like clickNotLayout, so again only a missing id can stop
      // binding here.
      id = R.id.warning_layout;
      View warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.wrong_note_a;
      MaterialTextView wrongNoteA = ViewBindings.findChildViewById(rootView, id);
      if (wrongNoteA == null) {
        break missingId;
      }

      id = R.id.wrong_note_b;
      MaterialTextView wrongNoteB = ViewBindings.findChildViewById(rootView, id);
      if (wrongNoteB == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the required ids was found under
      // rootView.
      id = R.id.wrong_note_c;
      MaterialTextView wrongNoteC = ViewBindings.findChildViewById(rootView, id);
      if (wrongNoteC == null) {
        break missingId;
      }

      // The arguments are listed in the same order as the constructor parameters, and the cast
      // applies to the root the caller supplied. Example: a layout whose root is a LinearLayout
      // passes every lookup but throws ClassCastException on this line.
      return new ActivityMatchBinding((RelativeLayout) rootView, aBat, bBat, ballA, ballARightWrong,
          ballB, ballBRightWrong, ballC, ballCRightWrong, ballsLeftTxt, bottomLayout,
          bottomLayoutOut, bottomLayoutSuperSix, btnNext, buttonClick, cBat, cardView,
          clickNotLayout, exitBtn, firstQuestionLayout, helpBtn, konfettiView, layout,
          muteUnmuteBtn, nextBtn, optionA, optionB, optionC, outImg, outTxt, question, relA, relB,
          relC, runsTxt, secondQuestionLayout, superSixImg, superSixTxt, swipeA, swipeB, swipeC,
          swipeWalkthrogh, thirdQuestionLayout, timer, view, walkImg, walkthrough, walkthroughTxt,
          warningLayout, wrongNoteA, wrongNoteB, wrongNoteC);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName turns it into a package:type/entry string, so a missing timer view is
    // reported as its id entry name rather than as an integer. This local shares its name with the
    // block label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name; bind never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
