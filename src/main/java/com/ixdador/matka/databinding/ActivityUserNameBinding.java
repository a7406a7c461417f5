/*
 * Maps the activity_user_name layout, rooted at a LinearLayout, onto typed final fields. The
 * inflate overloads inflate that layout and call bind on its root. bind searches for each required
 * child by id in a fixed order. It returns a binding only if all are found and throws at the first
 * missing one.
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

public final class ActivityUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final View mobileBg;

  /**
   * Found under its own id, mobile_bg1, separately from mobileBg. Both ids must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final View mobileBg1;

  @NonNull
  public final View pinBg;

  /**
   * Set by bind to the root view itself rather than found by id, so it is the same instance as
   * getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCreate;

  /**
   * Private, with bind as its only caller. The cast root arrives twice, as rootView and as root.
   */
  private ActivityUserNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull ImageView logo,
      @NonNull EditText mobile, @NonNull View mobileBg, @NonNull View mobileBg1,
      @NonNull View pinBg, @NonNull LinearLayout root, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etName = etName;
    this.etPassword = etPassword;
    this.logo = logo;
    this.mobile = mobile;
    this.mobileBg = mobileBg;
    this.mobileBg1 = mobileBg1;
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
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: no container layout params are applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind requires.
    // The parent is used only for layout params here.
    View root = inflater.inflate(R.layout.activity_user_name, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break leaves id naming the view that was not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.mobile_bg1;
      // Example: if mobile_bg is found but mobile_bg1 is not, id is R.id.mobile_bg1 at the break,
      // so the thrown message names mobile_bg1.
      View mobileBg1 = ViewBindings.findChildViewById(rootView, id);
      if (mobileBg1 == null) {
        break missingId;
      }

      id = R.id.pin_bg;
      View pinBg = ViewBindings.findChildViewById(rootView, id);
      if (pinBg == null) {
        break missingId;
      }

      // Unchecked cast of the root. A root of another class throws ClassCastException here instead
      // of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      return new ActivityUserNameBinding((LinearLayout) rootView, btnLogin, etName, etPassword,
          logo, mobile, mobileBg, mobileBg1, pinBg, root, tvCreate);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the exception
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
