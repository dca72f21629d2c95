package interactors;


/** Handles the media buttons (PlayerModule). */
public final class MediaButtonsInteractor {
    public final PlaybackControlInteractor playbackControlInteractor;
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final ExternalPlayerInteractor externalPlayerInteractor;
    public final MusicPlayerInteractor musicPlayerInteractor;

    public MediaButtonsInteractor(PlaybackControlInteractor playbackControlInteractor,
            LibraryPlayerInteractor libraryPlayerInteractor,
            ExternalPlayerInteractor externalPlayerInteractor,
            MusicPlayerInteractor musicPlayerInteractor) {
        this.playbackControlInteractor = playbackControlInteractor;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.externalPlayerInteractor = externalPlayerInteractor;
        this.musicPlayerInteractor = musicPlayerInteractor;
    }
}
