// Stand-in for Compose foundation's FocusableNode under the tool-invented name app.graphics.FocusableNode:
// y = isAttached, B = interactionSource, C = onFocusChange, D = the open FocusInteraction.Focus,
// E = the pinned handle of the enclosing PinnableContainer, F = the node's layout coordinates;
// H1 = coroutineScope, W1 = emitWithFallback (emits an interaction to a source), X1 tells the
// focused-bounds observer (FocusedBoundsObserverNode) the coordinates F.
package app.graphics;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import ui.Brush;

public class FocusableNode extends Brush.Node {
    public boolean y;
    public g0.i_2 B;
    public ww.l_2<Boolean, ?> C;
    public g0.d_2 D;
    public s2.e1_2.a_2 E;
    public androidx.compose.ui.node.j F;
    public ww.l_2<Object, ?> focusedBoundsObserver;
    private CoroutineScope scope;

    /** coroutineScope: the node's blocks start at once on the calling thread. */
    public synchronized CoroutineScope H1() {
        if (scope == null) {
            CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined());
            scope = () -> context;
        }
        return scope;
    }

    /** emitWithFallback: the interaction goes to the source. */
    public void W1(g0.i_2 interactionSource, Object interaction) {
        interactionSource.emit(interaction);
    }

    /** Tells the focused-bounds observer, if any, the node's coordinates. */
    public void X1() {
        if (focusedBoundsObserver != null) {
            focusedBoundsObserver.b(F);
        }
    }
}
