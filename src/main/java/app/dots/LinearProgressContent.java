/*
 * Lambda that LinearProgress stores in its update scope. m casts the composer argument and calls
 * LinearProgress again with the captured progress, modifier, sizes and colors.
 */
package app.dots;

import g1.g3_2;

public final class LinearProgressContent implements ww.p_2 {
    public final int progress;
    public final u1.j modifier;
    public final float trackThickness;
    public final float trackCornerRadius;
    public final int indicatorColor;
    public final int trackColor;

    public LinearProgressContent(int progress, u1.j modifier, float trackThickness, float trackCornerRadius,
            int indicatorColor, int trackColor, int changed) {
        this.progress = progress;
        this.modifier = modifier;
        this.trackThickness = trackThickness;
        this.trackCornerRadius = trackCornerRadius;
        this.indicatorColor = indicatorColor;
        this.trackColor = trackColor;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        g1.q_2 composerArg = (g1.q_2) composer;
        ((Integer) changed).getClass();
        // The changed constructor argument is not kept, so g3_2.b(49) gives the flags for the
        // repeated call. The Integer argument is only cast and null-checked.
        int updatedChanged = g3_2.b(49);
        LinearProgressKt.LinearProgress(progress, modifier, trackThickness, this.trackCornerRadius, indicatorColor,
                trackColor, composerArg, updatedChanged);
        return iw.z_2.a;
    }
}
