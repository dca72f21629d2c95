/*
 * Builds a PlaybackController from a MusicPlayerInteractor and a UiStateRepository, both fetched
 * anew on each get(). The return type narrows the declared PlaybackControlInteractor to
 * PlaybackController.
 */
package modules;

import app.service.ServiceModule;
import interactors.MusicPlayerInteractor;
import interactors.PlaybackControlInteractor;
import library.sync.PlaybackController;
import library.sync.PlaybackHost;
import repositories.UiStateRepository;

public final class PlaybackControlInteractorFactory implements wu.e_2<PlaybackControlInteractor> {

    /**
     * Supplies the player interactor that get() hands over as the controller's host.
     */
    public final wu.e_2<MusicPlayerInteractor> playlistManagerProvider;

    public final wu.e_2<UiStateRepository> cursorAccessProvider;

    public PlaybackControlInteractorFactory(ServiceModule module, wu.e_2<MusicPlayerInteractor> playlistManagerProvider,
            wu.e_2<UiStateRepository> cursorAccessProvider) {
        this.playlistManagerProvider = playlistManagerProvider;
        this.cursorAccessProvider = cursorAccessProvider;
    }

    @Override
    public final PlaybackController get() {
        MusicPlayerInteractor playlistManager = playlistManagerProvider.get();
        UiStateRepository cursorAccess = cursorAccessProvider.get();
        // The interactor is cast to PlaybackHost, so whatever the provider returns must implement
        // it or this throws ClassCastException.
        return new PlaybackController((PlaybackHost) playlistManager, cursorAccess);
    }
}
