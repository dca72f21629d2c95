/*
 * Base for single-file tasks: passes the id to IdKey and keeps the key, cast unchecked to K.
 */
package transfer;

import app.cache.IdKey;

public abstract class FileTask<K> extends IdKey<K> {
    public final K key;

    public FileTask(long id, long storageId, Object key) {
        super(id);
        this.key = (K) key;
    }

    public abstract K getKey();

    public abstract long getStorageId();
}
