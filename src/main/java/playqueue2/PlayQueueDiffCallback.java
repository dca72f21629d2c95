/*
 * Tells the queue differ that two entries are the same item when MiscHelpers.isSameEntry says so.
 */
package playqueue2;

import app.batch.MiscHelpers;
import differs.ItemComparator;
import queue.PlayQueueItem;

public final class PlayQueueDiffCallback implements ItemComparator {
    @Override
    public final boolean areItemsSame(Object obj, Object obj2) {
        return MiscHelpers.isSameEntry((PlayQueueItem) obj, (PlayQueueItem) obj2);
    }
}
