/*
 * Gives typed access to the views of the activity_pin_verification layout, rooted at a
 * LinearLayout. The inflate overloads inflate the layout and hand its root to bind. bind finds
 * each required child by id and constructs the binding only if all of them are present, otherwise
 * it throws naming the first one absent.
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

public final class ActivityPinVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final View mobileBg;

  /**
   * Not a separate child: bind sets it to the root view itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so a binding can be built only through bind, which supplies the cast root as both
   * rootView and root.
   */
  private ActivityPinVerificationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull ImageView icPhone, @NonNull ImageView logo, @NonNull EditText mobile,
      @NonNull View mobileBg, @NonNull LinearLayout root, @NonNull TextView tvSub,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.icPhone = icPhone;
    this.logo = logo;
    this.mobile = mobile;
    this.mobileBg = mobileBg;
    this.root = root;
    this.tvSub = tvSub;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. The result is ready to pass to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, keeping bind's
    // input the same whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_pin_verification, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. The first null ends the block with id still set to that
    // view's id, and later views are never searched.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      ImageView icPhone = ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // of another class.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast once more to fill
      // rootView.
      return new ActivityPinVerificationBinding((LinearLayout) rootView, btnLogin, icPhone, logo,
          mobile, mobileBg, root, tvSub, tvWelcome);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
