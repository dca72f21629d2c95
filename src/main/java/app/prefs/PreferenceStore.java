package app.prefs;

import android.content.SharedPreferences;

/** SharedPreferences with the few typed writes the sync stores use; absent booleans read false. */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }
}
