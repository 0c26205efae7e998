/*
 * Binds the company profile screen layout. Its fields cover an included app bar, company and team
 * details, joined and not-joined panels, a confetti view, and two numbered sets of thumbnail,
 * frame and icon views. inflate loads R.layout.activity_company_profile and hands the tree to
 * bind. bind checks twenty-three ids under the root in a fixed order, wraps app_bar in an
 * IblAppBarBinding, and only then calls the private constructor. The first absent id is converted
 * to its resource name and thrown as a NullPointerException, so no partial binding is ever
 * returned.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ActivityCompanyProfileBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout. bind casts the root to that type after all lookups, so a different
   * root element fails with a ClassCastException instead.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included app bar. Its inner views are reached through this field and
   * are not stored here.
   */
  @NonNull
  public final IblAppBarBinding appBar;

  @NonNull
  public final AppCompatButton beginBtn;

  @NonNull
  public final CircleImageView companyImg;

  @NonNull
  public final MaterialTextView companyName;

  @NonNull
  public final MaterialTextView companySeason;

  @NonNull
  public final MaterialTextView iblNotStartedTxt;

  @NonNull
  public final LinearLayout joinedLayout;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final LinearLayout llIndianBookletLeagueYoutubeLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MaterialTextView noOfEmployees;

  @NonNull
  public final MaterialTextView noOfTeams;

  @NonNull
  public final LinearLayout notJoinLayout;

  @NonNull
  public final MaterialTextView teamName;

  /**
   * thumbnailImage and thumbnailImage1 are distinct views with separate ids, as are the two frame
   * layouts and the two icons. bind looks each one up separately, so either view of a pair can be
   * the one reported missing.
   */
  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final ShapeableImageView thumbnailImage1;

  @NonNull
  public final MaterialTextView tvBookletGuyEmail;

  @NonNull
  public final MaterialTextView tvIblSeasonNo;

  @NonNull
  public final MaterialTextView tvIblSeasonStarting;

  @NonNull
  public final FrameLayout youtubeFramelayout;

  @NonNull
  public final FrameLayout youtubeFramelayout1;

  @NonNull
  public final ImageView youtubeIcon;

  @NonNull
  public final ImageView youtubeIcon1;

  /**
   * Private and assignment-only, with bind as the only caller. The argument order in bind must
   * match the parameter order here: several parameters share a type, so a swap would still compile
   * but would bind the wrong views.
   */
  private ActivityCompanyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull IblAppBarBinding appBar, @NonNull AppCompatButton beginBtn,
      @NonNull CircleImageView companyImg, @NonNull MaterialTextView companyName,
      @NonNull MaterialTextView companySeason, @NonNull MaterialTextView iblNotStartedTxt,
      @NonNull LinearLayout joinedLayout, @NonNull KonfettiView konfettiView,
      @NonNull LinearLayout llIndianBookletLeagueYoutubeLayout, @NonNull LinearLayout mainLayout,
      @NonNull MaterialTextView noOfEmployees, @NonNull MaterialTextView noOfTeams,
      @NonNull LinearLayout notJoinLayout, @NonNull MaterialTextView teamName,
      @NonNull ShapeableImageView thumbnailImage, @NonNull ShapeableImageView thumbnailImage1,
      @NonNull MaterialTextView tvBookletGuyEmail, @NonNull MaterialTextView tvIblSeasonNo,
      @NonNull MaterialTextView tvIblSeasonStarting, @NonNull FrameLayout youtubeFramelayout,
      @NonNull FrameLayout youtubeFramelayout1, @NonNull ImageView youtubeIcon,
      @NonNull ImageView youtubeIcon1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.beginBtn = beginBtn;
    this.companyImg = companyImg;
    this.companyName = companyName;
    this.companySeason = companySeason;
    this.iblNotStartedTxt = iblNotStartedTxt;
    this.joinedLayout = joinedLayout;
    this.konfettiView = konfettiView;
    this.llIndianBookletLeagueYoutubeLayout = llIndianBookletLeagueYoutubeLayout;
    this.mainLayout = mainLayout;
    this.noOfEmployees = noOfEmployees;
    this.noOfTeams = noOfTeams;
    this.notJoinLayout = notJoinLayout;
    this.teamName = teamName;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailImage1 = thumbnailImage1;
    this.tvBookletGuyEmail = tvBookletGuyEmail;
    this.tvIblSeasonNo = tvIblSeasonNo;
    this.tvIblSeasonStarting = tvIblSeasonStarting;
    this.youtubeFramelayout = youtubeFramelayout;
    this.youtubeFramelayout1 = youtubeFramelayout1;
    this.youtubeIcon = youtubeIcon;
    this.youtubeIcon1 = youtubeIcon1;
  }

  /**
   * Returns the root given to bind, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the explicit addView below controls attachment. Binding then runs
    // on the attached tree, and if it throws, the view stays added to the parent.
    View root = inflater.inflate(R.layout.activity_company_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing tree rooted in a RelativeLayout that holds all twenty-three ids; nothing
   * is inflated here.
   */
  @NonNull
  public static ActivityCompanyProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labeled block with id left at the failing id. For
    // example, if team_name is absent, the thirteen lookups before it succeed and the message
    // names team_name.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view becomes the root of IblAppBarBinding.bind right after it is found, so any
      // failure raised by that call comes before begin_btn is checked.
      IblAppBarBinding binding_appBar = IblAppBarBinding.bind(appBar);

      id = R.id.begin_btn;
      AppCompatButton beginBtn = ViewBindings.findChildViewById(rootView, id);
      if (beginBtn == null) {
        break missingId;
      }

      id = R.id.company_img;
      CircleImageView companyImg = ViewBindings.findChildViewById(rootView, id);
      if (companyImg == null) {
        break missingId;
      }

      id = R.id.company_name;
      MaterialTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_season;
      MaterialTextView companySeason = ViewBindings.findChildViewById(rootView, id);
      if (companySeason == null) {
        break missingId;
      }

      id = R.id.ibl_not_started_txt;
      MaterialTextView iblNotStartedTxt = ViewBindings.findChildViewById(rootView, id);
      if (iblNotStartedTxt == null) {
        break missingId;
      }

      id = R.id.joined_layout;
      LinearLayout joinedLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinedLayout == null) {
        break missingId;
      }

      // The resource ids here mix naming styles, such as konfettiView, tvIblSeasonNo and
      // thumbnailImage beside snake_case ones. Each R.id name must match the layout's android:id
      // exactly, or this reference will not compile.
      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.ll_indian_booklet_league_youtube_layout;
      LinearLayout llIndianBookletLeagueYoutubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llIndianBookletLeagueYoutubeLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_of_employees;
      MaterialTextView noOfEmployees = ViewBindings.findChildViewById(rootView, id);
      if (noOfEmployees == null) {
        break missingId;
      }

      id = R.id.no_of_teams;
      MaterialTextView noOfTeams = ViewBindings.findChildViewById(rootView, id);
      if (noOfTeams == null) {
        break missingId;
      }

      id = R.id.not_join_layout;
      LinearLayout notJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (notJoinLayout == null) {
        break missingId;
      }

      id = R.id.team_name;
      MaterialTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.thumbnailImage1;
      ShapeableImageView thumbnailImage1 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage1 == null) {
        break missingId;
      }

      id = R.id.tv_booklet_guy_email;
      MaterialTextView tvBookletGuyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBookletGuyEmail == null) {
        break missingId;
      }

      id = R.id.tvIblSeasonNo;
      MaterialTextView tvIblSeasonNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIblSeasonNo == null) {
        break missingId;
      }

      id = R.id.tv_ibl_season_starting;
      MaterialTextView tvIblSeasonStarting = ViewBindings.findChildViewById(rootView, id);
      if (tvIblSeasonStarting == null) {
        break missingId;
      }

      id = R.id.youtube_framelayout;
      FrameLayout youtubeFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFramelayout == null) {
        break missingId;
      }

      id = R.id.youtube_framelayout1;
      FrameLayout youtubeFramelayout1 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFramelayout1 == null) {
        break missingId;
      }

      id = R.id.youtubeIcon;
      ImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      id = R.id.youtubeIcon1;
      ImageView youtubeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon1 == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups and the nested bind have succeeded. Arguments
      // are passed positionally, in the same order as the constructor's parameters.
      return new ActivityCompanyProfileBinding((RelativeLayout) rootView, binding_appBar, beginBtn,
          companyImg, companyName, companySeason, iblNotStartedTxt, joinedLayout, konfettiView,
          llIndianBookletLeagueYoutubeLayout, mainLayout, noOfEmployees, noOfTeams, notJoinLayout,
          teamName, thumbnailImage, thumbnailImage1, tvBookletGuyEmail, tvIblSeasonNo,
          tvIblSeasonStarting, youtubeFramelayout, youtubeFramelayout1, youtubeIcon, youtubeIcon1);
    }
    // Runs only after a break. getResourceName expands the numeric id into its package:type/entry
    // form so that the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing, and the failure
    // propagates to whatever code inflated or bound the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
