/*
 * Stores and reads the signed-in user's fields as strings under fixed keys in one
 * SharedPreferences file. Every instance, on any context, reaches the same file.
 */
package com.ixdador.matka.Retrofit.app;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in user, kept in SharedPreferences. */
public class PreferencesManager {
    /** The app's settings file, shared with LocaleHelper's language. */
    public static final String PREFERENCES_NAME = "matka";
    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // apply writes to disk in the background, but a get right after already sees the new value
        // in memory.
        preferences.edit().putString(key, value).apply();
    }

    public void setUser_ID(String userId) {
        put("user_id", userId);
    }

    public String getUser_ID() {
        // An empty string means no user has been stored yet.
        return preferences.getString("user_id", "");
    }

    public void setEmail(String email) {
        put("email", email);
    }

    public void setUser_Name(String name) {
        put("user_name", name);
    }

    public void setReferral_id(String referralId) {
        put("referral_id", referralId);
    }

    public void setMobile(String mobile) {
        put("mobile", mobile);
    }

    public String getMobile() {
        return preferences.getString("mobile", "");
    }

    public String getstatus() {
        return preferences.getString("status", "");
    }
}
