package state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A view model's current state; screens collect flow, writers replace the value atomically. */
public final class StateStore<S> {
    public final MutableStateFlow<S> flow;

    public StateStore(S initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public S getValue() {
        return flow.getValue();
    }

    public boolean compareAndSet(S expected, S value) {
        return flow.compareAndSet(expected, value);
    }
}
