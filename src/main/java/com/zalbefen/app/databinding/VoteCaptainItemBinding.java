/*
 * Binds the vote_captain_item layout, a RelativeLayout root holding a MaterialCheckBox, two
 * ShapeableImageViews and a MaterialTextView, into final fields. inflate creates the view tree
 * and, if asked, adds it to the parent before handing it to bind. bind looks up the four children
 * in order and either returns a complete binding or throws NullPointerException naming the first
 * id it could not find.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class VoteCaptainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ShapeableImageView cprofile;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ShapeableImageView profile;

  private VoteCaptainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ShapeableImageView cprofile,
      @NonNull MaterialTextView name, @NonNull ShapeableImageView profile) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.cprofile = cprofile;
    this.name = name;
    this.profile = profile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteCaptainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the binding's root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteCaptainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, comes back from inflation; attaching
    // happens only through addView.
    View root = inflater.inflate(R.layout.vote_captain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteCaptainItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it identifies the child that was not found.
    // With checkbox and name both absent, only the checkbox id is reported.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cprofile;
      ShapeableImageView cprofile = ViewBindings.findChildViewById(rootView, id);
      if (cprofile == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new VoteCaptainItemBinding((RelativeLayout) rootView, checkbox, cprofile, name,
          profile);
    }
    // Converts the failing id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
