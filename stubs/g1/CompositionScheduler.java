// Stand-in for Compose's Recomposer under its tool-renamed name g1.CompositionScheduler: its state
// flow, the lock it is changed under and the cause it was closed with.
package g1;

public final class CompositionScheduler {
    public enum State {
        ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
    }

    public final Object stateLock = new Object();
    public final qx.MutableStateHolder<State> stateFlow = new qx.MutableStateHolder<>(State.Inactive);
    public Throwable closeCause;
}
