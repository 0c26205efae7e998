/*
 * Binds the schedule screen layout. Both inflate overloads pass the inflated root to bind, which
 * finds five required children by id. It gives them, with the root cast to FrameLayout, to a
 * private constructor that keeps them in final fields. Lookups run in order and stop at the first
 * missing id, which bind reports in a NullPointerException instead of returning an instance.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final MaterialTextView matchTxt;

  @NonNull
  public final MaterialTextView noMatchTxt;

  @NonNull
  public final RelativeLayout noRecords;

  @NonNull
  public final RecyclerView scheduleMatchRecyclerview;

  /**
   * Only bind calls this, after confirming each argument is non-null; references are stored as
   * given, without checks.
   */
  private FragmentScheduleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dataLayout,
      @NonNull MaterialTextView matchTxt, @NonNull MaterialTextView noMatchTxt,
      @NonNull RelativeLayout noRecords, @NonNull RecyclerView scheduleMatchRecyclerview) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.matchTxt = matchTxt;
    this.noMatchTxt = noMatchTxt;
    this.noRecords = noRecords;
    this.scheduleMatchRecyclerview = scheduleMatchRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but attachToRoot stays false, so the returned view is always
    // the layout root that bind expects. A null parent with attachToParent true fails at addView
    // below.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break carries the failing id out of this block to the throw; the return is reached only
    // when all five lookups succeed. If both no_match_txt and no_records are missing, the message
    // names no_match_txt, the earlier lookup.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.match_txt;
      MaterialTextView matchTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchTxt == null) {
        break missingId;
      }

      id = R.id.no_match_txt;
      MaterialTextView noMatchTxt = ViewBindings.findChildViewById(rootView, id);
      if (noMatchTxt == null) {
        break missingId;
      }

      id = R.id.no_records;
      RelativeLayout noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      id = R.id.schedule_match_recyclerview;
      RecyclerView scheduleMatchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMatchRecyclerview == null) {
        break missingId;
      }

      // The lookups never check the root's type, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentScheduleBinding((FrameLayout) rootView, dataLayout, matchTxt, noMatchTxt,
          noRecords, scheduleMatchRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
