// Stand-in for RxJava 3's ActionDisposable (minified gv.a_2): runs the action once on dispose.
package gv;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 extends AtomicReference<Action> implements c_2 {

    public a_2(Action action) {
        super(action);
    }

    @Override
    public void dispose() {
        Action action = getAndSet(null);
        if (action != null) {
            try {
                action.run();
            } catch (Throwable e) {
                throw Exceptions.propagate(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
