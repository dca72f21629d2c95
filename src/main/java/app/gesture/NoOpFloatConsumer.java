/*
 * Accepts a Float and returns Unit. The unboxing makes a null or non-Float argument throw.
 */
package app.gesture;

import iw.Unit;
import functions.DrawFunction;

public final class NoOpFloatConsumer implements DrawFunction {
    @Override // app.functions.DrawFunction
    public final Object invoke(Object obj) {
        ((Float) obj).floatValue();
        return Unit.INSTANCE;
    }
}
