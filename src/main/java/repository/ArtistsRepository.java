/*
 * Gives access to library artists through a nested Dao that wraps the shared LibraryDao.
 * selectById runs one SQL query and maps each result row to an Artist that includes its
 * composition count.
 */
package repository;

import java.util.List;

import app.artist.Artist;
import app.db.query.LibraryDao;

/** The library's artists. */
public final class ArtistsRepository {
    public final Dao dao;

    public ArtistsRepository(LibraryDao libraryDao) {
        this.dao = new Dao(libraryDao);
    }

    public static final class Dao {
        public final LibraryDao libraryDao;

        Dao(LibraryDao libraryDao) {
            this.libraryDao = libraryDao;
        }

        /** The artist with its number of compositions, or null when there is none with this id. */
        public Artist selectById(long id) {
            // The correlated subquery counts compositions per artist in the same statement, so the
            // artist and its count are read together.
            List<Artist> rows = libraryDao.run(false, "SELECT ar.id, ar.name, (SELECT COUNT(*) FROM compositions WHERE artistId = ar.id)"
                    + " FROM artists AS ar WHERE ar.id = ?", s -> {
                        List<Artist> list = new java.util.ArrayList<>();
                        while (s.f0()) {
                            // Column 2 holds the COUNT and is narrowed from long to int.
                            list.add(new Artist(s.getLong(0), s.N(1), (int) s.getLong(2)));
                        }
                        return list;
                    }, id);
            // Only the first row is used; when no artist has this id the list is empty and null is
            // returned.
            return rows.isEmpty() ? null : rows.get(0);
        }
    }
}
