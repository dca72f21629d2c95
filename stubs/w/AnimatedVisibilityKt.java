// Stand-in for Compose's AnimatedVisibilityKt under its tool-renamed name; the same as w.d0_2.b.
package w;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    public static void AnimatedVisibility(boolean visible, u1.j modifier, EnterTransition enter, ExitTransition exit,
            String label, ww.q_2 content, g1.Composer composer, int changed, int defaults) {
        d0_2.b(visible, modifier, enter, exit, label, content, (g1.q_2) composer, changed, defaults);
    }
}
