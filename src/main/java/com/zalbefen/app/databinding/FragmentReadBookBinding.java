/*
 * Binds the views of the fragment_read_book layout to typed fields, following the same path from
 * inflate to bind to the private constructor. Four views are optional: bind looks them up without
 * a null check and stores them in @Nullable fields. The seven required lookups still end in a
 * NullPointerException naming the first missing ID. The root FrameLayout is held twice, as
 * rootView and as readBookFragment.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.zalbefen.app.util.CircularStatusView;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("all")
public final class FragmentReadBookBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout circularRelativeLayout;

    @NonNull
    public final CircularStatusView circularStatusView;

    /**
     * May be null when the inflated layout has no view with this ID, so check it before use. The
     * same holds for nestedScrollview, tinyBookletImageview and visibilitySpinner.
     */
    @Nullable
    public final ProgressBar idPBLoading;

    @Nullable
    public final NestedScrollView nestedScrollview;

    /**
     * Not a separate child: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout readBookFragment;

    @NonNull
    public final RecyclerView readBookRecycler;

    @NonNull
    public final TextView storiesCount;

    @NonNull
    public final TextView subTitle;

    @Nullable
    public final ShapeableImageView tinyBookletImageview;

    @NonNull
    public final RelativeLayout tinyBookletLayout;

    @NonNull
    public final TextView tinyBookletTitle;

    @Nullable
    public final AppCompatSpinner visibilitySpinner;

    /**
     * Private and called only from bind. Nullable arguments are stored as given, so an optional
     * field that starts null stays null for the life of the binding.
     */
    private FragmentReadBookBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout circularRelativeLayout,
            @NonNull CircularStatusView circularStatusView, @Nullable ProgressBar idPBLoading,
            @Nullable NestedScrollView nestedScrollview, @NonNull FrameLayout readBookFragment,
            @NonNull RecyclerView readBookRecycler, @NonNull TextView storiesCount,
            @NonNull TextView subTitle, @Nullable ShapeableImageView tinyBookletImageview,
            @NonNull RelativeLayout tinyBookletLayout, @NonNull TextView tinyBookletTitle,
            @Nullable AppCompatSpinner visibilitySpinner) {
        this.rootView = rootView;
        this.circularRelativeLayout = circularRelativeLayout;
        this.circularStatusView = circularStatusView;
        this.idPBLoading = idPBLoading;
        this.nestedScrollview = nestedScrollview;
        this.readBookFragment = readBookFragment;
        this.readBookRecycler = readBookRecycler;
        this.storiesCount = storiesCount;
        this.subTitle = subTitle;
        this.tinyBookletImageview = tinyBookletImageview;
        this.tinyBookletLayout = tinyBookletLayout;
        this.tinyBookletTitle = tinyBookletTitle;
        this.visibilitySpinner = visibilitySpinner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReadBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReadBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_read_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReadBookBinding bind(@NonNull View rootView) {
        // id tracks only required lookups. The optional lookups pass their IDs directly and leave
        // id unchanged, because they never break out and never need to be reported.
        int id;
        missingId: {
            id = R.id.circular_relative_layout;
            RelativeLayout circularRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (circularRelativeLayout == null) {
                break missingId;
            }

            id = R.id.circular_status_view;
            CircularStatusView circularStatusView = (CircularStatusView) ViewBindings.findChildViewById(rootView, id);
            if (circularStatusView == null) {
                break missingId;
            }

            // Optional views: these may be absent from some layout variants
            ProgressBar idPBLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.idPBLoading);

            NestedScrollView nestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView,
                    R.id.nested_scrollview);

            // The root itself is used as read_book_fragment instead of a lookup. The cast throws
            // ClassCastException if the root is not a FrameLayout, and it runs before the later
            // required views are checked.
            FrameLayout readBookFragment = (FrameLayout) rootView;

            id = R.id.read_book_recycler;
            RecyclerView readBookRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (readBookRecycler == null) {
                break missingId;
            }

            id = R.id.stories_count;
            TextView storiesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storiesCount == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            ShapeableImageView tinyBookletImageview = (ShapeableImageView) ViewBindings.findChildViewById(rootView,
                    R.id.tinyBookletImageview);

            id = R.id.tiny_booklet_layout;
            RelativeLayout tinyBookletLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tinyBookletLayout == null) {
                break missingId;
            }

            id = R.id.tiny_booklet_title;
            TextView tinyBookletTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tinyBookletTitle == null) {
                break missingId;
            }

            AppCompatSpinner visibilitySpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView,
                    R.id.visibility_spinner);

            // readBookFragment is passed both as the root and as its own field, so the two
            // references can never differ.
            return new FragmentReadBookBinding(readBookFragment, circularRelativeLayout,
                    circularStatusView, idPBLoading, nestedScrollview, readBookFragment,
                    readBookRecycler, storiesCount, subTitle, tinyBookletImageview, tinyBookletLayout,
                    tinyBookletTitle, visibilitySpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // An absent optional view never reaches here; only a required lookup that broke out of the
        // block does.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
