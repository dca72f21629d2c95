/*
 * Routes player callbacks to two actions: every error reaching h goes to the PlaybackErrorAction,
 * and w triggers the PlaybackEndAction for a single value only.
 */
package playback;

import app.player.PlaybackEndAction;
import app.player.PlaybackErrorAction;

import r6.a0_2;
import r6.y_2;

public final class SessionListener implements a0_2.b_2 {
    public final PlaybackEndAction endAction;
    public final PlaybackErrorAction errorAction;

    public SessionListener(PlaybackEndAction endAction, PlaybackErrorAction errorAction) {
        this.endAction = endAction;
        this.errorAction = errorAction;
    }

    @Override
    public final void h(y_2 error) {
        errorAction.onError(error);
    }

    @Override
    public final void w(int reason) {
        // Any reason other than 4 is dropped without any action.
        if (reason == 4) {
            PlaybackEndAction endAction = this.endAction;
            endAction.onEnded();
        }
    }
}
