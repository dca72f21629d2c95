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
    public final CompositionsDao compositionsDao;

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
        this.compositionsDao = database.compositionsDao();
    }

    // Full path of each folder: its volume's path for a root folder, then "/name" per level.
    private static final String FOLDER_BY_PATH = "WITH RECURSIVE p(id, path) AS ("
            + " SELECT f.id, v.path FROM folders AS f JOIN volumes AS v ON v.id = f.volumeId WHERE f.parentId IS NULL"
            + " UNION ALL SELECT f.id, p.path || '/' || f.name FROM folders AS f JOIN p ON f.parentId = p.id)"
            + " SELECT id FROM p WHERE path = ? LIMIT 1";

    private Long single(String sql, Object... args) {
        return (Long) g9.b_2.c(database, true, false, connection -> {
            k9.d_2 statement = ((k9.b_2) connection).g0(sql);
            try {
                for (int i = 0; i < args.length; i++) {
                    if (args[i] == null) {
                        statement.e(i + 1);
                    } else if (args[i] instanceof Long) {
                        statement.c((Long) args[i], i + 1);
                    } else {
                        statement.M(args[i].toString(), i + 1);
                    }
                }
                return statement.f0() && !statement.isNull(0) ? statement.getLong(0) : null;
            } finally {
                statement.close();
            }
        });
    }

    /** The id of the folder at this full path, or null. */
    public Long findFolderId(String path) {
        return single(FOLDER_BY_PATH, path);
    }

    /** The id of the composition with this file name in the folder at this path, or null. */
    public Long findCompositionId(String folderPath, String fileName) {
        Long folderId = folderPath == null ? null : findFolderId(folderPath);
        if (folderPath != null && folderId == null) {
            return null;
        }
        return single("SELECT id FROM compositions WHERE fileName = ? AND (folderId = ? OR (folderId IS NULL AND ? IS NULL))",
                fileName, folderId, folderId);
    }

    public long requireCompositionId(String folderPath, String fileName) {
        Long id = findCompositionId(folderPath, fileName);
        if (id == null) {
            throw new IllegalStateException("No composition " + fileName + " in " + folderPath);
        }
        return id;
    }
}
