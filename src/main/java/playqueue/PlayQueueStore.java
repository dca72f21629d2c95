package playqueue;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import entities.PlayQueueEntity;
import java.util.ArrayList;
import java.util.List;
import queue.PlayQueueItem;

/** The play queue: its DAO plus the database, so that multi-step changes run in one transaction. */
public final class PlayQueueStore implements PlayQueueDaoWrapper {
    public final LibraryDatabase database;
    public final PlayQueueDao dao;

    public PlayQueueStore(LibraryDatabase database, PlayQueueDao dao) {
        this.database = database;
        this.dao = dao;
    }

    /** Appends the compositions to the end of both orders. */
    @Override
    public long[] add(List<Long> audioIds) {
        long[][] ids = new long[1][];
        database.runInTransaction(() -> {
            long position = dao.getMaxPosition() + 1;
            long shuffled = dao.getShuffledSize();
            ArrayList<PlayQueueEntity> rows = new ArrayList<>();
            for (Long audioId : audioIds) {
                rows.add(new PlayQueueEntity(0, audioId, position++, shuffled++));
            }
            ids[0] = dao.insertAll(rows);
        });
        return ids[0];
    }

    @Override
    public void remove(long itemId) {
        dao.removeItem(itemId);
    }

    @Override
    public void shuffle(long currentItemId) {
        database.runInTransaction(new ShuffleQueueTask(this, currentItemId));
    }

    @Override
    public void unshuffle() {
        database.runInTransaction(dao::resetShuffle);
    }

    @Override
    public void swap(PlayQueueItem first, PlayQueueItem second, boolean shuffled) {
        database.runInTransaction(new SwapQueueItemsTask(first, second, shuffled, this));
    }

    @Override
    public void move(int fromPosition, int toPosition) {
        database.runInTransaction(() -> dao.moveRange(fromPosition, toPosition));
    }

    @Override
    public List<PlayQueueItem> getItems(boolean shuffled) {
        return ((PlayQueueDaoImpl) dao).loadItems(shuffled);
    }

    @Override
    public Long nextId(long itemId, boolean shuffled) {
        return shuffled ? dao.findNextShuffledId(itemId) : dao.findNextId(itemId);
    }

    @Override
    public Long previousId(long itemId, boolean shuffled) {
        return shuffled ? dao.findPreviousShuffledId(itemId) : dao.findPreviousId(itemId);
    }

    @Override
    public long getAudioId(long itemId) {
        return dao.getAudioId(itemId);
    }
}
