/*
 * Keeps an active flag, a duration and a count in the private "state_flags" preferences. Either
 * setter stores its value and marks the flags active in one edit; getters fall back to 0 or false
 * when a key is absent.
 */
package local;

import android.content.Context;
import android.content.SharedPreferences;
import app.api.StateFlags;

/** The StateFlags ContextOrTaskFactory builds (its kind 0), kept in the "state_flags" preferences. */
public final class TagsReader implements StateFlags {
    public final SharedPreferences preferences;

    public TagsReader(Context context) {
        this.preferences = context.getSharedPreferences("state_flags", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isActive() {
        return preferences.getBoolean("active", false);
    }

    @Override
    public void reset() {
        // apply writes to disk asynchronously, yet reads right after already see the cleared
        // values in memory.
        preferences.edit().clear().apply();
    }

    @Override
    public void setDuration(long elapsed) {
        preferences.edit().putLong("duration", elapsed).putBoolean("active", true).apply();
    }

    @Override
    public void setCount(int playCount) {
        preferences.edit().putInt("count", playCount).putBoolean("active", true).apply();
    }

    @Override
    public long getDuration() {
        return preferences.getLong("duration", 0L);
    }

    @Override
    public int getCount() {
        return preferences.getInt("count", 0);
    }
}
