/*
 * Contract for the play_queue store: reads, inserts, removals, observable streams, and the
 * position and shuffledPosition updates that the queue tasks in this package call through
 * PlayQueueStore.dao.
 */
package playqueue;

import java.util.ArrayList;
import java.util.List;

import entities.PlayQueueEntity;
import query.SearchQuery;
import stream.DataStream;

public interface PlayQueueDao {
    DataStream observeQueue();

    DataStream observeItemsFrom(long position);

    DataStream observeAt(long position);

    DataStream observeItem(long id);

    DataStream observeById(long id);

    PlayQueueEntity getItem(long id);

    long insert(PlayQueueEntity entity);

    void removeItem(long id);

    void clear();

    DataStream observeFiltered(SearchQuery query);

    DataStream observeSearch(SearchQuery query);

    Long findPreviousId(long currentId);

    Long findNextId(long currentId);

    Long findPreviousShuffledId(long currentId);

    Long findNextShuffledId(long currentId);

    long getMaxPosition();

    int getQueueSize();

    int getCount();

    long[] insertAll(ArrayList entities);

    /**
     * ShuffleQueueTask shuffles and reorders the returned list in place, so it must be mutable.
     */
    List<Long> getAllIds();

    Long findIdAtOrAfterShuffledPosition(int shuffledPosition);

    int getShuffledSize();

    int getShuffledPosition(long id);

    int getPosition(long id);

    /**
     * Callers write negative values, including Integer.MIN_VALUE, as temporary parking spots
     * before the final positions, so implementations must accept them.
     */
    void setShuffledPosition(long id, int shuffledPosition);

    long getFirstId();

    Long findIdAtOrAfterPosition(int position);

    boolean contains(long id);

    void setAudioIdAndTime(long id, long audioId, long time);

    long getAudioId(long id);

    long getMaxId();

    void setPosition(long id, int position);

    void resetShuffle();

    void swapPositions(int from, int to);

    void moveRange(int from, int to);

    long getLastId();
}
