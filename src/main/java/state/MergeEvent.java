package state;

/** What a storage's merge is writing now; sent on the sync calculator's events (app.sync merge steps). */
public interface MergeEvent {
    /** The local catalog and library get the merge's local changes. */
    final class LocalApplying implements MergeEvent {
        public static final LocalApplying INSTANCE = new LocalApplying();
    }

    /** The storage's snapshot gets the merge's remote changes. */
    final class RemoteApplying implements MergeEvent {
        public final app.storage.StorageInfo storage;

        public RemoteApplying(app.storage.StorageInfo storage) {
            this.storage = storage;
        }

        @Override
        public String toString() {
            return "RemoteApplying(" + storage + ")";
        }
    }

    /** The task store gets the merge's task lists. */
    final class ListsApplying implements MergeEvent {
        public static final ListsApplying INSTANCE = new ListsApplying();
    }
}
