/*
 * Supplies the Moxy view state for the storage-volumes presenter. Each LibraryVolumesView call on
 * State goes to run with a command name, a Moxy strategy class and a lambda that repeats the call
 * on a view. The volume list and the selection use AddToEndSingleStrategy, so only the latest of
 * each stays queued and is replayed to a view that attaches later. Dialogs, shares and messages
 * use OneExecutionStateStrategy, so each reaches a view once and is not replayed.
 */
package com.github.belnono.musicplayer.ui.library.folders.volumes;

import java.util.List;
import java.util.Set;

import app.callbacks.LibraryVolumesView;
import app.composition.IgnoredFolder;
import app.presentation.LambdaViewState;
import errors.ErrorInfo;
import model.Playlist;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import storage.StorageVolume;

/** Gives LibraryVolumesPresenter its view state. */
public class LibraryVolumesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new State, so no command queue is shared between presenters.
        return new State();
    }

    static final class State extends LambdaViewState<LibraryVolumesView> implements LibraryVolumesView {
        @Override
        public void showVolumes(List<StorageVolume> volumes) {
            // The list is screen content, so a view recreated after rotation gets the last volumes
            // shown again.
            run("showVolumes", AddToEndSingleStrategy.class, v -> v.showVolumes(volumes));
        }

        @Override
        public void showSelection(Set<StorageVolume> selected) {
            run("showSelection", AddToEndSingleStrategy.class, v -> v.showSelection(selected));
        }

        @Override
        public void showSelectPlayListDialog(StorageVolume volume) {
            // A dialog request is an event: once delivered it is dropped, so a recreated view does
            // not open the dialog a second time.
            run("showSelectPlayListDialog", OneExecutionStateStrategy.class, v -> v.showSelectPlayListDialog(volume));
        }

        @Override
        public void shareCompositions(List<gi.Composition> compositions) {
            run("shareCompositions", OneExecutionStateStrategy.class, v -> v.shareCompositions(compositions));
        }

        @Override
        public void showAddedToPlayListMessage(Playlist playlist) {
            run("showAddedToPlayListMessage", OneExecutionStateStrategy.class, v -> v.showAddedToPlayListMessage(playlist));
        }

        @Override
        public void showFolderHiddenMessage(IgnoredFolder folder) {
            run("showFolderHiddenMessage", OneExecutionStateStrategy.class, v -> v.showFolderHiddenMessage(folder));
        }

        @Override
        public void showErrorMessage(ErrorInfo errorInfo) {
            run("showErrorMessage", OneExecutionStateStrategy.class, v -> v.showErrorMessage(errorInfo));
        }
    }
}
