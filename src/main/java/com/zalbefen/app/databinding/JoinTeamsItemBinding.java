/*
 * Wraps one join_teams_item view tree whose root is a CardView, exposing two RelativeLayout
 * children, main_rel_layout and rel_layout, and the MaterialTextView team_name. inflate turns the
 * layout resource into that tree and passes the root to bind. bind resolves the three ids in order
 * and throws a NullPointerException naming the first absent one; only a complete set reaches the
 * private constructor.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class JoinTeamsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout mainRelLayout;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final MaterialTextView teamName;

  private JoinTeamsItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout mainRelLayout,
      @NonNull RelativeLayout relLayout, @NonNull MaterialTextView teamName) {
    this.rootView = rootView;
    this.mainRelLayout = mainRelLayout;
    this.relLayout = relLayout;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinTeamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinTeamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_teams_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinTeamsItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.main_rel_layout;
      // The search covers all descendants of the card, so the code does not check whether
      // rel_layout or team_name sit inside main_rel_layout. Any view with the matching id below
      // the root is accepted.
      RelativeLayout mainRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRelLayout == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.team_name;
      MaterialTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // This cast is done last, after all lookups, so a root that is not a CardView throws
      // ClassCastException only once every child has been found.
      return new JoinTeamsItemBinding((CardView) rootView, mainRelLayout, relLayout, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
