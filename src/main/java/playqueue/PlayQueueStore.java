/*
 * Implements the queue store over PlayQueueDao and the library database. Multi-step changes such
 * as add, shuffle, unshuffle, swap, move and reorder run inside database.runInTransaction. Single
 * calls go straight to the DAO. Saved track positions are read and written through a LibraryDao on
 * the track_positions table. observe reports writes to the queue and composition tables.
 */
package playqueue;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import app.db.query.LibraryDao;
import entities.PlayQueueEntity;
import java.util.ArrayList;
import java.util.List;
import queue.PlayQueueItem;

/** The play queue: its DAO plus the database, so that multi-step changes run in one transaction. */
public final class PlayQueueStore implements PlayQueueDaoWrapper {
    public final LibraryDatabase database;
    public final PlayQueueDao dao;
    /**
     * Reads and writes track_positions, which PlayQueueDao does not cover.
     */
    private final LibraryDao positions;

    public PlayQueueStore(LibraryDatabase database, PlayQueueDao dao) {
        this.database = database;
        this.dao = dao;
        this.positions = new LibraryDao(database);
    }

    /** Appends the compositions to the end of both orders. */
    @Override
    public long[] add(List<Long> audioIds) {
        // A one-slot array, because the transaction lambda cannot assign a local variable.
        long[][] ids = new long[1][];
        database.runInTransaction(() -> {
            // Play positions continue after the highest one, starting at 0 on an empty queue.
            // Shuffled positions continue from the shuffled count; with 3 shuffled rows, the first
            // new row gets 3.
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
        // Requires dao to be a PlayQueueDaoImpl, since loadItems is not on the interface; any
        // other implementation throws ClassCastException here.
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

    @Override
    public void clear() {
        dao.clear();
    }

    @Override
    public void reorder(List<Long> itemIds, boolean shuffled) {
        database.runInTransaction(() -> {
            // Negative values first, so no two rows share a position between the two passes.
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < itemIds.size(); i++) {
                    // For ids [7, 4] the first pass writes -1 and -2 and the second writes 0 and
                    // 1, so no two rows share a value partway through.
                    int value = pass == 0 ? -i - 1 : i;
                    if (shuffled) {
                        dao.setShuffledPosition(itemIds.get(i), value);
                    } else {
                        dao.setPosition(itemIds.get(i), value);
                    }
                }
            }
        });
    }

    @Override
    public long getTrackPosition(long itemId) {
        Long position = positions.queryLong("SELECT trackPosition FROM track_positions WHERE queueItemId = ?", itemId);
        // Returns 0 when no position has been saved for the item.
        return position == null ? 0 : position;
    }

    @Override
    public void setTrackPosition(long itemId, long position) {
        // The row is selected from play_queue, so an item id not in the queue writes nothing.
        // writeTime is the current time in milliseconds.
        positions.update("INSERT OR REPLACE INTO track_positions (queueItemId, trackPosition, writeTime)"
                + " SELECT id, ?, ? FROM play_queue WHERE id = ?", position, System.currentTimeMillis(), itemId);
    }

    @Override
    public AutoCloseable observe(Runnable onChange) {
        return database.observe(new String[] {"play_queue", "compositions"}, onChange);
    }
}
