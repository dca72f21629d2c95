/*
 * Keeps every argument of one PagerDefaults.pagerOverlay call so that Compose can rerun that call
 * with the same values when its scope is invalidated. m is the restart block: Compose calls it
 * with a new composer and it repeats the call.
 */
package app.layout;

/** Restarts PagerDefaults.pagerOverlay with the arguments it was called with. */
public final class PagerOverlayRestart implements ww.p_2<Object, Object, Object> {
    /**
     * Each field is a copy of the argument of the same name, so the rerun draws what the first
     * call drew.
     */
    private final o1.i_2 content;
    private final o1.i_2 overlay;
    private final u1.j modifier;
    private final float pageSpacing;
    private final long containerColor;
    private final float edgeFraction;
    private final float widthFraction;
    private final float heightFraction;
    private final float offsetFraction;
    private final float scaleFraction;
    private final float elevation;
    private final int changed;

    public PagerOverlayRestart(o1.i_2 content, o1.i_2 overlay, u1.j modifier, float pageSpacing, long containerColor,
            float edgeFraction, float widthFraction, float heightFraction, float offsetFraction, float scaleFraction,
            float elevation, int changed) {
        this.content = content;
        this.overlay = overlay;
        this.modifier = modifier;
        this.pageSpacing = pageSpacing;
        this.containerColor = containerColor;
        this.edgeFraction = edgeFraction;
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
        this.offsetFraction = offsetFraction;
        this.scaleFraction = scaleFraction;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object ignored) {
        // changed | 1 sets the mask's lowest bit, Compose's force flag, so the rerun recomposes
        // instead of skipping as unchanged; the arguments keep the order that pagerOverlay
        // declares.
        PagerDefaults.pagerOverlay(content, overlay, modifier, pageSpacing, containerColor, edgeFraction, widthFraction,
                heightFraction, offsetFraction, scaleFraction, elevation, (g1.q_2) composer, g1.g3_2.b(changed | 1));
        return iw.z_2.a;
    }
}
