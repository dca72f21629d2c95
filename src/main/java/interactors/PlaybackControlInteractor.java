package interactors;

import repositories.UiStateRepository;

/**
 * Playback control over the music player (PlayerModule; the role of
 * library.sync.PlaybackController).
 */
public final class PlaybackControlInteractor {
    public final MusicPlayerInteractor musicPlayerInteractor;
    public final UiStateRepository uiStateRepository;

    public PlaybackControlInteractor(MusicPlayerInteractor musicPlayerInteractor,
            UiStateRepository uiStateRepository) {
        this.musicPlayerInteractor = musicPlayerInteractor;
        this.uiStateRepository = uiStateRepository;
    }
}
