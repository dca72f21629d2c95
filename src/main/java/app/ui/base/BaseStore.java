package app.ui.base;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** A screen's state store: each dispatched intent is reduced into a new state, which observers get. */
public abstract class BaseStore<S, I> {
    private final BehaviorSubject<S> state;

    protected BaseStore(S initialState) {
        state = BehaviorSubject.createDefault(initialState);
    }

    protected abstract S reduce(S state, I intent);

    public final synchronized void dispatch(I intent) {
        state.onNext(reduce(state.getValue(), intent));
    }

    public final S getState() {
        return state.getValue();
    }

    public final Observable<S> observeState() {
        return state;
    }
}
