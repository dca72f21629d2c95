/*
 * Draws the excluded folders screen inside the sheet, using the view model's current state value.
 * Taps on a folder reach removeFolder through ViewModelActions of kind 1. Errors go to a snackbar
 * host built on the shared host state.
 */
package app.excludedfolders;

import snackbar.ErrorSnackbarKt;

/** The sheet's content: the screen on the view model's current state, errors in its snackbar host. */
public final class SheetContent implements ww.q_2 {
    public final ExcludedFoldersViewModel viewModel;
    public final d1.k3_2 hostState;

    public SheetContent(ExcludedFoldersViewModel viewModel, d1.k3_2 hostState) {
        this.viewModel = viewModel;
        this.hostState = hostState;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        g1.q_2 group = (g1.q_2) composer;
        o1.i_2 snackbarHost = o1.j.b(-1262391530, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            ErrorSnackbarKt.snackbarHost(hostState, (g1.q_2) c);
            return iw.z_2.a;
        }, group);
        // The state is read with getValue at draw time rather than collected, so a redraw after a
        // new state depends on the activity refreshing the host.
        ExcludedFoldersKt.excludedFoldersScreen((ExcludedFoldersState) viewModel.stateFlow.getValue(),
                new ViewModelActions(1, viewModel), u1.j.a_2.l, snackbarHost, group, 0);
        return iw.z_2.a;
    }
}
