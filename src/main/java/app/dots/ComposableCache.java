/*
 * Builds the fixed composable wrappers once, when the class loads. ProgressLayout uses them as its
 * default top bar, bottom bar and floating action button, and as the empty snackbar host it gives
 * the scaffold on wide windows.
 */
package app.dots;

import app.converters.a1_2;
import app.converters.c1_2;
import app.converters.d1_2;

public final class ComposableCache {
    public static final o1.i_2 defaultTopBar;
    public static final o1.i_2 defaultBottomBar;
    public static final o1.i_2 defaultFloatingActionButton;
    public static final o1.i_2 emptySnackbarHost;

    static {
        a1_2 topBarBody = new a1_2(1);
        // Each wrapper pairs a fixed integer key with a false flag and a body; the bottom bar and
        // snackbar bodies compose nothing.
        defaultTopBar = new o1.i_2(-1741013147, false, topBarBody);
        PlaceholderLambda bottomBarBody = new PlaceholderLambda();
        defaultBottomBar = new o1.i_2(-949421963, false, bottomBarBody);
        c1_2 unusedBody = new c1_2(1);
        new o1.i_2(-427780364, false, unusedBody);
        d1_2 fabBody = new d1_2(1);
        defaultFloatingActionButton = new o1.i_2(-477843883, false, fabBody);
        EmptyLambda snackbarBody = new EmptyLambda();
        emptySnackbarHost = new o1.i_2(1388489280, false, snackbarBody);
    }
}
