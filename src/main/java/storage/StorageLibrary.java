/*
 * Bundles the library database, the genre, artist, composition, album and folder DAOs, the library
 * store and the queue holder. One object can then be passed wherever all of them are needed. Each
 * is held in a public final field set once by the constructor.
 */
package storage;

import albums.AlbumDao;
import app.db.query.LibraryStore;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionDao;
import folders.FolderDao;
import genres.GenreDao;
import queue.QueueHolder;

/** The library tables as the media scanner writes them (StorageModule). */
public final class StorageLibrary {
    public final LibraryDatabase database;
    public final GenreDao genreDao;
    public final LibraryStore libraryStore;
    public final QueueHolder queueHolder;
    public final ArtistDao artistDao;
    public final CompositionDao compositionDao;
    public final AlbumDao albumDao;
    public final FolderDao folderDao;

    /**
     * Every argument is assigned unchanged. The DAOs arrive separately from database and are not
     * read from it here.
     */
    public StorageLibrary(LibraryDatabase database, GenreDao genreDao, LibraryStore libraryStore,
            QueueHolder queueHolder, ArtistDao artistDao, CompositionDao compositionDao,
            AlbumDao albumDao, FolderDao folderDao) {
        this.database = database;
        this.genreDao = genreDao;
        this.libraryStore = libraryStore;
        this.queueHolder = queueHolder;
        this.artistDao = artistDao;
        this.compositionDao = compositionDao;
        this.albumDao = albumDao;
        this.folderDao = folderDao;
    }
}
