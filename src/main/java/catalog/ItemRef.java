package catalog;

/** A catalog item named by its key (SyncEngine.removeItem). */
public interface ItemRef<K> {
    K getKey();
}
