package app.playqueue;

import queue.PlayQueueItem;

/** The current queue item (null when the queue is empty) and its index in the playing order. */
public final class PlayQueueState {
    public final PlayQueueItem item;
    public final int position;

    public PlayQueueState(PlayQueueItem item, int position) {
        this.item = item;
        this.position = position;
    }
}
