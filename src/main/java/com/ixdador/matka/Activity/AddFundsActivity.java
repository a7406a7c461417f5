/*
 * Shows a screen whose only content is a fixed "Add Funds" label. The stored app language is
 * applied to its context before creation.
 */
package com.ixdador.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdador.matka.utils.LocaleHelper;

/** Wallet top-up screen. */
public class AddFundsActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before onCreate, makes resources resolve in the saved
        // language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Add Funds");
        setContentView(title);
    }
}
