/*
 * Implements DragState for a ScrollLogic. Its DragDeltaForwarder holds a reference back to this
 * controller, so each drag delta goes to scrollLogic.scrollBy. drag runs a DragBlock inside
 * coroutineScope.
 */
package app.gesture;

import iw.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.scope.ScopeUtils;
import app.graphics.ScrollState;
import app.ui.ScrollLogic;

public final class DragController implements DragState {
    public final ScrollLogic scrollLogic;
    public final DragDeltaForwarder dragForwarder;
    public final ScrollState scrollState;

    public DragController(ScrollLogic scrollLogic) {
        this.scrollLogic = scrollLogic;
        this.dragForwarder = new DragDeltaForwarder(this);
        this.scrollState = new ScrollState();
    }

    @Override // app.gesture.DragState
    public final Object drag(MutatePriority mutatePriority, Continuation continuation) {
        Object coroutineScope = ScopeUtils.coroutineScope(new DragBlock(this, mutatePriority, null), continuation);
        // The suspension marker is passed through so the caller suspends. Any finished result is
        // replaced by Unit.
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }
}
