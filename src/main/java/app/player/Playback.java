/*
 * Playback operations shared by AudioPlayer2 and PlaylistPlayer. PlaylistPlayer forwards each call
 * to its current Playback, so callers can use either one the same way.
 */
package app.player;

import audio.StereoVolume;
import media.MediaItem;

public interface Playback {

    void release();

    void stop();

    void seekTo(long position);

    void setLooping(boolean looping);

    void setVolume2(float volume);

    void setSpeed2(float speed);

    fv.q_2<Long> getPosition();

    fv.q_2<Long> getDuration();

    void play();

    void pause();

    void setVolumes(StereoVolume channels);

    /**
     * Allows to observe playback position updates
     */
    fv.l_2<Long> observePosition();

    fw.c_2 getState();

    fv.l_2<Boolean> observeReady();

    fv.a_2 prepareSource(MediaItem i, Exception e);

}
