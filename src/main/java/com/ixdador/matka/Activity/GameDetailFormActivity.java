/*
 * Shows a screen holding one label with the bet type passed in the "toolData" extra, under the
 * stored app language. The static marketType is shared with the screens that launch it.
 */
package com.ixdador.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdador.matka.utils.LocaleHelper;

/** Bet form for one bet type of a game; it shows the bet type it was opened for. */
public class GameDetailFormActivity extends AppCompatActivity {

    /** The market the form bids on; GameTimeDetailActivity resets it to 0 before each launch. */
    public static int marketType = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        // Without a "toolData" extra the label shows nothing.
        title.setText(getIntent().getStringExtra("toolData"));
        setContentView(title);
    }
}
