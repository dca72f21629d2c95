/*
 * Rebuilds the shuffled order of the whole queue. It fetches all ids, shuffles them and moves the
 * current item to the front. Then it writes shuffledPosition 0 to n-1 through the dao in two
 * passes.
 */
package playqueue;

import collections.Unreachable;

import java.util.Collections;
import java.util.List;

public final class ShuffleQueueTask implements Runnable {
    public ShuffleQueueTask(PlayQueueStore queue, long currentId) {
        super();
        this.queue = queue;
        this.currentId = currentId;
    }

    public final PlayQueueStore queue;
    public final long currentId;

    @Override
    public final void run() {
            PlayQueueDao dao = this.queue.dao;
            List ids = dao.getAllIds();
            if (ids.isEmpty()) {
                return;
            }
            Collections.shuffle(ids);
            // Move the current item to the front of the shuffled order.
            int currentIndex = ids.indexOf(this.currentId);
            // If currentId is not queued, the random order stands. Example: shuffled [3, 9, 7]
            // with current 9 at index 1 becomes [9, 3, 7].
            if (currentIndex != -1 && currentIndex != 0) {
                Number first = (Number) ids.get(0);
                Number target = (Number) ids.get(currentIndex);
                ids.set(0, target);
                ids.set(currentIndex, first);
            }
            // Assign temporary negative positions first so the final ones do not collide with old values.
            int index = 0;
            // Continuing the example, this pass sets 9, 3 and 7 to -1, -2 and -3, and the next
            // pass sets them to 0, 1 and 2.
            for (Object obj : ids) {
                int next = index + 1;
                // A negative index means the int counter overflowed, so the loop stops before
                // writing a wrong position.
                if (index < 0) {
                   Unreachable.indexOverflow();
                   throw null;
                } else {
                    dao.setShuffledPosition(((Number) obj).longValue(), next * -1);
                    index = next;
                }
            }
            int position = 0;
            for (Object obj : ids) {
                int next = position + 1;
                if (position < 0) {
                    Unreachable.indexOverflow();
                    throw null;
                } else {
                    dao.setShuffledPosition(((Number) obj).longValue(), position);
                    position = next;
                }
            }
        }
}
