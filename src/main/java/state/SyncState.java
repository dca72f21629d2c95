package state;

import app.sync.state.SyncActivity;
import java.util.List;

/**
 * What the sync engine (app.sync.StreamController) is doing, as its stateSubject emits it. Syncing,
 * Pending and Waiting are the controller's names for the Running, Queued and Preparing states that
 * CatalogRepository tests for.
 */
public abstract class SyncState {
    /** No sync runs; lastSyncTime is the controller's last sync time (-1 when none). */
    public static final class Idle extends SyncState {
        public final long lastSyncTime;

        public Idle(long lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
        }
    }

    /** Sync is switched off. */
    public static final class Inactive extends SyncState {
        public static final Inactive INSTANCE = new Inactive();
    }

    /** A run was subscribed and is starting. */
    public static final class Starting extends SyncState implements SyncActivity {
        public static final Starting INSTANCE = new Starting();
    }

    public static class Running extends SyncState implements SyncActivity {
    }

    /** Tasks are being carried out. */
    public static final class Syncing extends Running {
        public static final Syncing INSTANCE = new Syncing();
    }

    public static class Queued extends SyncState implements SyncActivity {
    }

    /** The run waits for the sync conditions in the list (network type, charging). */
    public static final class Pending extends Queued {
        public final List conditions;

        public Pending(List conditions) {
            this.conditions = conditions;
        }
    }

    public static class Preparing extends SyncState implements SyncActivity {
    }

    /** The catalogs are being read and merged before tasks run. */
    public static final class Waiting extends Preparing {
        public static final Waiting INSTANCE = new Waiting();
    }

    /** A run failed with error; the next attempt is delay ms away. */
    public static final class Retrying extends SyncState implements SyncActivity {
        public final Throwable error;
        public final long delay;

        public Retrying(Throwable error, long delay) {
            this.error = error;
            this.delay = delay;
        }
    }
}
