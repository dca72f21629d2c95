/*
 * Base for move tasks; the constructor forwards only the id, so subclasses store both keys
 * themselves.
 */
package transfer;

import app.cache.IdKey;
import files.FileId;

public abstract class MoveTask<K> extends IdKey<K> {
    public MoveTask(long id, FileId keyFrom, FileId keyTo) {
        super(id);
    }

    public abstract K getKeyFrom();

    public abstract K getKeyTo();
}
