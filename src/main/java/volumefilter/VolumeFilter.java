/*
 * Reads the selected storage volume names from SharedPreferences; VolumeFilter creates one
 * Preferences helper in its constructor over the given preferences and exposes it.
 */
package volumefilter;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/** Which storage volumes take part, by the names kept in preferences. */
public final class VolumeFilter {
    public final Preferences preferences;

    public VolumeFilter(SharedPreferences sharedPreferences) {
        this.preferences = new Preferences(sharedPreferences);
    }

    public static final class Preferences {
        public final SharedPreferences sharedPreferences;

        public Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        public Set<String> getVolumeNames() {
            // A missing "volume_names" key yields an empty, unmodifiable set; like any
            // getStringSet result, the returned set must not be modified.
            return sharedPreferences.getStringSet("volume_names", Collections.emptySet());
        }
    }
}
