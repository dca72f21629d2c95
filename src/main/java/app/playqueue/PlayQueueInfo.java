package app.playqueue;

import java.util.List;
import queue.PlayQueueItem;

/** The queue's items in playing order and whether that order is the shuffled one. */
public final class PlayQueueInfo {
    public final List<PlayQueueItem> items;
    public final boolean shuffled;

    public PlayQueueInfo(List<PlayQueueItem> items, boolean shuffled) {
        this.items = items;
        this.shuffled = shuffled;
    }
}
