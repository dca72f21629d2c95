package interactors;

/** The music player (PlayerModule); the graph builds library.sync.PlaybackHost. */
public interface MusicPlayerInteractor {
}
