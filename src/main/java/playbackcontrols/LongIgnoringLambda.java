/*
 * A one-argument callback that takes a Long, discards the value and returns Unit.
 */
package playbackcontrols;

import iw.Unit;

import ww.Function1;

public final class LongIgnoringLambda implements Function1 {
    public LongIgnoringLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        ((Long) p0).longValue();
        return Unit.INSTANCE;
    }
}
