package library.sync;

import java.util.EnumSet;
import java.util.Set;

/** Kinds of library work; LibrarySyncManager.syncState keeps which of them run. */
public enum SyncType {
    LIBRARY;

    public static final class RunningSet {
        private final Set<SyncType> running = EnumSet.noneOf(SyncType.class);

        public synchronized void setRunning(SyncType type, boolean value) {
            if (value) {
                running.add(type);
            } else {
                running.remove(type);
            }
        }
    }
}
