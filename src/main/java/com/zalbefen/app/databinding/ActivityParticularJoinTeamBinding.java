/*
 * Wraps the root RelativeLayout of the activity_particular_join_team layout and keeps typed
 * references to 45 views inside it. Those views are an app bar with toolbar and title, a cprofile
 * image, a button, a view with id view, and ten numbered player rows built from captain and Iq
 * texts, row layouts and images. Both inflate overloads build the tree from the layout resource
 * and hand its root to bind. bind looks up every id in one fixed order and passes the results to
 * the private constructor. bind is the only path that creates an instance, so each field is set
 * once and is non-null afterwards. The first id not found below the root ends the lookup with a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed binding for the Join Team activity layout.
 * Bound views are exposed as public final fields matching the XML ids.
 */
public final class ActivityParticularJoinTeamBinding implements ViewBinding {

    /**
     * Holds the very object bind received, cast to RelativeLayout. It stays private, so getRoot,
     * the method ViewBinding requires, is the only way to reach it from outside.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * appBar, cprofile and joinTeamBtn are the first three lookups in bind, in that order. If any
     * one of them is absent, no later id is searched at all.
     */
    @NonNull public final AppBarLayout appBar;
    /**
     * cprofile is found second and shares its ShapeableImageView type with the ten row images. A
     * layout element of another class under this id fails with a class cast in bind rather than
     * with the missing-view message.
     */
    @NonNull public final ShapeableImageView cprofile;
    /**
     * Typed as AppCompatButton, so the layout's element for join_team_btn must be that class or a
     * subclass. Any other widget there makes the typed assignment in bind throw ClassCastException
     * instead of the missing-view NullPointerException.
     */
    @NonNull public final AppCompatButton joinTeamBtn;

    /**
     * Captain and Iq texts are declared here in row order 1 to 10. bind and the constructor
     * instead take row 10 first (player10Captain, player10Iq, player10Layout) and then rows 1 to
     * 9, so this declaration order is no guide to argument positions.
     */
    @NonNull public final MaterialTextView player1Captain;
    /**
     * Iq fields come from ids spelled with a capital I, such as player1_Iq, while the row
     * containers use ids like player_1_layout. The R.id names used in bind must follow the layout
     * spelling exactly, mixed forms included.
     */
    @NonNull public final MaterialTextView player1Iq;
    @NonNull public final MaterialTextView player2Captain;
    @NonNull public final MaterialTextView player2Iq;
    @NonNull public final MaterialTextView player3Captain;
    @NonNull public final MaterialTextView player4Captain;
    @NonNull public final MaterialTextView player4Iq;
    @NonNull public final MaterialTextView player5Captain;
    @NonNull public final MaterialTextView player5Iq;
    @NonNull public final MaterialTextView player6Captain;
    @NonNull public final MaterialTextView player6Iq;
    @NonNull public final MaterialTextView player7Captain;
    @NonNull public final MaterialTextView player7Iq;
    @NonNull public final MaterialTextView player8Captain;
    @NonNull public final MaterialTextView player8Iq;
    @NonNull public final MaterialTextView player9Captain;
    @NonNull public final MaterialTextView player9Iq;
    /**
     * Row 10's captain and Iq fields come last here, but their views are the fourth and fifth
     * lookups in bind, right after joinTeamBtn.
     */
    @NonNull public final MaterialTextView player10Captain;
    @NonNull public final MaterialTextView player10Iq;

    /**
     * player1Layout is the only row container typed RelativeLayout, while rows 2 to 10 are
     * LinearLayout. Changing the element type of player_1_layout, or of any other row, in the
     * layout must be matched here, in the constructor parameter and in the local in bind.
     * Otherwise the lookup's cast fails at runtime.
     */
    @NonNull public final RelativeLayout player1Layout;
    @NonNull public final LinearLayout player2Layout;
    @NonNull public final LinearLayout player3Layout;
    @NonNull public final LinearLayout player4Layout;
    @NonNull public final LinearLayout player5Layout;
    @NonNull public final LinearLayout player6Layout;
    @NonNull public final LinearLayout player7Layout;
    @NonNull public final LinearLayout player8Layout;
    @NonNull public final LinearLayout player9Layout;
    @NonNull public final LinearLayout player10Layout;

