package modules;

import interactors.ExternalPlayerInteractor;
import interactors.LibraryPlayerInteractor;
import interactors.MediaButtonsInteractor;
import interactors.MusicPlayerInteractor;
import interactors.PlaybackControlInteractor;
import playerdi.PlayerModule;

/** Builds the media buttons interactor (was app/di FileManagerFactory). */
public final class MediaButtonsInteractorFactory implements wu.e_2<MediaButtonsInteractor> {
    public final wu.e_2<PlaybackControlInteractor> playbackControlInteractorProvider;
    public final wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.e_2<ExternalPlayerInteractor> externalPlayerInteractorProvider;
    public final wu.e_2<MusicPlayerInteractor> musicPlayerInteractorProvider;

    public MediaButtonsInteractorFactory(PlayerModule module,
            wu.e_2<PlaybackControlInteractor> playbackControlInteractorProvider,
            wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.e_2<ExternalPlayerInteractor> externalPlayerInteractorProvider,
            wu.e_2<MusicPlayerInteractor> musicPlayerInteractorProvider) {
        this.playbackControlInteractorProvider = playbackControlInteractorProvider;
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.externalPlayerInteractorProvider = externalPlayerInteractorProvider;
        this.musicPlayerInteractorProvider = musicPlayerInteractorProvider;
    }

    @Override
    public MediaButtonsInteractor get() {
        return new MediaButtonsInteractor(playbackControlInteractorProvider.get(), libraryPlayerInteractorProvider.get(),
                externalPlayerInteractorProvider.get(), musicPlayerInteractorProvider.get());
    }
}
