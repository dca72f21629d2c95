package repository;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import db.PlaylistDao;
import db.PlaylistDatabase;
import java.util.concurrent.Callable;

/** The playlist tables as PlaylistSyncer reconciles them; database runs its transactions. */
public class PlaylistRepository extends PlaylistDatabase {
    public final PlaylistRepository database = this;

    public PlaylistRepository(LibraryDatabase db, PlaylistDao dao) {
        super(db, dao);
    }

    /** runInTransaction(Runnable) under Room's minified name. */
    public void v(Runnable body) {
        runInTransaction(body);
    }

    /** runInTransaction(Callable): the body's result. */
    public Object t(Callable<?> body) {
        return callInTransaction(body);
    }
}