    /**
     * Row images. bind looks them up in the order playerImage1, playerImage10, then 2 through 9,
     * which is also their order as constructor arguments. Image 10 therefore sits second among the
     * ten, not last.
     */
    @NonNull public final ShapeableImageView playerImage1;
    @NonNull public final ShapeableImageView playerImage2;
    @NonNull public final ShapeableImageView playerImage3;
    @NonNull public final ShapeableImageView playerImage4;
    @NonNull public final ShapeableImageView playerImage5;
    @NonNull public final ShapeableImageView playerImage6;
    @NonNull public final ShapeableImageView playerImage7;
    @NonNull public final ShapeableImageView playerImage8;
    @NonNull public final ShapeableImageView playerImage9;
    @NonNull public final ShapeableImageView playerImage10;

    /**
     * titleText, toolbar and view are the last three lookups. They are searched only once all 42
     * earlier views have been found.
     */
    @NonNull public final MaterialTextView titleText;
    /**
     * toolbar and appBar are separate required views. Removing either one from the layout makes
     * every call to bind throw, whichever of them is gone.
     */
    @NonNull public final MaterialToolbar toolbar;
    /**
     * Typed as plain View, so any element carrying the id view in the layout is accepted and the
     * generic lookup cannot fail with a class cast for this one. Only its absence stops bind.
     */
    @NonNull public final View view;

    /**
     * Private, so instances come only from bind. The 46 parameters are positional and most share a
     * type: 20 are MaterialTextView, 11 ShapeableImageView and 9 LinearLayout. Swapping two of the
     * same type still compiles but ties each field to the other's view. Any edit must therefore
     * keep this list, the assignments below and the argument list in bind in the same order.
     */
    private ActivityParticularJoinTeamBinding(@NonNull RelativeLayout rootView,
                                              @NonNull AppBarLayout appBar,
                                              @NonNull ShapeableImageView cprofile,
                                              @NonNull AppCompatButton joinTeamBtn,
                                              @NonNull MaterialTextView player10Captain,
                                              @NonNull MaterialTextView player10Iq,
                                              @NonNull LinearLayout player10Layout,
                                              @NonNull MaterialTextView player1Captain,
                                              @NonNull MaterialTextView player1Iq,
                                              @NonNull RelativeLayout player1Layout,
                                              @NonNull MaterialTextView player2Captain,
                                              @NonNull MaterialTextView player2Iq,
                                              @NonNull LinearLayout player2Layout,
                                              @NonNull MaterialTextView player3Captain,
                                              @NonNull LinearLayout player3Layout,
                                              @NonNull MaterialTextView player4Captain,
                                              @NonNull MaterialTextView player4Iq,
                                              @NonNull LinearLayout player4Layout,
                                              @NonNull MaterialTextView player5Captain,
                                              @NonNull MaterialTextView player5Iq,
                                              @NonNull LinearLayout player5Layout,
                                              @NonNull MaterialTextView player6Captain,
                                              @NonNull MaterialTextView player6Iq,
                                              @NonNull LinearLayout player6Layout,
                                              @NonNull MaterialTextView player7Captain,
                                              @NonNull MaterialTextView player7Iq,
                                              @NonNull LinearLayout player7Layout,
                                              @NonNull MaterialTextView player8Captain,
                                              @NonNull MaterialTextView player8Iq,
                                              @NonNull LinearLayout player8Layout,
                                              @NonNull MaterialTextView player9Captain,
                                              @NonNull MaterialTextView player9Iq,
                                              @NonNull LinearLayout player9Layout,
                                              @NonNull ShapeableImageView playerImage1,
                                              @NonNull ShapeableImageView playerImage10,
                                              @NonNull ShapeableImageView playerImage2,
                                              @NonNull ShapeableImageView playerImage3,
                                              @NonNull ShapeableImageView playerImage4,
                                              @NonNull ShapeableImageView playerImage5,
                                              @NonNull ShapeableImageView playerImage6,
                                              @NonNull ShapeableImageView playerImage7,
                                              @NonNull ShapeableImageView playerImage8,
                                              @NonNull ShapeableImageView playerImage9,
                                              @NonNull MaterialTextView titleText,
                                              @NonNull MaterialToolbar toolbar,
                                              @NonNull View view) {
        // No null checks are made here. The non-null promise of every field rests on bind having
        // tested each lookup before calling this constructor.
        this.rootView = rootView;
        this.appBar = appBar;
        this.cprofile = cprofile;
        this.joinTeamBtn = joinTeamBtn;
        // Row 10's three views are assigned ahead of row 1's, mirroring the parameter order. The
        // order of these assignments has no effect of its own, because each line writes a distinct
        // final field.
        this.player10Captain = player10Captain;
        this.player10Iq = player10Iq;
        this.player10Layout = player10Layout;
        this.player1Captain = player1Captain;
        this.player1Iq = player1Iq;
        // player1Layout receives the RelativeLayout parameter, not a LinearLayout like the other
        // nine row containers. An edit that retypes it must change the field, this parameter and
        // bind's local together.
        this.player1Layout = player1Layout;
        this.player2Captain = player2Captain;
        this.player2Iq = player2Iq;
        this.player2Layout = player2Layout;
        this.player3Captain = player3Captain;
        this.player3Layout = player3Layout;
        this.player4Captain = player4Captain;
        this.player4Iq = player4Iq;
        this.player4Layout = player4Layout;
        this.player5Captain = player5Captain;
        this.player5Iq = player5Iq;
        this.player5Layout = player5Layout;
        this.player6Captain = player6Captain;
        this.player6Iq = player6Iq;
        this.player6Layout = player6Layout;
        this.player7Captain = player7Captain;
        this.player7Iq = player7Iq;
        this.player7Layout = player7Layout;
        this.player8Captain = player8Captain;
        this.player8Iq = player8Iq;
        this.player8Layout = player8Layout;
        this.player9Captain = player9Captain;
        this.player9Iq = player9Iq;
        this.player9Layout = player9Layout;
        // playerImage1 and playerImage10 are stored before images 2 to 9. This matches the lookup
        // order in bind, so one aligned list serves both places.
        this.playerImage1 = playerImage1;
        this.playerImage10 = playerImage10;
        this.playerImage2 = playerImage2;
        this.playerImage3 = playerImage3;
        this.playerImage4 = playerImage4;
        this.playerImage5 = playerImage5;
        this.playerImage6 = playerImage6;
        this.playerImage7 = playerImage7;
        this.playerImage8 = playerImage8;
        this.playerImage9 = playerImage9;
        this.titleText = titleText;
        this.toolbar = toolbar;
        // Every final field has now been assigned exactly once. Java rejects a constructor that
        // leaves any final field unset, so adding a bound view needs a field, a parameter, an
        // assignment here and a lookup in bind.
        this.view = view;
    }

