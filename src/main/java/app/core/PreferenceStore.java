package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import one.easybox.app.base.App;

/**
 * Small values kept across runs (the player's last position per address), in the app's
 * "preference_store" shared preferences.
 */
public final class PreferenceStore {
    private static PreferenceStore instance;
    public final Prefs prefs;

    private PreferenceStore(SharedPreferences sp) {
        prefs = new Prefs(sp);
    }

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) instance = new PreferenceStore(App.instance.getSharedPreferences("preference_store", Context.MODE_PRIVATE));
        return instance;
    }

    public void put(long value, String key) {
        prefs.sp.edit().putLong(key, value).apply();
    }

    public static final class Prefs {
        final SharedPreferences sp;

        Prefs(SharedPreferences sp) {
            this.sp = sp;
        }

        /** The stored value, 0 when none. */
        public long getLong(String key) {
            return sp.getLong(key, 0L);
        }
    }
}
