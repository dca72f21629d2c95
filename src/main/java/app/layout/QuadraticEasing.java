/*
 * Quadratic ease-in curve: 0.5 maps to 0.25, while 0 and 1 stay unchanged.
 */
package app.layout;

import x.d0_2;

public final class QuadraticEasing implements d0_2 {
    @Override
    public final float a(float fraction) {
        return fraction * fraction;
    }
}
