package app.layout;

/** Two panes side by side (a third under them if given); each pane is a composable of (action, composer, changed). */
public final class TwoPaneLayout {
    private TwoPaneLayout() {
    }

    public static void twoPane(ww.q_2 first, ww.q_2 second, ww.q_2 third, float spacing, long color, float startPadding,
            float topPadding, float endPadding, float bottomPadding, float firstWeight, float secondWeight,
            g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-1751376391);
        first.f(null, c, 0);
        second.f(null, c, 0);
        if (third != null) {
            third.f(null, c, 0);
        }
        g1.f3_2 restart = c.V();
        if (restart != null) {
            restart.d = (restartComposer, restartChanged) -> {
                twoPane(first, second, third, spacing, color, startPadding, topPadding, endPadding, bottomPadding, firstWeight,
                        secondWeight, (g1.q_2) restartComposer, changed | 1);
                return iw.z_2.a;
            };
        }
    }
}
