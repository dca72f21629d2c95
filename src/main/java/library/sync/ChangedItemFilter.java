/*
 * Passes a QueueState only when xw.l_2.a, given its item and the held item, returns false;
 * removeByIds builds it with the item captured before removal.
 */
package library.sync;

import queue.PlayQueueItem;
import queue.QueueState;

public final class ChangedItemFilter<T> implements jv.k_2 {
    public final PlayQueueItem item;

    public ChangedItemFilter(PlayQueueItem item) {
        this.item = item;
    }

    @Override
    public final boolean test(Object obj) {
        return !xw.l_2.a(((QueueState) obj).item, item);
    }

}
