/*
 * Action that resets the host's paused-at mark to 0, then plays the player and starts progress
 * updates, in that order.
 */
package library.sync;

import io.reactivex.rxjava3.functions.Action;

public final class ResetPositionAction implements Action {
    public ResetPositionAction(PlaybackHost playbackHost) {
        this.host = playbackHost;
    }

    @Override // Action
    public final void run() {
        PlaybackHost playbackHost = this.host;
        playbackHost.pausedAt = 0;
        playbackHost.player.play();
        playbackHost.startUpdates();
    }

    public final PlaybackHost host;
}
