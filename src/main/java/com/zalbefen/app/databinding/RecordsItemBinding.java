/*
 * Wraps an inflated records_item layout, whose root is a CardView, and keeps its image view and
 * three text views as fields so callers skip repeated id lookups. Both inflate overloads end in
 * bind. bind casts the root, looks up each child by id in a fixed order and builds the binding
 * through the private constructor. A missing child stops binding with a NullPointerException that
 * names the first absent id.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class RecordsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters, so this field
   * and getRoot() return one CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView playerImg;

  @NonNull
  public final MaterialTextView runs;

  @NonNull
  public final MaterialTextView sixes;

  @NonNull
  public final MaterialTextView tvPlayerName;

  private RecordsItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView playerImg, @NonNull MaterialTextView runs,
      @NonNull MaterialTextView sixes, @NonNull MaterialTextView tvPlayerName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.playerImg = playerImg;
    this.runs = runs;
    this.sixes = sixes;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the parent only supplies layout params, and adding
    // happens below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cardView = (CardView) rootView;

    // Keeps the id of the lookup in progress, so after a break the code below the block knows
    // which view was absent.
    int id;
    missingId: {
      id = R.id.player_img;
      AppCompatImageView playerImg = ViewBindings.findChildViewById(rootView, id);
      if (playerImg == null) {
        break missingId;
      }

      id = R.id.runs;
      MaterialTextView runs = ViewBindings.findChildViewById(rootView, id);
      if (runs == null) {
        break missingId;
      }

      id = R.id.sixes;
      MaterialTextView sixes = ViewBindings.findChildViewById(rootView, id);
      if (sixes == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      MaterialTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      return new RecordsItemBinding((CardView) rootView, cardView, playerImg, runs, sixes,
          tvPlayerName);
    }
    // Example: if runs is not found, id still holds R.id.runs, and getResourceName yields a
    // package:id/runs style name for the message. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
