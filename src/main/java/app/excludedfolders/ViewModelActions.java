package app.excludedfolders;

import app.composition.IgnoredFolder;
import errorcommands.ErrorCommand;

/**
 * The sheet's callbacks on its view model: kind 0 gives the text an error is shown with, kind 1
 * lets a tapped folder back into the library.
 */
public final class ViewModelActions implements ww.l_2 {
    public final int kind;
    public final ExcludedFoldersViewModel viewModel;

    public ViewModelActions(int kind, ExcludedFoldersViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object obj) {
        if (kind == 0) {
            return ((ErrorCommand) obj).message;
        }
        viewModel.removeFolder((IgnoredFolder) obj);
        return iw.z_2.a;
    }
}
