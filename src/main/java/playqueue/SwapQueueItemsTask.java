/*
 * Exchanges the slots of two queue items in either the shuffled order or the plain order, chosen
 * by the shuffled flag. It reads both positions through the dao, then rewrites them in three
 * steps.
 */
package playqueue;

import queue.PlayQueueItem;

public final class SwapQueueItemsTask implements Runnable {
    public final PlayQueueItem first;
    public final PlayQueueItem second;
    public final boolean shuffled;
    public final PlayQueueStore queue;

    public SwapQueueItemsTask(PlayQueueItem first, PlayQueueItem second, boolean shuffled, PlayQueueStore queue) {
        this.first = first;
        this.second = second;
        this.shuffled = shuffled;
        this.queue = queue;
    }

    @Override
    public final void run() {
        long firstId = this.first.itemId;
        long secondId = this.second.itemId;
        PlayQueueStore queue = this.queue;
        // Integer.MIN_VALUE parks the second item while the two positions are exchanged.
        if (this.shuffled) {
            PlayQueueDao playQueueDao = queue.dao;
            // Both old values are read before any write, because the writes below overwrite them.
            // Example: first at 2 and second at 5 end with first at 5 and second at 2.
            int shuffledPosition1 = playQueueDao.getShuffledPosition(firstId);
            int shuffledPosition2 = playQueueDao.getShuffledPosition(secondId);
            playQueueDao.setShuffledPosition(secondId, Integer.MIN_VALUE);
            playQueueDao.setShuffledPosition(firstId, shuffledPosition2);
            playQueueDao.setShuffledPosition(secondId, shuffledPosition1);
            return;
        }
        // The plain-order branch repeats the same three-step exchange on the position column.
        PlayQueueDao playQueueDao2 = queue.dao;
        int position1 = playQueueDao2.getPosition(firstId);
        int position2 = playQueueDao2.getPosition(secondId);
        playQueueDao2.setPosition(secondId, Integer.MIN_VALUE);
        playQueueDao2.setPosition(firstId, position2);
        playQueueDao2.setPosition(secondId, position1);
    }
}
