package interactors;

/** Loads library files for playback and sync; library.sync.PlaylistLoader is the one in use. */
public interface LibrarySyncInteractor {
}
