/*
 * Binds the activity_new_login layout, whose root is a LinearLayout, to typed fields. The inflate
 * overloads inflate that layout and hand its root to bind. bind resolves each child id in turn and
 * stops at the first one missing, reporting that id by name.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView contactadmin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final View mobileBg;

  @NonNull
  public final EditText password;

  @NonNull
  public final View pinBg;

  /**
   * Same object as the private rootView: bind fills it by casting the root, with no id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCreate;

  /**
   * Only bind calls this constructor, passing the cast root twice, once as rootView and once as
   * root.
   */
  private ActivityNewLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView contactadmin, @NonNull ImageView logo, @NonNull EditText mobile,
      @NonNull View mobileBg, @NonNull EditText password, @NonNull View pinBg,
      @NonNull LinearLayout root, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.contactadmin = contactadmin;
    this.logo = logo;
    this.mobile = mobile;
    this.mobileBg = mobileBg;
    this.password = password;
    this.pinBg = pinBg;
    this.root = root;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, for screens that pass getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects.
    // Attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so at a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.contactadmin;
      TextView contactadmin = ViewBindings.findChildViewById(rootView, id);
      if (contactadmin == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_bg;
      View mobileBg = ViewBindings.findChildViewById(rootView, id);
      if (mobileBg == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pin_bg;
      View pinBg = ViewBindings.findChildViewById(rootView, id);
      if (pinBg == null) {
        break missingId;
      }

      // Unchecked cast: a root of another class throws ClassCastException here, after the seven
      // lookups above it have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      return new ActivityNewLoginBinding((LinearLayout) rootView, btnLogin, contactadmin, logo, mobile,
          mobileBg, password, pinBg, root, tvCreate);
    }
    // For example, if every view up to tv_create is present but tv_create is absent, id is
    // R.id.tv_create and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
