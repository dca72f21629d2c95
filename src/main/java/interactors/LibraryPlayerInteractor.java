package interactors;

/** Plays the library (PlayerModule); the graph builds library.sync.LibrarySyncManager. */
public interface LibraryPlayerInteractor {
}
