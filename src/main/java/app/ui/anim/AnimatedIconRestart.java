/*
 * m calls AnimatedIcon again with the captured arguments and the composer it receives, and ignores
 * its second argument. It has the same shape as the lambdas that ScaledIcon and SwipeSurface set
 * on their scope to run again.
 */
package app.ui.anim;

/** Restarts AnimatedIconKt.AnimatedIcon with the same arguments. */
public final class AnimatedIconRestart implements ww.p_2<Object, Object, Object> {
    private final ww.a_2 onActivate;
    private final g2.c_2 painter;
    private final String contentDescription;
    private final u1.j modifier;
    private final boolean enabled;
    private final float iconSize, swipeFactor, revealedElevation;
    /**
     * changed holds the change flags of the first call.
     */
    private final int durationMillis, changed;
    private final long revealedBackground, iconTint;
    private final o1.i_2 content;

    public AnimatedIconRestart(ww.a_2 onActivate, g2.c_2 painter, String contentDescription, u1.j modifier,
            boolean enabled, float iconSize, float swipeFactor, float revealedElevation, int durationMillis,
            long revealedBackground, long iconTint, o1.i_2 content, int changed) {
        this.onActivate = onActivate;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.enabled = enabled;
        this.iconSize = iconSize;
        this.swipeFactor = swipeFactor;
        this.revealedElevation = revealedElevation;
        this.durationMillis = durationMillis;
        this.revealedBackground = revealedBackground;
        this.iconTint = iconTint;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object ignored) {
        // The call passes changed with its lowest bit set (changed | 1) through g1.g3_2.b. The
        // composables shown here hand that bit (changed & 1) to the composer's check.
        AnimatedIconKt.AnimatedIcon(onActivate, painter, contentDescription, modifier, enabled, iconSize, swipeFactor,
                revealedElevation, durationMillis, revealedBackground, iconTint, content, (g1.q_2) composer,
                g1.g3_2.b(changed | 1));
        return iw.z_2.a;
    }
}
