/*
 * Action that asks the owner's playback controller to play from the EXTERNAL source, which
 * switches states before starting.
 */
package library.sync;

import io.reactivex.rxjava3.functions.Action;

public final class ExternalPauseAction implements Action {
    public final TextFieldComposable controller;

    public ExternalPauseAction(TextFieldComposable platformPlayback) {
        this.controller = platformPlayback;
    }

    @Override // Action
    public final void run() {
        this.controller.playback.playFrom(PlaybackSource.EXTERNAL);
    }
}
