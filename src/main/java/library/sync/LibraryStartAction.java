/*
 * Action that resumes library playback, but only if LIBRARY is already the current source.
 */
package library.sync;

import io.reactivex.rxjava3.functions.Action;
import kotlin.Unit;

public final class LibraryStartAction implements Action {
    public final LibrarySyncManager controller;

    public LibraryStartAction(LibrarySyncManager albumRepository) {
        this.controller = albumRepository;
    }

    @Override // Action
    public final void run() {
        PlaybackController playback = this.controller.playback;
        PlaybackSource source = PlaybackSource.LIBRARY;
        synchronized (playback.lock) {
            // No state switch happens here, so while another source is current, running this
            // changes nothing.
            if (source == playback.currentState) {
                playback.host.resume();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
