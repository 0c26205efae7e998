/*
 * Holds typed references to the views of the fragment_publish_book_step3 layout, so callers reach
 * them as fields instead of repeated ID lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, and bind finds each of the 22 child views by ID,
 * stopping at the first one that is absent. The constructor only stores what bind found. Once an
 * instance exists, every field is final and set, and getRoot hands back the FrameLayout the tree
 * hangs from.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * The suppression covers the whole class, so warnings raised by any code added here later will be
 * hidden too.
 */
@SuppressWarnings("all")
public final class FragmentPublishBookStep3Binding implements ViewBinding {
    /**
     * This is the view bind received, cast rather than looked up, so it is the very object the
     * caller passed in.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public view field is final and is filled only after bind found a matching view, so
     * callers can use them without null checks. Each field corresponds to exactly one ID that bind
     * looks up.
     */
    @NonNull
    public final TextInputEditText address;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final MaterialTextView bookCostTxt;

    @NonNull
    public final AppCompatButton copiesNextBtn;

    @NonNull
    public final LinearLayout costLinearLayout;

    @NonNull
    public final AppCompatButton courierDetailNextBtn;

    @NonNull
    public final LinearLayout finalBookLayout;

    @NonNull
    public final TextInputEditText mobNo;

    @NonNull
    public final TextInputEditText noOfCopies;

    @NonNull
    public final LinearLayout noOfCopiesLayout;

    @NonNull
    public final MaterialTextView normalTxt;

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final AppCompatButton paymentUploadNextBtn;

    @NonNull
    public final MaterialTextView paytmNo;

    @NonNull
    public final MaterialTextView rePrintCostTxt;

    @NonNull
    public final LinearLayout reprintTxt;

    @NonNull
    public final AppCompatButton submitBtn;

    @NonNull
    public final MaterialTextView totalCost;

    @NonNull
    public final MaterialTextView totalCostView;

    @NonNull
    public final MaterialTextView upiId;

    @NonNull
    public final AppCompatButton uploadPaymentBtn;

    @NonNull
    public final ShapeableImageView volumeBookImgCover;

    /**
     * Private, so instances come only from bind, which has already rejected every null before
     * calling. The constructor itself checks nothing and stores references in parameter order.
     * Adding a view means adding a field, a parameter here, a lookup in bind and the argument in
     * the same position at the return.
     */
    private FragmentPublishBookStep3Binding(@NonNull FrameLayout rootView,
            @NonNull TextInputEditText address, @NonNull LinearLayout addressLayout,
            @NonNull MaterialTextView bookCostTxt, @NonNull AppCompatButton copiesNextBtn,
            @NonNull LinearLayout costLinearLayout, @NonNull AppCompatButton courierDetailNextBtn,
            @NonNull LinearLayout finalBookLayout, @NonNull TextInputEditText mobNo,
            @NonNull TextInputEditText noOfCopies, @NonNull LinearLayout noOfCopiesLayout,
            @NonNull MaterialTextView normalTxt, @NonNull LinearLayout paymentLayout,
            @NonNull AppCompatButton paymentUploadNextBtn, @NonNull MaterialTextView paytmNo,
            @NonNull MaterialTextView rePrintCostTxt, @NonNull LinearLayout reprintTxt,
            @NonNull AppCompatButton submitBtn, @NonNull MaterialTextView totalCost,
            @NonNull MaterialTextView totalCostView, @NonNull MaterialTextView upiId,
            @NonNull AppCompatButton uploadPaymentBtn,
            @NonNull ShapeableImageView volumeBookImgCover) {
        this.rootView = rootView;
        this.address = address;
        this.addressLayout = addressLayout;
        this.bookCostTxt = bookCostTxt;
        this.copiesNextBtn = copiesNextBtn;
        this.costLinearLayout = costLinearLayout;
        this.courierDetailNextBtn = courierDetailNextBtn;
        this.finalBookLayout = finalBookLayout;
        this.mobNo = mobNo;
        this.noOfCopies = noOfCopies;
        this.noOfCopiesLayout = noOfCopiesLayout;
        this.normalTxt = normalTxt;
        this.paymentLayout = paymentLayout;
        this.paymentUploadNextBtn = paymentUploadNextBtn;
        this.paytmNo = paytmNo;
        this.rePrintCostTxt = rePrintCostTxt;
        this.reprintTxt = reprintTxt;
        this.submitBtn = submitBtn;
        this.totalCost = totalCost;
        this.totalCostView = totalCostView;
        this.upiId = upiId;
        this.uploadPaymentBtn = uploadPaymentBtn;
        this.volumeBookImgCover = volumeBookImgCover;
    }

