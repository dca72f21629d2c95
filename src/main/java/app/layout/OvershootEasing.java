/*
 * Overshooting easing curve: 0 maps to 0, 0.5 to 1.125, and 1 to 1.
 */
package app.layout;

import x.d0_2;

public final class OvershootEasing implements d0_2 {

    @Override
    public final float a(float fraction) {
        float f = fraction - 1.0F;
        return ((1 + 2.0F) * f + 2.0F) * (f * f) + 1.0F;
    }
}
