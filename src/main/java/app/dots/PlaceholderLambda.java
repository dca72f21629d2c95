/*
 * Empty composable body that ComposableCache wraps as the default bottom bar ProgressLayout uses
 * when defaults are evaluated.
 */
package app.dots;

public final class PlaceholderLambda implements ww.p_2 {
    // Composes nothing; only skips when allowed.
    @Override
    public final Object m(Object composerArg, Object changedArg) {
        g1.q_2 composer = (g1.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.C(changed & 1, (changed & 3) != 2)) {
            composer.v();
        }
        return iw.z_2.a;
    }
}
