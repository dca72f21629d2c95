package app.ui.editor;

import app.ui.base.BaseStore;
import errors.ErrorInfo;

/** The editor screen's store; its state is the error shown, if any. */
public final class EditorStore extends BaseStore<EditorStore.State, Object> {
    public static final class State {
        public final ErrorInfo error;

        public State(ErrorInfo error) {
            this.error = error;
        }
    }

    public EditorStore() {
        super(new State(null));
    }

    @Override
    protected State reduce(State state, Object intent) {
        return intent instanceof ShowErrorIntent show ? new State(show.error) : state;
    }
}
