package app.player;

import event.PlayerEvent;

/** Reports the end of AudioPlayer's track as Completed. */
public final class PlaybackEndAction {
    public final AudioPlayer player;

    public PlaybackEndAction(AudioPlayer player) {
        this.player = player;
    }

    public void onEnded() {
        player.eventSubject.f(PlayerEvent.Completed.INSTANCE);
    }
}
