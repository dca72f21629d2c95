package repositories;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in the "settings" shared preferences. */
public class SettingsRepository {
    public final SharedPreferences preferences;

    public SettingsRepository(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
