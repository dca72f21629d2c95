/*
 * Action that makes EXTERNAL the current source and starts the host at the stored position.
 */
package library.sync;

import io.reactivex.rxjava3.functions.Action;
import kotlin.Unit;

public final class ExternalSeekAction implements Action {
    public final long position;

    public ExternalSeekAction(TextFieldComposable platformPlayback, long j) {
        this.controller = platformPlayback;
        this.position = j;
    }

    @Override // Action
    public final void run() {
        TextFieldComposable owner = this.controller;
        long target = this.position;
        PlaybackController playback = owner.playback;
        PlaybackSource source = PlaybackSource.EXTERNAL;
        // Holding the controller's lock keeps the switch and the start from interleaving with
        // other controller calls. Unlike playFrom, start receives the stored position instead of
        // 0.
        synchronized (playback.lock) {
            playback.switchState(source);
            playback.host.start(target);
            Unit unit = Unit.INSTANCE;
        }
    }

    public final TextFieldComposable controller;
}