    /**
     * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers can use
     * RelativeLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object that was passed to bind, not a copy or a parent. After an
        // attaching inflate, this is the child that was added, not the parent.
        return rootView;
    }

    /**
     * Convenience form with no parent. The tree is built detached, and with no parent the root
     * element's layout_ attributes are not turned into LayoutParams. The caller must attach the
     * returned root itself.
     */
    @NonNull
    public static ActivityParticularJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the addView branch below is
        // never taken on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and, when asked, adds it to parent. In every case getRoot on the
     * returned binding gives the freshly inflated root, never parent.
     */
    @NonNull
    public static ActivityParticularJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it create
        // LayoutParams of the parent's type from the root element's layout_ attributes, so the
        // root keeps that sizing when it is added below.
        View root = inflater.inflate(R.layout.activity_particular_join_team, parent, false);
        // Attaching is done here by hand rather than by the inflater. With the inflater attaching,
        // inflate would return parent instead of the new root, and bind would then search the
        // wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. A missing id therefore still throws even though the root has
        // already been added to parent by that point.
        return bind(root);
    }

    /**
     * Works on a root from any source, such as one already inflated elsewhere, provided it is a
     * RelativeLayout holding all 45 ids below it. findChildViewById searches the descendants of
     * rootView and skips rootView itself. A root that is not a ViewGroup finds nothing, so it
     * fails at the first lookup with app_bar named.
     */
    @NonNull
    public static ActivityParticularJoinTeamBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and never after. When a lookup returns null and
        // control falls past all the nested blocks to the throw, id still holds that failed
        // lookup's resource. Example: if app_bar is found but cprofile is not, id equals
        // R.id.cprofile at the throw and the message names cprofile.
        int id = R.id.app_bar;
        // findChildViewById is generic in its return type, so assigning its result to AppBarLayout
        // adds a cast. A view of another class under app_bar throws ClassCastException here
        // instead of reaching the missing-view throw.
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.cprofile;
            ShapeableImageView cprofile = ViewBindings.findChildViewById(rootView, id);
            if (cprofile != null) {
                // Third lookup. If join_team_btn is absent, appBar and cprofile were found but are
                // discarded, and the message names join_team_btn.
                id = R.id.join_team_btn;
                AppCompatButton joinTeamBtn = ViewBindings.findChildViewById(rootView, id);
                if (joinTeamBtn != null) {
                    // Row 10 is looked up before row 1. If player10_captain is missing, the three
                    // views found so far are dropped and nothing is stored. The message names
                    // player10_captain even when later ids such as player1_captain are also
                    // absent, because only the first missing id in this order is reported.
                    id = R.id.player10_captain;
                    MaterialTextView player10Captain = ViewBindings.findChildViewById(rootView, id);
                    if (player10Captain != null) {
                        // Fifth lookup. Reaching it means appBar, cprofile, joinTeamBtn and
                        // player10Captain all exist and have the declared types.
                        id = R.id.player10_Iq;
                        MaterialTextView player10Iq = ViewBindings.findChildViewById(rootView, id);
                        if (player10Iq != null) {
                            // Declared as LinearLayout, so row 10's container must be a
                            // LinearLayout, or a subclass, in the layout for this typed assignment
                            // to succeed.
                            id = R.id.player_10_layout;
                            LinearLayout player10Layout = ViewBindings.findChildViewById(rootView, id);
                            if (player10Layout != null) {
                                // Row 1 starts at the seventh lookup. Its views are searched only
                                // after row 10's three have been confirmed present.
                                id = R.id.player1_captain;
                                MaterialTextView player1Captain = ViewBindings.findChildViewById(rootView, id);
                                if (player1Captain != null) {
                                    id = R.id.player1_Iq;
                                    MaterialTextView player1Iq = ViewBindings.findChildViewById(rootView, id);
                                    if (player1Iq != null) {
                                        // player_1_layout is the one row container read as
                                        // RelativeLayout. A LinearLayout carrying this id throws
                                        // ClassCastException here rather than the missing-view
                                        // exception.
                                        id = R.id.player_1_layout;
                                        RelativeLayout player1Layout = ViewBindings.findChildViewById(rootView, id);
                                        if (player1Layout != null) {
                                            // Row 2 starts at lookup 10 and follows the captain,
                                            // Iq, layout order used by rows 10 and 1. A missing
                                            // player2_Iq is reported even if player2_captain was
                                            // found.
                                            id = R.id.player2_captain;
                                            MaterialTextView player2Captain = ViewBindings.findChildViewById(rootView, id);
                                            if (player2Captain != null) {
                                                id = R.id.player2_Iq;
                                                MaterialTextView player2Iq = ViewBindings.findChildViewById(rootView, id);
                                                if (player2Iq != null) {
                                                    id = R.id.player_2_layout;
                                                    LinearLayout player2Layout = ViewBindings.findChildViewById(rootView, id);
                                                    if (player2Layout != null) {
                                                        id = R.id.player3_captain;
                                                        MaterialTextView player3Captain = ViewBindings.findChildViewById(rootView, id);
                                                        if (player3Captain != null) {
                                                            id = R.id.player_3_layout;
                                                            LinearLayout player3Layout = ViewBindings.findChildViewById(rootView, id);
                                                            if (player3Layout != null) {
                                                                // From row 4 to row 9, each row follows the same
                                                                // captain, Iq, layout order. A view added to a row
                                                                // needs its lookup at the matching position here and
                                                                // its argument at the same position in the
                                                                // constructor call below.
                                                                id = R.id.player4_captain;
                                                                MaterialTextView player4Captain = ViewBindings.findChildViewById(rootView, id);
                                                                if (player4Captain != null) {
                                                                    id = R.id.player4_Iq;
                                                                    MaterialTextView player4Iq = ViewBindings.findChildViewById(rootView, id);
                                                                    if (player4Iq != null) {
                                                                        id = R.id.player_4_layout;
                                                                        LinearLayout player4Layout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (player4Layout != null) {
                                                                            id = R.id.player5_captain;
                                                                            MaterialTextView player5Captain = ViewBindings.findChildViewById(rootView, id);
                                                                            if (player5Captain != null) {
                                                                                id = R.id.player5_Iq;
                                                                                MaterialTextView player5Iq = ViewBindings.findChildViewById(rootView, id);
                                                                                if (player5Iq != null) {
                                                                                    id = R.id.player_5_layout;
                                                                                    LinearLayout player5Layout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (player5Layout != null) {
                                                                                        // Row 6 starts at lookup 21. With rows 10 and 1 to 5
                                                                                        // in place but player6_captain missing, the message
                                                                                        // names player6_captain.
                                                                                        id = R.id.player6_captain;
                                                                                        MaterialTextView player6Captain = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (player6Captain != null) {
                                                                                            id = R.id.player6_Iq;
                                                                                            MaterialTextView player6Iq = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (player6Iq != null) {
                                                                                                id = R.id.player_6_layout;
                                                                                                LinearLayout player6Layout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (player6Layout != null) {
                                                                                                    // Reaching player7_captain means the 23 earlier
                                                                                                    // lookups all succeeded.
                                                                                                    id = R.id.player7_captain;
                                                                                                    MaterialTextView player7Captain = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (player7Captain != null) {
                                                                                                        id = R.id.player7_Iq;
                                                                                                        MaterialTextView player7Iq = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (player7Iq != null) {
                                                                                                            id = R.id.player_7_layout;
                                                                                                            LinearLayout player7Layout = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (player7Layout != null) {
                                                                                                                id = R.id.player8_captain;
                                                                                                                MaterialTextView player8Captain = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (player8Captain != null) {
                                                                                                                    id = R.id.player8_Iq;
                                                                                                                    MaterialTextView player8Iq = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (player8Iq != null) {
                                                                                                                        id = R.id.player_8_layout;
                                                                                                                        LinearLayout player8Layout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (player8Layout != null) {
                                                                                                                            // player9_captain is the 30th lookup. If the layout
                                                                                                                            // drops row 9 entirely, this is the id reported, not
                                                                                                                            // player9_Iq or player_9_layout.
                                                                                                                            id = R.id.player9_captain;
                                                                                                                            MaterialTextView player9Captain = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (player9Captain != null) {
                                                                                                                                id = R.id.player9_Iq;
                                                                                                                                MaterialTextView player9Iq = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (player9Iq != null) {
                                                                                                                                    // player_9_layout is the last row container. After
                                                                                                                                    // it the chain switches from per-row groups to the
                                                                                                                                    // ten images.
                                                                                                                                    id = R.id.player_9_layout;
                                                                                                                                    LinearLayout player9Layout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (player9Layout != null) {
                                                                                                                                        // Images are looked up together after all row texts
                                                                                                                                        // and containers, in the order 1, 10, then 2 to 9.
                                                                                                                                        // Example: if images 1 and 10 are present but image
                                                                                                                                        // 2 is not, the message names player_image_2.
                                                                                                                                        id = R.id.player_image_1;
                                                                                                                                        ShapeableImageView playerImage1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (playerImage1 != null) {
                                                                                                                                            // player_image_10 follows player_image_1 directly,
                                                                                                                                            // matching its place as the second image argument to
                                                                                                                                            // the constructor.
                                                                                                                                            id = R.id.player_image_10;
                                                                                                                                            ShapeableImageView playerImage10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (playerImage10 != null) {
                                                                                                                                                id = R.id.player_image_2;
                                                                                                                                                ShapeableImageView playerImage2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (playerImage2 != null) {
                                                                                                                                                    id = R.id.player_image_3;
                                                                                                                                                    ShapeableImageView playerImage3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (playerImage3 != null) {
                                                                                                                                                        id = R.id.player_image_4;
                                                                                                                                                        ShapeableImageView playerImage4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (playerImage4 != null) {
                                                                                                                                                            id = R.id.player_image_5;
                                                                                                                                                            ShapeableImageView playerImage5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (playerImage5 != null) {
                                                                                                                                                                id = R.id.player_image_6;
                                                                                                                                                                ShapeableImageView playerImage6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (playerImage6 != null) {
                                                                                                                                                                    id = R.id.player_image_7;
                                                                                                                                                                    ShapeableImageView playerImage7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (playerImage7 != null) {
                                                                                                                                                                        id = R.id.player_image_8;
                                                                                                                                                                        ShapeableImageView playerImage8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (playerImage8 != null) {
                                                                                                                                                                            // playerImage9 is the last image and the 42nd lookup
                                                                                                                                                                            // overall. Only three more ids remain after it.
                                                                                                                                                                            id = R.id.player_image_9;
                                                                                                                                                                            ShapeableImageView playerImage9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (playerImage9 != null) {
                                                                                                                                                                                // title_text is lookup 43. It is searched only when
                                                                                                                                                                                // the 42 earlier views exist, so a layout missing
                                                                                                                                                                                // both an image and the title reports the image.
                                                                                                                                                                                id = R.id.title_text;
                                                                                                                                                                                MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (titleText != null) {
                                                                                                                                                                                    id = R.id.toolbar;
                                                                                                                                                                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                                                        // Last lookup, the 45th. An instance is created only
                                                                                                                                                                                        // when it succeeds, so the method has a single
                                                                                                                                                                                        // return and every other outcome ends in an
                                                                                                                                                                                        // exception.
                                                                                                                                                                                        id = R.id.view;
                                                                                                                                                                                        View view = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (view != null) {
                                                                                                                                                                                            // rootView is cast to RelativeLayout only here,
                                                                                                                                                                                            // after all 45 descendants were found. A ViewGroup
                                                                                                                                                                                            // root of another class therefore fails with
                                                                                                                                                                                            // ClassCastException at this point rather than
                                                                                                                                                                                            // earlier. Arguments follow the constructor's
                                                                                                                                                                                            // positional order exactly, row 10 and image 10
                                                                                                                                                                                            // included.
                                                                                                                                                                                            return new ActivityParticularJoinTeamBinding((RelativeLayout) rootView,
                                                                                                                                                                                                    appBar,
                                                                                                                                                                                                    cprofile,
                                                                                                                                                                                                    joinTeamBtn,
                                                                                                                                                                                                    player10Captain,
                                                                                                                                                                                                    player10Iq,
                                                                                                                                                                                                    player10Layout,
                                                                                                                                                                                                    player1Captain,
                                                                                                                                                                                                    player1Iq,
                                                                                                                                                                                                    player1Layout,
                                                                                                                                                                                                    player2Captain,
                                                                                                                                                                                                    player2Iq,
                                                                                                                                                                                                    player2Layout,
                                                                                                                                                                                                    player3Captain,
                                                                                                                                                                                                    player3Layout,
                                                                                                                                                                                                    player4Captain,
                                                                                                                                                                                                    player4Iq,
                                                                                                                                                                                                    player4Layout,
                                                                                                                                                                                                    player5Captain,
                                                                                                                                                                                                    player5Iq,
                                                                                                                                                                                                    player5Layout,
                                                                                                                                                                                                    player6Captain,
                                                                                                                                                                                                    player6Iq,
                                                                                                                                                                                                    player6Layout,
                                                                                                                                                                                                    player7Captain,
                                                                                                                                                                                                    player7Iq,
                                                                                                                                                                                                    player7Layout,
                                                                                                                                                                                                    player8Captain,
                                                                                                                                                                                                    player8Iq,
                                                                                                                                                                                                    player8Layout,
                                                                                                                                                                                                    player9Captain,
                                                                                                                                                                                                    player9Iq,
                                                                                                                                                                                                    player9Layout,
                                                                                                                                                                                                    playerImage1,
                                                                                                                                                                                                    playerImage10,
                                                                                                                                                                                                    playerImage2,
                                                                                                                                                                                                    playerImage3,
                                                                                                                                                                                                    playerImage4,
                                                                                                                                                                                                    playerImage5,
                                                                                                                                                                                                    playerImage6,
                                                                                                                                                                                                    playerImage7,
                                                                                                                                                                                                    playerImage8,
                                                                                                                                                                                                    playerImage9,
                                                                                                                                                                                                    titleText,
                                                                                                                                                                                                    toolbar,
                                                                                                                                                                                                    view);
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Resources.getResourceName turns the int held
        // in id into its package:type/entry name. If player5_Iq is the first view absent, the
        // message ends with id/player5_Iq. The exception leaves bind and both inflate overloads
        // unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
