/*
 * Binds the menu_popup layout, whose CardView root holds twelve LinearLayout menu entries and one
 * TextView, bookShelfTxt. inflate builds the view tree from the resource and forwards the root to
 * bind. bind looks up the thirteen children in declaration order and returns a binding only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first missing ID.
 * The constructor's parameter order matches that lookup order, so any change to the set of views
 * must keep the fields, the constructor and bind in step.
 */
package com.zalbefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbefen.app.R;

public final class MenuPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field name copies R.id.DemoRestart exactly, including its upper-case first letter, unlike
   * the camel-cased names derived from the other IDs.
   */
  @NonNull
  public final LinearLayout DemoRestart;

  @NonNull
  public final LinearLayout appDetailsMenu;

  @NonNull
  public final LinearLayout bookShelfMenu;

  /**
   * bookShelfTxt is the only child typed as a TextView; the lookup yields it through the
   * assignment's declared type.
   */
  @NonNull
  public final TextView bookShelfTxt;

  @NonNull
  public final LinearLayout bookletOnComputerMenu;

  @NonNull
  public final LinearLayout contactMenu;

  /**
   * createKey1 and createKey2 come from two separate IDs, create_key_1 and create_key_2, each
   * looked up and checked on its own.
   */
  @NonNull
  public final LinearLayout createKey1;

  @NonNull
  public final LinearLayout createKey2;

  @NonNull
  public final LinearLayout editProfileMenu;

  @NonNull
  public final LinearLayout futureReadMenu;

  @NonNull
  public final LinearLayout howIqWorkMenu;

  @NonNull
  public final LinearLayout refreshMenu;

  @NonNull
  public final LinearLayout settingMenu;

  private MenuPopupBinding(@NonNull CardView rootView, @NonNull LinearLayout DemoRestart,
      @NonNull LinearLayout appDetailsMenu, @NonNull LinearLayout bookShelfMenu,
      @NonNull TextView bookShelfTxt, @NonNull LinearLayout bookletOnComputerMenu,
      @NonNull LinearLayout contactMenu, @NonNull LinearLayout createKey1,
      @NonNull LinearLayout createKey2, @NonNull LinearLayout editProfileMenu,
      @NonNull LinearLayout futureReadMenu, @NonNull LinearLayout howIqWorkMenu,
      @NonNull LinearLayout refreshMenu, @NonNull LinearLayout settingMenu) {
    this.rootView = rootView;
    this.DemoRestart = DemoRestart;
    this.appDetailsMenu = appDetailsMenu;
    this.bookShelfMenu = bookShelfMenu;
    this.bookShelfTxt = bookShelfTxt;
    this.bookletOnComputerMenu = bookletOnComputerMenu;
    this.contactMenu = contactMenu;
    this.createKey1 = createKey1;
    this.createKey2 = createKey2;
    this.editProfileMenu = editProfileMenu;
    this.futureReadMenu = futureReadMenu;
    this.howIqWorkMenu = howIqWorkMenu;
    this.refreshMenu = refreshMenu;
    this.settingMenu = settingMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CardView root itself rather than the parent, so bind gets
    // the view it casts.
    View root = inflater.inflate(R.layout.menu_popup, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPopupBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. If setting_menu, the last one, is missing, all twelve
    // earlier views are found and then discarded, and the exception names setting_menu.
    int id;
    missingId: {
      id = R.id.DemoRestart;
      // Each lookup searches below rootView and yields null when the ID is absent, which the check
      // turns into a jump past the return.
      LinearLayout DemoRestart = ViewBindings.findChildViewById(rootView, id);
      if (DemoRestart == null) {
        break missingId;
      }

      id = R.id.app_details_menu;
      LinearLayout appDetailsMenu = ViewBindings.findChildViewById(rootView, id);
      if (appDetailsMenu == null) {
        break missingId;
      }

      id = R.id.book_shelf_menu;
      LinearLayout bookShelfMenu = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfMenu == null) {
        break missingId;
      }

      id = R.id.book_shelf_txt;
      TextView bookShelfTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfTxt == null) {
        break missingId;
      }

      id = R.id.booklet_on_computer_menu;
      LinearLayout bookletOnComputerMenu = ViewBindings.findChildViewById(rootView, id);
      if (bookletOnComputerMenu == null) {
        break missingId;
      }

      id = R.id.contact_menu;
      LinearLayout contactMenu = ViewBindings.findChildViewById(rootView, id);
      if (contactMenu == null) {
        break missingId;
      }

      id = R.id.create_key_1;
      LinearLayout createKey1 = ViewBindings.findChildViewById(rootView, id);
      if (createKey1 == null) {
        break missingId;
      }

      id = R.id.create_key_2;
      LinearLayout createKey2 = ViewBindings.findChildViewById(rootView, id);
      if (createKey2 == null) {
        break missingId;
      }

      id = R.id.edit_profile_menu;
      LinearLayout editProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMenu == null) {
        break missingId;
      }

      id = R.id.future_read_menu;
      LinearLayout futureReadMenu = ViewBindings.findChildViewById(rootView, id);
      if (futureReadMenu == null) {
        break missingId;
      }

      id = R.id.how_iq_work_menu;
      LinearLayout howIqWorkMenu = ViewBindings.findChildViewById(rootView, id);
      if (howIqWorkMenu == null) {
        break missingId;
      }

      id = R.id.refresh_menu;
      LinearLayout refreshMenu = ViewBindings.findChildViewById(rootView, id);
      if (refreshMenu == null) {
        break missingId;
      }

      id = R.id.setting_menu;
      LinearLayout settingMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingMenu == null) {
        break missingId;
      }

      // The root is cast to CardView here, so a root of any other type raises a ClassCastException
      // instead of the missing-view error.
      return new MenuPopupBinding((CardView) rootView, DemoRestart, appDetailsMenu, bookShelfMenu,
          bookShelfTxt, bookletOnComputerMenu, contactMenu, createKey1, createKey2, editProfileMenu,
          futureReadMenu, howIqWorkMenu, refreshMenu, settingMenu);
    }
    // getResourceName turns the stored integer ID into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
