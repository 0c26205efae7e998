/*
 * Binds an inflated rules_recycler_item layout, a LinearLayout root with one text view, to typed
 * fields. inflate passes the view to bind, which finds the text view by id or throws a
 * NullPointerException naming that id.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class RulesRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView ruleTxt;

  private RulesRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView ruleTxt) {
    this.rootView = rootView;
    this.ruleTxt = ruleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.rules_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesRecyclerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. Reaching the end of the
    // block means every required view was found.
    missingId: {
      id = R.id.rule_txt;
      MaterialTextView ruleTxt = ViewBindings.findChildViewById(rootView, id);
      if (ruleTxt == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a non-LinearLayout root fails
      // with ClassCastException here.
      return new RulesRecyclerItemBinding((LinearLayout) rootView, ruleTxt);
    }
    // Here id can only be R.id.rule_txt, so the message ends in id/rule_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
