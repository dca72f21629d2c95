/*
 * Replays a ProgressLayout.drawLoadingLayout call. It captures every argument of one call, and m
 * repeats that call on the composer it receives. The stored changed value gets bit 0 set before
 * going through g3_2.b. defaults is passed back unchanged, so the same parameters are marked as
 * defaulted again.
 */
package app.dots;

import g1.g3_2;

import i0.g2_2;

public final class ProgressLambdaFactory implements ww.p_2 {
    public final u1.j modifier;
    public final ww.p_2 startContent;
    public final ww.p_2 endContent;
    public final ww.p_2 overlayContent;
    public final ww.p_2 floatingContent;
    public final int floatingPosition;
    public final long containerColor;
    public final long contentColor;
    public final g2_2 windowInsets;
    public final o1.i_2 content;
    public final int changed;
    public final int defaults;

    public ProgressLambdaFactory(u1.j modifier, ww.p_2 startContent, ww.p_2 endContent, ww.p_2 overlayContent,
            ww.p_2 floatingContent, int floatingPosition, long containerColor, long contentColor,
            g2_2 windowInsets, o1.i_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.startContent = startContent;
        this.endContent = endContent;
        this.overlayContent = overlayContent;
        this.floatingContent = floatingContent;
        this.floatingPosition = floatingPosition;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object m(Object composer, Object changedArg) {
        g1.q_2 composerArg = (g1.q_2) composer;
        ((Integer) changedArg).getClass();
        // The Integer argument from the caller is only cast and null-checked. The flags actually
        // used come from the stored changed value.
        int updatedChanged = g3_2.b(changed | 1);
        ProgressLayout.drawLoadingLayout(modifier, startContent, endContent, this.overlayContent, floatingContent,
                floatingPosition, containerColor, contentColor, windowInsets, content, composerArg, updatedChanged,
                defaults);
        return iw.z_2.a;
    }
}
