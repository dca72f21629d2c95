package library.sync;

import holders.Holder;
import queue.QueueState;

/** Maps a queue state to a Holder of its current item (which may be null). */
public final class ErrorSwitch implements jv.j<Object, Object> {
    public static final ErrorSwitch INSTANCE = new ErrorSwitch();

    @Override
    public Object apply(Object state) {
        return new Holder<>(((QueueState) state).item);
    }
}
