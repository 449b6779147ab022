/*
 * Stores string values by key in one private SharedPreferences file under the application context;
 * instances come only from newInstance.
 */
package com.adyen.threeds2.internal.persistence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the SDK's values in the app's private shared preferences.
 */
public final class PreferencesManager implements PersistenceManager {

    private static final String PREFERENCES_NAME = "threeds2_sdk";

    private PreferencesManager() {
    }

    public static PreferencesManager newInstance() {
        return new PreferencesManager();
    }

    @Override
    public String getValue(Context context, String key) {
        // Returns null when the key was never stored.
        return preferences(context).getString(key, null);
    }

    @Override
    public void setValue(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getValue already sees the value.
        preferences(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
