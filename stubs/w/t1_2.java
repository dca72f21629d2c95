// Stand-in for Compose's TransitionData (minified w.t1_2): fade, slide, change size, scale and the
// $default mask (a set bit leaves that part out).
package w;

public final class t1_2 {
    public final Fade fade;
    public final q1_2 slide;
    public final Object changeSize;
    public final Object scale;

    public t1_2(Fade fade, q1_2 slide, Object changeSize, Object scale, Object hold, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.changeSize = (mask & 4) != 0 ? null : changeSize;
        this.scale = (mask & 8) != 0 ? null : scale;
    }

    /** Fade: the alpha at the invisible end and the spec. */
    public static final class Fade {
        public final float alpha;
        public final x.g0_2 spec;

        public Fade(float alpha, x.g0_2 spec) {
            this.alpha = alpha;
            this.spec = spec;
        }
    }

    /** How long the parts of this transition run, in ns. */
    long durationNanos() {
        long d = 0;
        x.t_2 zero = new x.t_2(0f);
        x.t_2 one = new x.t_2(1f);
        if (fade != null) {
            d = Math.max(d, fade.spec.a(x.j2_2.FLOAT).durationNanos(zero, one));
        }
        if (slide != null) {
            d = Math.max(d, slide.spec.a(x.j2_2.FLOAT).durationNanos(zero, one));
        }
        return d;
    }
}
