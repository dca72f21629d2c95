package ui.theme;

/** The app's theme around a screen: the material theme with the app typography (TopBarContent). */
public final class AppThemeKt {
    private AppThemeKt() {
    }

    public static void coverScreen(o1.i_2 content, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-1917622561);
        if (c.C(changed & 1, (changed & 3) != 2)) {
            // No scheme of its own: the one provided above (or the default) stays.
            new TopBarContent(null, content).m(c, 3);
        } else {
            c.v();
        }
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = new CoverScreenContent(content, changed);
        }
    }
}
