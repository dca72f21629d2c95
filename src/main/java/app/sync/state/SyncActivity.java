package app.sync.state;

/** Marks the states of state.SyncState in which a sync run is active (stop() ends it). */
public interface SyncActivity {
    /** Sent on the engine's events when a storage's settings were changed (app.sync.EventEmitter). */
    final class SettingsUpdated {
        public final app.storage.StorageInfo storage;

        public SettingsUpdated(app.storage.StorageInfo storage) {
            this.storage = storage;
        }

        @Override
        public String toString() {
            return "SettingsUpdated(" + storage + ")";
        }
    }
}
