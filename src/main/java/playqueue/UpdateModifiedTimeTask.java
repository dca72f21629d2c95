/*
 * Stores a new audio id with the current wall-clock time for one queue item, writing only when the
 * item is still queued and its stored audio id differs.
 */
package playqueue;

public final class UpdateModifiedTimeTask implements Runnable {
    public final PlayQueueStore queue;
    public final long itemId;
    public final long audioId;

    public UpdateModifiedTimeTask(PlayQueueStore queue, long itemId, long audioId) {
        this.queue = queue;
        this.itemId = itemId;
        this.audioId = audioId;
    }

    @Override
    public final void run() {
        PlayQueueStore queue = this.queue;
        PlayQueueDao dao = queue.dao;
        long itemId = this.itemId;
        if (dao.contains(itemId)) {
            // An unchanged audio id skips the write, so the earlier time is kept.
            if (dao.getAudioId(itemId) != this.audioId) {
                queue.dao.setAudioIdAndTime(itemId, this.audioId, System.currentTimeMillis());
            }
        }
    }
}
