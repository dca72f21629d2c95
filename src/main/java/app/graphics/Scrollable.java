/*
 * Contract for scrollable state, with checks for whether it can scroll, a suspending fling and
 * remeasuring; createNode supplies a ScrollableNode by default.
 */
package app.graphics;

import kotlin.coroutines.Continuation;
import functions.BiFunctionCallback;
import functions.DrawFunction;
import geometry.OffsetMath;
import node.Delegatable;

public interface Scrollable {

    default Delegatable createNode() {
        return new ScrollableNode();
    }

    boolean canScroll();

    Object fling(long value, BiFunctionCallback biFunctionCallback, Continuation continuation);

    long remeasure(long value, int mode, DrawFunction<? super OffsetMath, OffsetMath> drawFunction);
}
