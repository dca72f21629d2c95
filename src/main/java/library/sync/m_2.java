package library.sync;

import io.reactivex.rxjava3.functions.Action;

/** Ends the external player's load: marks it finished and drops the cached load. */
public final class m_2 implements Action {
    public final TextFieldComposable owner;

    public m_2(TextFieldComposable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.completed.set(true);
        owner.pendingLoad = null;
    }
}