    /**
     * Returns the FrameLayout bind received, which is the root of the whole tree, whether it came
     * from inflate or from a view the caller already had.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container from which to build layout params for the
     * root, so the root's layout_ attributes are not turned into params at inflation time.
     */
    @NonNull
    public static FragmentPublishBookStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishBookStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent is used only to work out the root's layout
        // params, and attaching happens separately through addView. A true attachToParent
        // therefore needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_publish_book_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishBookStep3Binding bind(@NonNull View rootView) {
        // id is set before each lookup and left unchanged on break, so after the block it holds
        // the ID of the first view not found. For example, if address through no_of_copies all
        // exist but no_of_copies_layout does not, the exception names no_of_copies_layout.
        int id;
        // A break out of this labelled block skips the return and falls through to the exception.
        // Control reaches the return at its end only when all 22 lookups succeed.
        missingId: {
            id = R.id.address;
            // findChildViewById returns null when no view under rootView has this ID. The cast
            // throws ClassCastException instead if the ID exists but belongs to a view of another
            // type; the same holds for every lookup below.
            TextInputEditText address = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.address_layout;
            LinearLayout addressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.book_cost_txt;
            MaterialTextView bookCostTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (bookCostTxt == null) {
                break missingId;
            }

            id = R.id.copies_next_btn;
            AppCompatButton copiesNextBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (copiesNextBtn == null) {
                break missingId;
            }

            id = R.id.cost_linear_layout;
            LinearLayout costLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (costLinearLayout == null) {
                break missingId;
            }

            id = R.id.courier_detail_next_btn;
            AppCompatButton courierDetailNextBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (courierDetailNextBtn == null) {
                break missingId;
            }

            id = R.id.final_book_layout;
            LinearLayout finalBookLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (finalBookLayout == null) {
                break missingId;
            }

            id = R.id.mob_no;
            TextInputEditText mobNo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (mobNo == null) {
                break missingId;
            }

            id = R.id.no_of_copies;
            TextInputEditText noOfCopies = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (noOfCopies == null) {
                break missingId;
            }

            id = R.id.no_of_copies_layout;
            LinearLayout noOfCopiesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noOfCopiesLayout == null) {
                break missingId;
            }

            id = R.id.normal_txt;
            MaterialTextView normalTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (normalTxt == null) {
                break missingId;
            }

            id = R.id.payment_layout;
            LinearLayout paymentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }

            id = R.id.payment_upload_next_btn;
            AppCompatButton paymentUploadNextBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (paymentUploadNextBtn == null) {
                break missingId;
            }

            id = R.id.paytm_no;
            MaterialTextView paytmNo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (paytmNo == null) {
                break missingId;
            }

            id = R.id.re_print_cost_txt;
            MaterialTextView rePrintCostTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (rePrintCostTxt == null) {
                break missingId;
            }

            id = R.id.reprint_txt;
            LinearLayout reprintTxt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (reprintTxt == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            AppCompatButton submitBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.total_cost;
            MaterialTextView totalCost = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalCost == null) {
                break missingId;
            }

            id = R.id.total_cost_view;
            MaterialTextView totalCostView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalCostView == null) {
                break missingId;
            }

            id = R.id.upi_id;
            MaterialTextView upiId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (upiId == null) {
                break missingId;
            }

            id = R.id.upload_payment_btn;
            AppCompatButton uploadPaymentBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (uploadPaymentBtn == null) {
                break missingId;
            }

            id = R.id.volume_book_img_cover;
            ShapeableImageView volumeBookImgCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (volumeBookImgCover == null) {
                break missingId;
            }

            // The cast of rootView to FrameLayout happens only here, after all lookups. A layout
            // whose root is some other type therefore fails with ClassCastException only once
            // every child has been found.
            return new FragmentPublishBookStep3Binding((FrameLayout) rootView, address, addressLayout,
                    bookCostTxt, copiesNextBtn, costLinearLayout, courierDetailNextBtn,
                    finalBookLayout, mobNo, noOfCopies, noOfCopiesLayout, normalTxt, paymentLayout,
                    paymentUploadNextBtn, paytmNo, rePrintCostTxt, reprintTxt, submitBtn, totalCost,
                    totalCostView, upiId, uploadPaymentBtn, volumeBookImgCover);
        }
        // Turns the numeric ID into its resource name, such as "com.zalbefen.app:id/mob_no", so the
        // message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is named, even if several are absent. The
        // failure surfaces as a NullPointerException rather than a checked exception, so callers
        // are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
