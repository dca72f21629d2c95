/*
 * Keeps the view model, sheet controller and changed flags of one excludedFoldersSheet call. m
 * runs the sheet again with those same values on the composer it is given.
 */
package app.excludedfolders;

import sheet.BottomSheetController;

/** Restarts ExcludedFoldersKt.excludedFoldersSheet with the same arguments. */
public final class ExcludedFoldersSheetRestart implements ww.p_2 {
    private final ExcludedFoldersViewModel viewModel;
    private final BottomSheetController controller;
    private final int changed;

    public ExcludedFoldersSheetRestart(ExcludedFoldersViewModel viewModel, BottomSheetController controller, int changed) {
        this.viewModel = viewModel;
        this.controller = controller;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object ignored) {
        // The lowest bit of changed is set before the flags are handed on.
        ExcludedFoldersKt.excludedFoldersSheet(viewModel, controller, (g1.q_2) composer, g1.g3_2.b(changed | 1));
        return iw.z_2.a;
    }
}
