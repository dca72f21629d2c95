/*
 * Keeps sync preferences in the 'sync_settings_preferences' SharedPreferences file and mirrors
 * them in two fw.b_2 subjects, each seeded from the stored values at construction. Setters write
 * the preference and then push the new value to the matching subject.
 */
package app.sync2;

import android.content.Context;

import model.SyncFilter;
import app.flags.AllowedSyncFlags;
import app.flags.SyncFlags;
import app.prefs.PreferenceStore;
import app.sync.SyncSettings;

import java.util.LinkedList;
import java.util.List;

public final class SyncSettingsStore implements syncsources.SyncScheduler {
    public final PreferenceStore prefs;
    public final fw.b_2<List<SyncFilter>> networkTypesSubject;
    public final fw.b_2<Boolean> syncEnabledSubject;

    public SyncSettingsStore(Context context) {
        prefs = new PreferenceStore(context.getSharedPreferences("sync_settings_preferences", 0));
        networkTypesSubject = fw.b_2.D(loadNetworkTypes());
        syncEnabledSubject = fw.b_2.D(isSyncEnabled());
    }

    @Override
    public final fw.b_2 getSyncEnabledSubject() {
        return syncEnabledSubject;
    }

    @Override
    public final Long[] getSyncIntervalsMillis() {
        // The intervals are fixed at 5000 and 10000 milliseconds, that is, 5 and 10 seconds.
        return new Long[]{5000L, 10000L};
    }

    @Override
    public final fw.b_2 getNetworkTypesSubject() {
        return networkTypesSubject;
    }

    @Override
    public final boolean isSyncEnabled() {
        // Sync counts as enabled when the key has never been written.
        return prefs.preferences.getBoolean("is_sync_enabled", true);
    }

    @Override
    public final void setSyncEnabled(boolean enabled) {
        prefs.putBoolean("is_sync_enabled", enabled);
        syncEnabledSubject.f(enabled);
    }

    @Override
    public final LinkedList loadNetworkTypes() {
        LinkedList list = new LinkedList();
        PreferenceStore prefs = this.prefs;

        // Wi-Fi defaults to on and charging to off, so a fresh install yields a list holding only
        // SyncFlags.INSTANCE.
        if (prefs.preferences.getBoolean("use_wifi", true)) {
            list.add(SyncFlags.INSTANCE);
        }
        if (prefs.preferences.getBoolean("sync_on_charge", false)) {
            list.add(AllowedSyncFlags.INSTANCE);
        }
        return list;
    }

    @Override
    public final void setNetworkTypeEnabled(SyncFilter networkType, boolean enabled) {
        // A filter other than the two known instances changes no preference, yet the subject still
        // receives a freshly loaded list.
        if (networkType.equals(SyncFlags.INSTANCE)) {
            prefs.putBoolean("use_wifi", enabled);
        } else if (networkType.equals(AllowedSyncFlags.INSTANCE)) {
            prefs.putBoolean("sync_on_charge", enabled);
        }
        networkTypesSubject.f(loadNetworkTypes());
    }
}
