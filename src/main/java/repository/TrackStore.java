package repository;

import app.db.query.LibraryStore;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;

/** The library tables the sync writes its entries into (library.LibraryDataSource). */
public abstract class TrackStore {
    public final LibraryDatabase database;
    public final LibraryStore libraryStore;

    protected TrackStore(LibraryDatabase database, LibraryStore libraryStore) {
        this.database = database;
        this.libraryStore = libraryStore;
    }
}
