/*
 * Persists sync state flags and the last sync time in 'sync_state_preferences'. The
 * catalog-sync-required flag is also published through catalogSyncSubject when it changes.
 * observeCatalogSyncRequired combines that subject with a SyncStateSupplier that reads the stored
 * value. The long-task flag is cached in a volatile field after its first read.
 */
package app.sync2;

import android.content.Context;

import app.prefs.PreferenceStore;
import app.rx.ObservableUtils;
import app.sync.SyncState;

public final class SyncStateStore implements syncsources.FileMetadataSource {
    public final PreferenceStore prefs;
    public final fw.b_2<Boolean> catalogSyncSubject;
    public volatile Boolean longTaskCache;

    public SyncStateStore(Context context) {
        prefs = new PreferenceStore(context.getSharedPreferences("sync_state_preferences", 0));
        catalogSyncSubject = fw.b_2.C();
    }

    @Override
    public final void setCatalogSyncRequiredOnComplete(boolean required) {
        prefs.putBoolean("catalog_sync_required_on_complete", required);
    }

    @Override
    public final void setLongTaskDetected(boolean longTaskDetected) {
        // An unchanged value returns early, so repeated calls write nothing. The first call fills
        // the cache through isLongTaskDetected.
        if (longTaskDetected == isLongTaskDetected()) return;

        longTaskCache = longTaskDetected;

        prefs.putBoolean("long_task_detected", longTaskDetected);
    }

    @Override
    public final fv.l_2<Boolean> observeCatalogSyncRequired() {
        SyncStateSupplier supplier = new SyncStateSupplier(this);
        return ObservableUtils.fromSupplier(catalogSyncSubject, supplier);
    }

    @Override
    public final void setLastSyncTime(long time) {
        // This PreferenceStore method takes the value before the key.
        prefs.putLong(time, "last_sync_time");
    }

    @Override
    public final boolean isLongTaskDetected() {
        if (longTaskCache == null) {
            longTaskCache = prefs.getBoolean("long_task_detected");
        }
        return longTaskCache.booleanValue();
    }

    @Override
    public final boolean isCatalogSyncRequired() {
        return prefs.getBoolean("catalog_sync_required");
    }

    @Override
    public final void setCatalogSyncRequired(boolean required) {
        // The subject fires only on an actual change, so setting the same value twice emits
        // nothing the second time.
        if (required != isCatalogSyncRequired()) {
            prefs.putBoolean("catalog_sync_required", required);
            catalogSyncSubject.f(required);
        }
    }

    @Override
    public final long getLastSyncTime() {
        // -1 means no sync time has been stored yet.
        return prefs.preferences.getLong("last_sync_time", -1L);
    }

    @Override
    public final boolean isCatalogSyncRequiredOnComplete() {
        return prefs.getBoolean("catalog_sync_required_on_complete");
    }
}
