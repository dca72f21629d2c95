/*
 * Click listener shared by two screens and picked by kind. For kind 0 on the library volumes
 * screen, a click with no selection plays every composition in the library. With volumes selected,
 * it plays them and leaves selection mode. Any other kind makes the enabled-media-players screen
 * show its player list.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.belnono.musicplayer.ui.library.folders.volumes.LibraryVolumesPresenter;
import com.github.belnono.musicplayer.ui.settings.player.impls.EnabledMediaPlayersPresenter;

import library.LibraryFilesInteractor;

import kotlin.reflect.KProperty;

import library.sync.LibrarySyncManager;

import playback.PlayCompositionsMapper;

import playersettings.EnabledMediaPlayersFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 expects target to be a LibraryVolumesFragment; any other value expects an
     * EnabledMediaPlayersFragment, and a wrong pairing throws ClassCastException on click.
     */
    public final int kind;
    public final Fragment target;

    public ClickHandler(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment target = this.target;
        switch (kind) {
            case 0:
                LibraryVolumesFragment fragment = (LibraryVolumesFragment) target;
                KProperty<Object>[] properties = LibraryVolumesFragment.delegatedProperties;
                LibraryVolumesPresenter presenter = fragment.getPresenter();
                if (presenter.selectedVolumes.isEmpty()) {
                    // nothing selected: play everything from the library
                    LibraryFilesInteractor filesInteractor = presenter.libraryVolumesInteractor.libraryFilesInteractor;
                    // The whole-library compositions are wrapped with a PlayCompositionsMapper
                    // built from the interactor's sync manager, so playback is started by the
                    // mapper once the compositions arrive.
                    tv.t_2 compositions = filesInteractor.repository.getCompositionsInFolder(null);
                    LibrarySyncManager librarySyncManager = filesInteractor.librarySyncManager;
                    PlayCompositionsMapper mapper = new PlayCompositionsMapper(librarySyncManager);
                    // Failures of the whole-library play go to the view's showErrorMessage; this
                    // branch does not touch selection mode.
                    presenter.subscribeCompletable(new tv.k_2<>(compositions, mapper),
                            new PlayAllErrorReference(1, presenter.getViewState(), LibraryVolumesView.class, "showErrorMessage", "showErrorMessage(Lcom/github/belnono/musicplayer/ui/common/error/ErrorCommand;)V", 0));
                    return;
                }
                // playVolumes is handed the live selectedVolumes collection before
                // closeSelectionMode runs, so the volumes to play are passed while the selection
                // still holds them.
                LibraryVolumesPresenter.playVolumes(presenter, presenter.selectedVolumes);
                presenter.closeSelectionMode();
                return;
            default:
                EnabledMediaPlayersFragment playersFragment = (EnabledMediaPlayersFragment) target;
                KProperty<Object>[] playersProperties = EnabledMediaPlayersFragment.delegatedProperties;
                EnabledMediaPlayersPresenter playersPresenter = playersFragment.getPresenter();
                // Shows the presenter's stored mediaPlayers as they are at click time; nothing is
                // reloaded here.
                playersPresenter.getViewState().showMediaPlayers(playersPresenter.mediaPlayers);
                return;
        }
    }
}
