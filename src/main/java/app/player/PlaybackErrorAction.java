package app.player;

import event.PlayerEvent;

/** Reports a playback error of AudioPlayer, mapped through AudioPlayer.mapError, as Failed. */
public final class PlaybackErrorAction {
    public final AudioPlayer player;

    public PlaybackErrorAction(AudioPlayer player) {
        this.player = player;
    }

    public void onError(r6.y_2 error) {
        player.eventSubject.f(new PlayerEvent.Failed(AudioPlayer.mapError(error)));
    }
}
