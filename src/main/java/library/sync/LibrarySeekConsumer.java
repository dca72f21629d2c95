/*
 * Consumer that receives a Long position and loads the stored library track into the playback
 * controller under the LIBRARY source at that position.
 */
package library.sync;

import io.reactivex.rxjava3.functions.Consumer;
import playable.LibraryTrack;

public final class LibrarySeekConsumer<T> implements Consumer {
    public LibrarySeekConsumer(LibrarySyncManager albumRepository, LibraryTrack source) {
        this.controller = albumRepository;
        this.source = source;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // The input must be a Long. loadSource prepares the track at once if LIBRARY is current,
        // and makes LIBRARY current if nothing is.
        this.controller.playback.loadSource(this.source, PlaybackSource.LIBRARY, ((Long) obj).longValue());
    }

    public final LibrarySyncManager controller;

    public final LibraryTrack source;
}
