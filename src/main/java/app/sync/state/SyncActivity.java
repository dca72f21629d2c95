package app.sync.state;

/** Marks the states of state.SyncState in which a sync run is active (stop() ends it). */
public interface SyncActivity {
}
