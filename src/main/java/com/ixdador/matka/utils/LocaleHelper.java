/*
 * Reads the saved language code and builds a context whose configuration uses it. Each screen
 * passes this context on in attachBaseContext.
 */
package com.ixdador.matka.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.ixdador.matka.Retrofit.app.PreferencesManager;

import java.util.Locale;

/** Applies the language stored in the app's settings (English by default) to a context. */
public class LocaleHelper {

    public static String getLanguage(Context context) {
        return context.getSharedPreferences(PreferencesManager.PREFERENCES_NAME, Context.MODE_PRIVATE).getString("language", "en");
    }

    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // This also changes the process-wide default locale, which HelperClass's date formatting
        // uses.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // The given context is left unchanged; only the returned one carries the locale.
        return context.createConfigurationContext(configuration);
    }
}
