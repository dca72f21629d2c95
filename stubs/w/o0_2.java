// Stand-in for Compose's EnterExitTransitionKt (minified w.o0_2): a = fadeIn$default(spec, mask),
// d = fadeOut$default(spec, mask) (mask bit 2 leaves the invisible alpha at 0), a_5 = the default
// spring of the slides.
package w;

public final class o0_2 {
    public static final x.k2_2 a_5 = new x.k2_2(new x.i1_2<>(1f, 400f));

    private o0_2() {
    }

    public static EnterTransition a(x.g0_2 spec, int mask) {
        return new e1_2(new t1_2(new t1_2.Fade(0f, spec), null, null, null, null, 14));
    }

    public static ExitTransition d(x.g0_2 spec, int mask) {
        return new g1_2(new t1_2(new t1_2.Fade(0f, spec), null, null, null, null, 14));
    }
}
