package interactors;

/** Playback control over the music player (PlayerModule); the graph builds library.sync.PlaybackController. */
public interface PlaybackControlInteractor {
}
