/*
 * Resolves library files by path against the library database. It finds folder and composition ids
 * from a folder path and file name, lists every composition with its rebuilt full path and file
 * status, loads compositions by id, and matches playlist entries to compositions. Folder paths are
 * rebuilt in SQL from LibraryDao.PATHS, a recursive query read here as p with id and path columns.
 * single() runs one-value queries straight on the database, while most other reads go through the
 * LibraryDao built in the constructor. The DAOs passed in are not used by these methods; they are
 * only exposed as public fields.
 */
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
    public final LibraryDao dao;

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
        // Unlike the DAOs passed in, these two are derived from the same database, so they always
        // work on the database this store holds.
        this.compositionsDao = database.compositionsDao();
        this.dao = new LibraryDao(database);
    }

    /**
     * The path is matched against the rebuilt full path in p, so the caller must pass the whole
     * path in that form, not a single folder name.
     */
    private static final String FOLDER_BY_PATH = "WITH RECURSIVE " + LibraryDao.PATHS + " SELECT id FROM p WHERE path = ? LIMIT 1";

    /**
     * Binds each argument by its position, counting from 1: null, Long and anything else (through
     * toString()) each take their own call. It returns getLong(0) only when f0() is true and
     * column 0 is not null, otherwise null. The statement is closed in the finally block even when
     * binding or reading throws.
     */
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
        // A null folderPath means the composition sits in no folder, so the folder lookup is
        // skipped and folderId stays null.
        Long folderId = folderPath == null ? null : findFolderId(folderPath);
        // A folder path that names no folder cannot hold the file, so the composition query is not
        // run.
        if (folderPath != null && folderId == null) {
            return null;
        }
        // folderId is bound twice because "folderId = ?" with a null value never matches in SQL.
        // With folderPath null, the second branch matches rows whose folderId IS NULL; with
        // folderId 7, only rows in folder 7 match.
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

    /** Every composition's id, full file path and file status, by id. */
    public java.util.Map<Long, media.LibraryFile> getFiles() {
        // The LEFT JOIN keeps compositions with no folder; for them p.path is null.
        return dao.run(false, "WITH RECURSIVE " + LibraryDao.PATHS + " SELECT c.id, p.path, c.fileName,"
                + " c.localFileStatus FROM compositions AS c LEFT JOIN p ON p.id = c.folderId", s -> {
                    // A LinkedHashMap keeps the rows in the order the query returns them.
                    java.util.Map<Long, media.LibraryFile> files = new java.util.LinkedHashMap<>();
                    while (s.f0()) {
                        String name = s.N(2);
                        // Example: path "Music/Rock" and name "a.mp3" give "Music/Rock/a.mp3";
                        // with no folder the bare "a.mp3" is used.
                        String path = s.isNull(1) ? name : s.N(1) + "/" + name;
                        files.put(s.getLong(0), new media.LibraryFile(s.getLong(0), path,
                                he.Converters.toFileStatus((int) s.getLong(3))));
                    }
                    return files;
                });
    }

    /** File name and folder path of each composition about to be deleted; unknown ids are skipped. */
    public java.util.List<compositions.DeletedComposition> selectDeletedCompositions(Long[] ids, boolean useFileNameAsTitle) {
        java.util.List<compositions.DeletedComposition> list = new java.util.ArrayList<>(ids.length);
        // Each known id costs two lookups, one for the file name and one for the folder.
        for (Long id : ids) {
            String name = dao.getFileName(id);
            if (name != null) {
                list.add(new compositions.DeletedComposition(id, name, dao.getFolder(id)));
            }
        }
        return list;
    }

    public java.util.List<compositions.DeletedComposition> deleteCompositions(Long[] ids, boolean useFileNameAsTitle) {
        return selectDeletedCompositions(ids, useFileNameAsTitle);
    }

    /** The composition with this id, or null. */
    public gi.Composition loadComposition(long id) {
        return dao.getComposition(id);
    }

    /** The compositions with these ids, in the order given; unknown ids are skipped. */
    public java.util.List<gi.Composition> loadCompositions(java.util.List<Long> ids) {
        // The list is sized for every id, even though unknown ids leave it shorter.
        java.util.List<gi.Composition> list = new java.util.ArrayList<>(ids.size());
        for (Long id : ids) {
            gi.Composition composition = dao.getComposition(id);
            if (composition != null) {
                list.add(composition);
            }
        }
        return list;
    }

    /**
     * The ids of the library compositions that playlist-file entries (model.PlaylistItem) name, by
     * full path or else by file name; entries with no match are left out. cache holds earlier
     * lookups by path.
     */
    public java.util.ArrayList<Long> matchCompositions(java.util.List entries, java.util.HashMap cache) {
        java.util.ArrayList<Long> ids = new java.util.ArrayList<>();
        for (Object entry : entries) {
            String path = ((model.PlaylistItem) entry).filePath;
            Long id;
            // containsKey is used rather than a null check because a path with no match is cached
            // as null, so it is not looked up again.
            if (cache.containsKey(path)) {
                id = (Long) cache.get(path);
            } else {
                int slash = path.lastIndexOf('/');
                String fileName = path.substring(slash + 1);
                // Example: "Music/a.mp3" looks in folder "Music". "a.mp3" (slash -1) and "/a.mp3"
                // (slash 0) skip the folder lookup and go straight to the file-name fallback.
                id = slash > 0 ? findCompositionId(path.substring(0, slash), fileName) : null;
                if (id == null) {
                    // The fallback ignores the folder and takes the lowest id among compositions
                    // with this file name.
                    id = single("SELECT id FROM compositions WHERE fileName = ? ORDER BY id LIMIT 1", fileName);
                }
                cache.put(path, id);
            }
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    public java.util.ArrayList<Long> resolveTracks(java.util.List entries, java.util.HashMap cache) {
        return matchCompositions(entries, cache);
    }
}
