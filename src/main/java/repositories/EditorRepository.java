package repositories;

import app.db.query.LibraryStore;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;

/**
 * Repository of the tag editor; app.playlist.PlaylistRepository plays it (built by
 * EditorRepositoryFactory from its nine inputs). It offers the names the editor suggests.
 */
public interface EditorRepository extends app.api.SyncApi {
    LibraryStore libraryStore();

    fv.p_2 ioScheduler();

    default Single<String[]> getArtistNames() {
        return names("SELECT name FROM artists ORDER BY name");
    }

    /** The artist names as the album editor's album artist dialog offers them. */
    default fv.q_2<String[]> getItems() {
        return fv.q_2.wrapSource(getArtistNames());
    }

    default Single<String[]> getAlbumNames() {
        return names("SELECT DISTINCT name FROM albums ORDER BY name");
    }

    default Single<String[]> getGenreNames() {
        return names("SELECT name FROM genres ORDER BY name");
    }

    /** The names found by sql, read from the library on the io scheduler. */
    private Single<String[]> names(String sql) {
        return Single.fromCallable(() -> (String[]) libraryStore().database
                .useConnection(true, false, (ww.l_2<k9.b_2, String[]>) connection -> {
                    k9.d_2 statement = connection.g0(sql);
                    try {
                        List<String> found = new ArrayList<>();
                        while (statement.f0()) {
                            found.add(statement.N(0));
                        }
                        return found.toArray(new String[0]);
                    } finally {
                        statement.close();
                    }
                })).subscribeOn(ioScheduler());
    }
}
