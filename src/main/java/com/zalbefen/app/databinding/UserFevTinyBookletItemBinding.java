/*
 * Binds the user_fev_tiny_booklet_item layout, exposing its root RelativeLayout as favBookLayout
 * along with a text view, an image view and a plain View found under it. bind casts the root
 * first, then looks up each child in order and throws, naming the id, on the first one not found.
 * Because favBookLayout is the root itself, the root's own id is never checked.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class UserFevTinyBookletItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout favBookLayout;

  @NonNull
  public final MaterialTextView favBookName;

  @NonNull
  public final ImageView listNxt;

  @NonNull
  public final View view;

  private UserFevTinyBookletItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout favBookLayout, @NonNull MaterialTextView favBookName,
      @NonNull ImageView listNxt, @NonNull View view) {
    this.rootView = rootView;
    this.favBookLayout = favBookLayout;
    this.favBookName = favBookName;
    this.listNxt = listNxt;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFevTinyBookletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFevTinyBookletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView below does any attaching, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.user_fev_tiny_booklet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFevTinyBookletItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before id is first assigned; that is fine because the failure path is reached only by
      // a break, and each break follows an assignment to id. A root that is not a RelativeLayout
      // throws ClassCastException here, before any child is searched.
      RelativeLayout favBookLayout = (RelativeLayout) rootView;

      id = R.id.fav_book_name;
      MaterialTextView favBookName = ViewBindings.findChildViewById(rootView, id);
      if (favBookName == null) {
        break missingId;
      }

      id = R.id.list_nxt;
      ImageView listNxt = ViewBindings.findChildViewById(rootView, id);
      if (listNxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new UserFevTinyBookletItemBinding((RelativeLayout) rootView, favBookLayout,
          favBookName, listNxt, view);
    }
    // Names the first missing child, for example the view id when only that entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
