package app.interactors;

import library.sync.LibrarySyncManager;

/** The library's play actions on the play queue. */
public final class LibraryInteractor {
    public final LibraryPlayQueue playQueue;

    public LibraryInteractor(LibrarySyncManager player) {
        this.playQueue = new LibraryPlayQueue(player);
    }
}
