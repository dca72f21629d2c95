package model;

/**
 * An entry of a sync catalog. The key time is when the entry got its current key (path); the
 * archive time is the time of the key change record that gave it that key, or null.
 */
public interface CatalogItem {
    long getKeyTime();

    Long getArchiveTime();

    // When the file content was last modified.
    long getModifyTime();

    boolean isArchived();

    default long modifyTime() {
        return getKeyTime();
    }

    default Long revision() {
        return getArchiveTime();
    }
}
