package playqueue;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;

/**
 * The play queue DAO together with its database, for transactions over the queue (DatabaseModule).
 */
public final class PlayQueueDaoWrapper {
    public final LibraryDatabase database;
    public final PlayQueueDao playQueueDao;

    public PlayQueueDaoWrapper(LibraryDatabase database, PlayQueueDao playQueueDao) {
        this.database = database;
        this.playQueueDao = playQueueDao;
    }
}
