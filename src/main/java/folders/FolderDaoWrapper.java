package folders;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import genres.GenreDao;

/** The folder DAO together with its database and the genre DAO (DatabaseModule). */
public final class FolderDaoWrapper {
    public final LibraryDatabase database;
    public final FolderDao folderDao;
    public final GenreDao genreDao;

    public FolderDaoWrapper(LibraryDatabase database, FolderDao folderDao, GenreDao genreDao) {
        this.database = database;
        this.folderDao = folderDao;
        this.genreDao = genreDao;
    }
}
