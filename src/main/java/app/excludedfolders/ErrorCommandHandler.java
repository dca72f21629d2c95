/*
 * Turns a folder argument into a removal job on the excluded-folders view model. b casts its
 * argument to IgnoredFolder and the inherited m field to ExcludedFoldersViewModel, then starts a
 * FolderRemovalJob through BaseViewModel.launchJob, with sendErrorMessage as the error route.
 */
package app.excludedfolders;

import base.BaseViewModel;

import app.composition.IgnoredFolder;

import references.CommandReference;

public final class ErrorCommandHandler extends xw.k_2 implements ww.l_2 {
    public ErrorCommandHandler(int arity, Object obj, Class cls, String str, String str2, int flags) {
        super(arity, obj, cls, str, str2, flags);
    }

    @Override
    public final Object b(Object obj) {
        IgnoredFolder folder = (IgnoredFolder) obj;
        ExcludedFoldersViewModel viewModel = (ExcludedFoldersViewModel) this.m;
        // Throws NullPointerException here when m holds null, before any job is launched.
        viewModel.getClass();
        BaseViewModel.launchJob(viewModel,
                new CommandReference(1, viewModel, ExcludedFoldersViewModel.class, "sendErrorMessage",
                        "sendErrorMessage(Lcom/github/sampledev/musicplayer/ui/common/error/ErrorCommand;)V", 0, 1),
                new FolderRemovalJob(viewModel, folder, null), 6);
        return iw.z_2.a;
    }
}
