/*
 * Holds the suspended state of a userScroll call on one MouseWheelScrollingLogic. On resumption it
 * stores the result, sets the sign bit of label, and re-enters owner.userScroll with itself as the
 * continuation.
 */
package app.gesture;

import app.coroutines.internal.BaseContinuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.MouseWheelScrollingLogic", f = "MouseWheelScrollable.kt", l = {150}, m = "userScroll", v = 1)
public final class UserScrollContinuation extends BaseContinuation {
    public Object result;
    public final MouseWheelScrollingLogic owner;
    public int label;

    public UserScrollContinuation(MouseWheelScrollingLogic wheelScrollingLogic, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = wheelScrollingLogic;
    }

    @Override // app.coroutines.internal.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.userScroll(null, null, this);
    }
}
