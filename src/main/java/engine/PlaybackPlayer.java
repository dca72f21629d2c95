package engine;

import app.player.Playback;
import event.PlayerEvent;
import media.MediaItem;

/** Runs the engine on an app.player.Playback (the player chain of PlaylistPlayer). */
public final class PlaybackPlayer implements playercontrol.PlayerController {
    public final Playback playback;

    public PlaybackPlayer(Playback playback) {
        this.playback = playback;
    }

    @Override
    public void play() {
        playback.play();
    }

    @Override
    public void pause() {
        playback.pause();
    }

    @Override
    public void seekTo(long position) {
        playback.seekTo(position);
    }

    @Override
    public void setSpeed(float speed) {
        playback.setSpeed2(speed);
    }

    @Override
    public fv.q_2<Long> getPosition() {
        return playback.getPosition();
    }

    @Override
    public fv.a_2 prepare(MediaItem item) {
        return playback.prepareSource(item, null);
    }

    @Override
    public fv.l_2<PlayerEvent> events() {
        return playback.getState();
    }

    @Override
    public void stop() {
        playback.stop();
    }

    @Override
    public void release() {
        playback.release();
    }
}
