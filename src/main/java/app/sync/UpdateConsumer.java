/*
 * Turns a list of unmet sync conditions into a Pending state on the controller's state subject.
 */
package app.sync;

import java.util.List;
import state.SyncState;

/** Publishes a non-empty list of unmet conditions as Pending. */
public final class UpdateConsumer<K, T, I> implements jv.g_2 {
    public final StreamController<K, T, I> owner;

    public UpdateConsumer(StreamController<K, T, I> owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        // An empty list publishes nothing and leaves the current state as it is.
        if (!list.isEmpty()) {
            owner.stateSubject.f(new SyncState.Pending(list));
        }
    }
}
