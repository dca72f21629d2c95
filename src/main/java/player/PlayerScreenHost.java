package player;

import kotlin.Unit;
import queue.PlayQueueItem;
import ww.Function2;

/** The player screen that holds the queue list; the queue rows report to it through these callbacks. */
public interface PlayerScreenHost {
    /** The queue list's state shared by the adapter and the touch callback. */
    final class QueueState {
        public boolean isDragging;
    }

    QueueState getQueueState();

    /** A row's drag handle was pressed: (adapter position or null, item). */
    interface DragCallback extends Function2<Integer, PlayQueueItem, Unit> {
    }

    /** A row was clicked: (adapter position or null, item). */
    interface ItemClickCallback extends Function2<Integer, PlayQueueItem, Unit> {
    }

    /** A row's menu button was clicked: (button, item). */
    interface MenuCallback extends Function2<android.view.View, PlayQueueItem, Unit> {
    }
}
