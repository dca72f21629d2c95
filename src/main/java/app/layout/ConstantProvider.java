/*
 * Returns the constant 2 each time it is invoked, as a no-argument content callback.
 */
package app.layout;

import animation.Spec;

public final class ConstantProvider implements functions.ContentInfo {

    @Override
    public final Object invoke() {
        Spec<Float> spec = AnimationSpecs.floatSpec;
        return 2;
    }
}
