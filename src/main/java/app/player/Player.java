package app.player;

import app.audio.Panning;
import audio.StereoVolume;

/**
 * The older spelling of Playback that app.player.AudioPlayer implements; the defaults bridge the
 * Playback names to it.
 */
public interface Player extends Playback {
    void setVolume(float volume);

    void setPlayWhenReady(boolean playWhenReady);

    void setSpeed(float speed);

    void setPanning(Panning panning);

    void resume();

    fw.c_2 getEvents();

    fv.l_2<Boolean> isPrepared();

    @Override
    default void setVolume2(float volume) {
        setVolume(volume);
    }

    @Override
    default void setSpeed2(float speed) {
        setSpeed(speed);
    }

    @Override
    default void setVolumes(StereoVolume channels) {
        setPanning(new Panning(channels.left, channels.right));
    }

    /** Like AudioPlayer2, this player has no looping of its own. */
    @Override
    default void setLooping(boolean looping) {
    }

    @Override
    default void play() {
        resume();
    }

    @Override
    default fw.c_2 getState() {
        return getEvents();
    }

    @Override
    default fv.l_2<Boolean> observeReady() {
        return isPrepared();
    }
}
