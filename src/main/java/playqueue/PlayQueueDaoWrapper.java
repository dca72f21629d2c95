package playqueue;

import java.util.List;
import queue.PlayQueueItem;

/** The play queue store as the graph hands it out (DatabaseModule); PlayQueueStore does the work. */
public interface PlayQueueDaoWrapper {
    long[] add(List<Long> audioIds);

    void remove(long itemId);

    void shuffle(long currentItemId);

    void unshuffle();

    void swap(PlayQueueItem first, PlayQueueItem second, boolean shuffled);

    void move(int fromPosition, int toPosition);

    List<PlayQueueItem> getItems(boolean shuffled);

    Long nextId(long itemId, boolean shuffled);

    Long previousId(long itemId, boolean shuffled);

    long getAudioId(long itemId);

    void clear();

    /** Gives the items the positions 0.. of the play (or shuffled) order in the list's order. */
    void reorder(List<Long> itemIds, boolean shuffled);

    long getTrackPosition(long itemId);

    void setTrackPosition(long itemId, long position);

    /** Calls onChange after each write to the queue or its compositions; close() to stop. */
    AutoCloseable observe(Runnable onChange);
}
