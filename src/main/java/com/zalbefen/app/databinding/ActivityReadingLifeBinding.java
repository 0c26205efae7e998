/*
 * Gives typed access to the reading-life screen. inflate builds the activity_reading_life layout,
 * and bind resolves ten views under its RelativeLayout root. These include a RecyclerView, a
 * KonfettiView, several text views and the app bar wrapped in AppBarBinding. The first missing id
 * aborts bind with a NullPointerException naming it, so a returned binding never has a null field.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;
import com.google.android.material.textview.MaterialTextView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ActivityReadingLifeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialTextView bookCount;

  @NonNull
  public final MaterialTextView iq;

  @NonNull
  public final LinearLayout keyCreatedLayout;

  /**
   * Typed as KonfettiView. If the view found under konfettiView is another class, the assignment
   * in bind throws ClassCastException rather than reaching the null check.
   */
  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final LinearLayout myProfileLayout;

  @NonNull
  public final MaterialTextView privilageTxt;

  @NonNull
  public final MaterialTextView referralCount;

  @NonNull
  public final RecyclerView stepRecycler;

  @NonNull
  public final MaterialTextView userKey;

  /**
   * Private. Only bind constructs it, once all ten views are found.
   */
  private ActivityReadingLifeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull MaterialTextView bookCount,
      @NonNull MaterialTextView iq, @NonNull LinearLayout keyCreatedLayout,
      @NonNull KonfettiView konfettiView, @NonNull LinearLayout myProfileLayout,
      @NonNull MaterialTextView privilageTxt, @NonNull MaterialTextView referralCount,
      @NonNull RecyclerView stepRecycler, @NonNull MaterialTextView userKey) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bookCount = bookCount;
    this.iq = iq;
    this.keyCreatedLayout = keyCreatedLayout;
    this.konfettiView = konfettiView;
    this.myProfileLayout = myProfileLayout;
    this.privilageTxt = privilageTxt;
    this.referralCount = referralCount;
    this.stepRecycler = stepRecycler;
    this.userKey = userKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(LayoutInflater) reaches here with a null parent and false, so the root comes back
    // unattached.
    View root = inflater.inflate(R.layout.activity_reading_life, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingLifeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      View appBar;
      id = R.id.app_bar;
      appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.book_count;
      // The lookup's result is cast to the declared type on assignment. A view with this id of
      // another class fails with ClassCastException, and only an absent view takes the break.
      MaterialTextView bookCount = ViewBindings.findChildViewById(rootView, id);
      if (bookCount == null) {
        break missingId;
      }

      id = R.id.iq;
      MaterialTextView iq = ViewBindings.findChildViewById(rootView, id);
      if (iq == null) {
        break missingId;
      }

      id = R.id.key_created_layout;
      LinearLayout keyCreatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyCreatedLayout == null) {
        break missingId;
      }

      // This id is camel case, unlike the underscored ids around it, and R.id must match that
      // spelling.
      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.my_profile_layout;
      LinearLayout myProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLayout == null) {
        break missingId;
      }

      id = R.id.privilage_txt;
      MaterialTextView privilageTxt = ViewBindings.findChildViewById(rootView, id);
      if (privilageTxt == null) {
        break missingId;
      }

      id = R.id.referral_count;
      MaterialTextView referralCount = ViewBindings.findChildViewById(rootView, id);
      if (referralCount == null) {
        break missingId;
      }

      id = R.id.step_recycler;
      RecyclerView stepRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stepRecycler == null) {
        break missingId;
      }

      id = R.id.user_key;
      MaterialTextView userKey = ViewBindings.findChildViewById(rootView, id);
      if (userKey == null) {
        break missingId;
      }

      // All ten lookups passed. The root cast requires activity_reading_life to have a
      // RelativeLayout root.
      return new ActivityReadingLifeBinding((RelativeLayout) rootView, binding_appBar, bookCount,
          iq, keyCreatedLayout, konfettiView, myProfileLayout, privilageTxt, referralCount,
          stepRecycler, userKey);
    }
    // id holds the failed lookup. For example, if the layout lacks privilage_txt, app_bar through
    // my_profile_layout resolve, id becomes R.id.privilage_txt, and the exception names it.
    // referral_count, step_recycler and user_key are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
