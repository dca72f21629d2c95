package db;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import java.util.List;
import java.util.concurrent.Callable;
import model.PlaylistEntry;
import order.OrderScreen;

/**
 * The playlist tables of the library database: the DAO, the database for transactions and the
 * whole-playlist operations (items of a playlist, sorting).
 */
public class PlaylistDatabase {
    public final LibraryDatabase db;
    public final PlaylistDao dao;
    public final PlaylistDatabase transactionRunner = this;

    public PlaylistDatabase(LibraryDatabase db, PlaylistDao dao) {
        this.db = db;
        this.dao = dao;
    }

    public Object callInTransaction(Callable<?> body) {
        Object[] result = new Object[1];
        db.runInTransaction(() -> {
            try {
                result[0] = body.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return result[0];
    }

    public void runInTransaction(Runnable body) {
        db.runInTransaction(body);
    }

    /** The playlist's items now, titled from file names when useFileName is set. */
    public List<PlaylistEntry> getPlaylistItems(long playlistId, boolean useFileName) {
        return dao.getEntries(playlistId, useFileName);
    }

    /** Rewrites orderPosition of every entry in the given order. */
    public void setOrder(long playlistId, OrderScreen order, boolean descending) {
        String column;
        switch (order.orderType) {
            case NAME: column = "CASE WHEN title IS NULL OR title = '' THEN fileName ELSE title END COLLATE NOCASE"; break;
            case ADD_TIME: column = "compositions.addedTime"; break;
            case DURATION: column = "compositions.duration"; break;
            case SIZE: column = "compositions.size"; break;
            default: column = "play_lists_entries.orderPosition"; break;
        }
        boolean reverse = order.isReverse != descending;
        List<Long> itemIds = dao.itemIds(playlistId, column + (reverse ? " DESC" : " ASC"));
        runInTransaction(() -> dao.writeOrder(itemIds));
    }
}
