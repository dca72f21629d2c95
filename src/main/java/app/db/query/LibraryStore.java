package app.db.query;

import albums.AlbumDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionDao;
import folders.FolderDao;
import genres.GenreDao;
import queue.CreateHelper;

/** The library tables of the library database and the DAOs over them (DatabaseModule). */
public final class LibraryStore {
    public final LibraryDatabase database;
    public final ArtistDao artistDao;
    public final CompositionDao compositionDao;
    public final GenreDao genreDao;
    public final AlbumDao albumDao;
    public final FolderDao folderDao;
    public final CreateHelper createHelper;

    public LibraryStore(LibraryDatabase database, ArtistDao artistDao,
            CompositionDao compositionDao, GenreDao genreDao, AlbumDao albumDao,
            FolderDao folderDao, CreateHelper createHelper) {
        this.database = database;
        this.artistDao = artistDao;
        this.compositionDao = compositionDao;
        this.genreDao = genreDao;
        this.albumDao = albumDao;
        this.folderDao = folderDao;
        this.createHelper = createHelper;
    }
}
