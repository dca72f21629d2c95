package queue;

/** The play queue's current entry (null when the queue is empty). */
public final class QueueState {
    public final PlayQueueItem item;

    public QueueState(PlayQueueItem item) {
        this.item = item;
    }
}
