/*
 * Wraps the root RelativeLayout of the activity_player_performance layout and keeps typed
 * references to twelve views inside it. Those views are five text views with ids such as
 * balls_text, run_txt and sixes_txt, three ShapeableImageView images, two inner RelativeLayouts, a
 * LinearLayout and a button. Both inflate overloads build the tree from the layout resource and
 * pass its root to bind. bind looks up each id in a fixed order and calls the private constructor
 * only when all twelve are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed binding for the Player Performance activity layout.
 */
public final class ActivityPlayerPerformanceBinding implements ViewBinding {

    /**
     * The same object bind received, cast to RelativeLayout. getRoot is the only way to reach it
     * from outside.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * UploadLayout keeps the capitalised spelling of its id, so both the field and
     * R.id.UploadLayout start with an upper-case letter. It is the first lookup in bind.
     */
    @NonNull public final RelativeLayout UploadLayout;
    @NonNull public final MaterialTextView ballsText;
    @NonNull public final MaterialTextView flperformer;
    @NonNull public final ShapeableImageView iblLogo;
    @NonNull public final LinearLayout llActivityPlayerPerformanceUploadUserImage;
    @NonNull public final AppCompatButton okBtn;
    @NonNull public final ShapeableImageView personalImageview;
    @NonNull public final RelativeLayout relativeLayout1;
    @NonNull public final MaterialTextView runTxt;
    @NonNull public final MaterialTextView sixesTxt;
    @NonNull public final MaterialTextView txtview;
    @NonNull public final ShapeableImageView userImageview;

    /**
     * Private, so bind is the sole caller. Five parameters are MaterialTextView and three are
     * ShapeableImageView, so swapping two of one kind compiles but ties each field to the wrong
     * view. Keep this order, the assignments and bind's argument list aligned.
     */
    private ActivityPlayerPerformanceBinding(@NonNull RelativeLayout rootView,
                                             @NonNull RelativeLayout UploadLayout,
                                             @NonNull MaterialTextView ballsText,
                                             @NonNull MaterialTextView flperformer,
                                             @NonNull ShapeableImageView iblLogo,
                                             @NonNull LinearLayout llActivityPlayerPerformanceUploadUserImage,
                                             @NonNull AppCompatButton okBtn,
                                             @NonNull ShapeableImageView personalImageview,
                                             @NonNull RelativeLayout relativeLayout1,
                                             @NonNull MaterialTextView runTxt,
                                             @NonNull MaterialTextView sixesTxt,
                                             @NonNull MaterialTextView txtview,
                                             @NonNull ShapeableImageView userImageview) {
        this.rootView = rootView;
        this.UploadLayout = UploadLayout;
        this.ballsText = ballsText;
        this.flperformer = flperformer;
        this.iblLogo = iblLogo;
        this.llActivityPlayerPerformanceUploadUserImage = llActivityPlayerPerformanceUploadUserImage;
        this.okBtn = okBtn;
        this.personalImageview = personalImageview;
        this.relativeLayout1 = relativeLayout1;
        this.runTxt = runTxt;
        this.sixesTxt = sixesTxt;
        this.txtview = txtview;
        this.userImageview = userImageview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the tree comes back detached and the root element's layout_ attributes
     * produce no LayoutParams. The caller attaches the root.
     */
    @NonNull
    public static ActivityPlayerPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerPerformanceBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies LayoutParams here. Adding to it is done by hand below,
        // so bind receives the inflated root rather than parent.
        View root = inflater.inflate(R.layout.activity_player_performance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerPerformanceBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress, so a null result falls through to the throw
        // carrying that id. Example: with UploadLayout and balls_text present but flperformer
        // absent, the message names flperformer.
        int id = R.id.UploadLayout;
        RelativeLayout UploadLayout = ViewBindings.findChildViewById(rootView, id);
        if (UploadLayout != null) {
            id = R.id.balls_text;
            MaterialTextView ballsText = ViewBindings.findChildViewById(rootView, id);
            if (ballsText != null) {
                id = R.id.flperformer;
                MaterialTextView flperformer = ViewBindings.findChildViewById(rootView, id);
                if (flperformer != null) {
                    id = R.id.ibl_logo;
                    ShapeableImageView iblLogo = ViewBindings.findChildViewById(rootView, id);
                    if (iblLogo != null) {
                        id = R.id.ll_activity_player_performance_upload_user_image;
                        // The local is named llUpload, but it is still the fifth argument after
                        // rootView. The constructor stores it as
                        // llActivityPlayerPerformanceUploadUserImage.
                        LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
                        if (llUpload != null) {
                            id = R.id.ok_btn;
                            AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
                            if (okBtn != null) {
                                id = R.id.personal_imageview;
                                ShapeableImageView personalImageview = ViewBindings.findChildViewById(rootView, id);
                                if (personalImageview != null) {
                                    id = R.id.relative_layout1;
                                    RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
                                    if (relativeLayout1 != null) {
                                        id = R.id.run_txt;
                                        MaterialTextView runTxt = ViewBindings.findChildViewById(rootView, id);
                                        if (runTxt != null) {
                                            id = R.id.sixes_txt;
                                            MaterialTextView sixesTxt = ViewBindings.findChildViewById(rootView, id);
                                            if (sixesTxt != null) {
                                                id = R.id.txtview;
                                                MaterialTextView txtview = ViewBindings.findChildViewById(rootView, id);
                                                if (txtview != null) {
                                                    id = R.id.user_imageview;
                                                    ShapeableImageView userImageview = ViewBindings.findChildViewById(rootView, id);
                                                    if (userImageview != null) {
                                                        // Reached only after all twelve lookups succeed. The
                                                        // cast of rootView to RelativeLayout happens here,
                                                        // so a ViewGroup root of another type fails with
                                                        // ClassCastException after its descendants were
                                                        // already found.
                                                        return new ActivityPlayerPerformanceBinding((RelativeLayout) rootView,
                                                                UploadLayout,
                                                                ballsText,
                                                                flperformer,
                                                                iblLogo,
                                                                llUpload,
                                                                okBtn,
                                                                personalImageview,
                                                                relativeLayout1,
                                                                runTxt,
                                                                sixesTxt,
                                                                txtview,
                                                                userImageview);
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
        // getResourceName converts the int held in id into its package:type/entry form for the
        // message. The exception propagates unchanged through both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
