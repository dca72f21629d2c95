package app.sync.items;

/** A condition of a waiting sync run; completed ones may be dropped from the wait list. */
public interface SyncItem {
    boolean isCompleted();
}
