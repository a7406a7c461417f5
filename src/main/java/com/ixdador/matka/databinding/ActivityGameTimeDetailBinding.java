/*
 * View binding for the game time detail layout. It holds the root LinearLayout plus the back
 * button, marquee text, wallet balance text and wallet section. inflate builds the layout and
 * hands it to bind, which looks up each required view by id and throws if any is absent. A binding
 * that was built therefore never holds a null view.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;

/**
 * Binding for activity_game_time_detail. The bet-type tiles are not bound: the screen finds them
 * by their tags.
 */
public final class ActivityGameTimeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final LinearLayout walletSection;

  private ActivityGameTimeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull TextView marqueeText, @NonNull TextView walletBalance,
      @NonNull LinearLayout walletSection) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.marqueeText = marqueeText;
    this.walletBalance = walletBalance;
    this.walletSection = walletSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so root is the layout itself; it is added to the
    // parent afterwards when asked.
    View root = inflater.inflate(R.layout.activity_game_time_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameTimeDetailBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.wallet_section;
      LinearLayout walletSection = ViewBindings.findChildViewById(rootView, id);
      if (walletSection == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new ActivityGameTimeDetailBinding((LinearLayout) rootView, backBtn, marqueeText,
          walletBalance, walletSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
