package interactors;

/** Plays the library (PlayerModule); the graph builds library.sync.LibrarySyncManager. */
public interface LibraryPlayerInteractor {
    /** The play queue's size and whether the player plays (the media browser's root). */
    io.reactivex.rxjava3.core.Observable<iw.Pair<Integer, Boolean>> observeQueueSizeAndPlaying();
}
