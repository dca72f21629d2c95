package app.sync;

/** Keeps every state, Starting too: it is the restart path's running state (CompletionHandler), shown as a running sync. */
public final class StateComparer implements jv.k_2 {
    public static final StateComparer INSTANCE = new StateComparer();

    @Override
    public final boolean test(Object state) {
        return true;
    }
}
