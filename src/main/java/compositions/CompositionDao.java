package compositions;

import albums.AlbumDao;
import app.db.query.StorageIdMapQuery;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Compositions of the library database, with the artist and album DAOs it links them through
 * (DatabaseModule).
 */
public final class CompositionDao {
    public final LibraryDatabase database;
    public final ArtistDao artistDao;
    public final AlbumDao albumDao;

    public CompositionDao(LibraryDatabase database, ArtistDao artistDao, AlbumDao albumDao) {
        this.database = database;
        this.artistDao = artistDao;
        this.albumDao = albumDao;
    }

    /** Media store id (storageId) of each composition id found; ids must fit one SQL query. */
    public Map<Long, Long> getContentIds(List<Long> ids) {
        String sql = "SELECT id, storageId FROM compositions WHERE id IN ("
                + String.join(",", Collections.nCopies(ids.size(), "?")) + ")";
        return (Map<Long, Long>) database.useConnection(true, false, new StorageIdMapQuery(sql, ids));
    }

    /** Media store id of the composition, or null when it has none or is not there. */
    public Long findFileId(long id) {
        return (Long) database.useConnection(true, false, (ww.l_2<k9.b_2, Long>) connection -> {
            k9.d_2 statement = connection.g0("SELECT storageId FROM compositions WHERE id = ?");
            try {
                statement.c(id, 1);
                return statement.f0() && !statement.isNull(0) ? statement.getLong(0) : null;
            } finally {
                statement.close();
            }
        });
    }
}
