/*
 * Adds the browsing screens' reads and deletes to EditorRepository. Album and genre members are
 * read in two steps: a stored SQL query lists the composition ids of one group in display order,
 * then each id's composition is loaded through the library DAO. AlbumsDao lists every album with
 * its artist's name, and deleteCompositions hands the work to BatchInsertTask inside a Single.
 */
package app.batch;

import app.db.query.LibraryStore;
import app.model.albums.Album;
import app.settings.LibrarySettings;
import compositions.DeletedComposition;
import io.reactivex.rxjava3.core.Single;
import mediascanner.MediaScanner;

import java.util.ArrayList;
import java.util.List;

/** The library as the browsing screens' batch tasks read and change it: the stores over the library database. */
public class LibraryRepository extends EditorRepository {
    public final LibrarySettings settings;
    public final AlbumsStore albumsStore;
    public final GroupStore genresStore;

    public LibraryRepository(LibraryStore libraryStore, LibrarySettings settings, StorageFiles storageFiles, MediaScanner mediaScanner) {
        super(libraryStore, storageFiles, mediaScanner);
        this.settings = settings;
        // Album members are ordered by disc, then track, then file name or title as the second
        // parameter chooses, ignoring case.
        this.albumsStore = new AlbumsStore(libraryStore, "SELECT id FROM compositions WHERE albumId = ?"
                + " ORDER BY discNumber, trackNumber, CASE WHEN ? THEN fileName ELSE title END COLLATE NOCASE");
        // Genre members keep the position stored in genre_entries, with file name or title as the
        // tie-breaker.
        this.genresStore = new GroupStore(libraryStore, "SELECT c.id FROM genre_entries AS g JOIN compositions AS c"
                + " ON c.id = g.compositionId WHERE g.genreId = ? ORDER BY g.position, CASE WHEN ? THEN c.fileName ELSE c.title END");
    }

    /** Deletes the compositions' files, then their rows; gives the deleted ones. */
    public Single<List<DeletedComposition>> deleteCompositions(List<? extends music.Composition2> compositions) {
        // fromCallable defers the task until subscription, so nothing is deleted unless the Single
        // is subscribed, and a thrown exception reaches the subscriber as an error.
        return Single.fromCallable(() -> (List<DeletedComposition>) new BatchInsertTask(this, compositions).call());
    }

    /** The albums, and the compositions of one album. */
    public static final class AlbumsStore extends GroupStore {
        public final AlbumsDao albumsDao;

        AlbumsStore(LibraryStore libraryStore, String idsQuery) {
            super(libraryStore, idsQuery);
            this.albumsDao = new AlbumsDao(libraryStore.dao.database);
        }
    }

    /** Queries on the albums table. */
    public static final class AlbumsDao {
        public final a9.g0_2 database;

        AlbumsDao(a9.g0_2 database) {
            this.database = database;
        }

        /** Every album with its artist, by name. */
        public List<Album> selectAll() {
            return (List<Album>) g9.b_2.c(database, true, false, connection -> {
                k9.d_2 statement = ((k9.b_2) connection).g0("SELECT al.id, al.name, ar.name FROM albums AS al"
                        + " LEFT JOIN artists AS ar ON ar.id = al.artistId ORDER BY al.name COLLATE NOCASE");
                try {
                    List<Album> list = new ArrayList<>();
                    while (statement.f0()) {
                        // The left join keeps albums without an artist; their artist column is
                        // null and is passed on as null instead of being read as text.
                        list.add(new Album(statement.getLong(0), statement.N(1), statement.isNull(2) ? null : statement.N(2)));
                    }
                    return list;
                } finally {
                    // Closing in finally releases the statement even when reading a row throws.
                    statement.close();
                }
            });
        }
    }

    /** The compositions of one album or genre. */
    public static class GroupStore {
        public final LibraryStore libraryStore;
        private final String idsQuery;

        GroupStore(LibraryStore libraryStore, String idsQuery) {
            this.libraryStore = libraryStore;
            this.idsQuery = idsQuery;
        }

        public List<gi.Composition> getCompositions(Long groupId, boolean useFileNameAsTitle) {
            List<Long> ids = (List<Long>) g9.b_2.c(libraryStore.dao.database, true, false, connection -> {
                k9.d_2 statement = ((k9.b_2) connection).g0(idsQuery);
                try {
                    // The two bindings match the two placeholders every idsQuery has: the group id
                    // first, then the flag as 1 or 0 for CASE WHEN, so true sorts by fileName.
                    statement.c(groupId, 1);
                    statement.c(useFileNameAsTitle ? 1 : 0, 2);
                    List<Long> list = new ArrayList<>();
                    while (statement.f0()) {
                        list.add(statement.getLong(0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            });
            List<gi.Composition> list = new ArrayList<>(ids.size());
            // Each id is loaded on its own and appended in turn, so the result keeps the id
            // query's order; a group of 12 ids means 12 getCompositions calls after the id query.
            for (Long id : ids) {
                list.addAll(libraryStore.dao.getCompositions(useFileNameAsTitle, "c.id = ?", id));
            }
            return list;
        }
    }
}
