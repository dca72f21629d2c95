/*
 * Keeps the library database, a create helper and a library store in final fields set by the
 * constructor; it has no methods of its own.
 */
package queue;

import app.db.query.LibraryStore;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;

/** Holds the queue tables of the library database (DatabaseModule). */
public final class QueueHolder {
    public final LibraryDatabase database;
    public final CreateHelper createHelper;
    public final LibraryStore libraryStore;

    public QueueHolder(LibraryDatabase database, CreateHelper createHelper,
            LibraryStore libraryStore) {
        this.database = database;
        this.createHelper = createHelper;
        this.libraryStore = libraryStore;
    }
}
