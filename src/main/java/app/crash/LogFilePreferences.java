package app.crash;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether a crash log has been written and is offered to the user. */
public final class LogFilePreferences {
    private final SharedPreferences prefs;

    public LogFilePreferences(Context context) {
        prefs = context.getSharedPreferences("crash_log", Context.MODE_PRIVATE);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean("log_file_enabled", enabled).commit();
    }

    public boolean isEnabled() {
        return prefs.getBoolean("log_file_enabled", false);
    }
}
