/*
 * Pairs a QueueState's current item with a Boolean into a CurrentComposition; the
 * LibrarySyncManager constructor applies it to the queue state and the mapped player status.
 */
package library.sync;

import compositions.CurrentComposition;

import queue.QueueState;

public final class SyncStateCombiner<T1, T2, R> implements jv.c_2 {

    public static final SyncStateCombiner INSTANCE = new SyncStateCombiner<>();

    @Override
    public final Object apply(Object t1, Object t2) {
        QueueState queueState = (QueueState) t1;
        Boolean bool = (Boolean) t2;

        return new CurrentComposition(queueState.item, bool);
    }

}
