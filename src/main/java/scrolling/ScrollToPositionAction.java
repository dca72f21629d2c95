/*
 * Coroutine body that calls store.scrollToItem with the position's index and offset, then
 * completes with Unit. It never suspends on its own. create builds a fresh copy tied to a new
 * completion, and invoke runs that copy, so each start gets its own continuation. The scope
 * argument is ignored.
 */
package scrolling;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import lazy.PlaylistStore;
import position.ListPosition;

/** The coroutine that scrolls the list to a saved position: its row first, offset pixels into it. */
public final class ScrollToPositionAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final PlaylistStore store;
    public final ListPosition position;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ScrollToPositionAction(PlaylistStore store, ListPosition position, Continuation completion) {
        // The arity of 2 matches the Function2 interface, which takes the scope and the
        // completion.
        super(2, completion);
        this.store = store;
        this.position = position;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ScrollToPositionAction(store, position, completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        // Unit is passed as the start value because the body does not read any resumed result.
        return ((ScrollToPositionAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        store.scrollToItem(position.index, position.offset);
        return Unit.INSTANCE;
    }
}
