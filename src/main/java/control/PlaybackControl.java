/*
 * Declares player controls: prepare a media item into a handle, start, stop, seek, speed, volume
 * and mute setters, reactive streams for volume, state, duration and mute, and release.
 */
package control;

import audio.StereoVolume;
import media.MediaItem;
import session.PlaybackHandle;

/** VolumeController's face: the player chain's controls under their older names. */
public interface PlaybackControl {
    void stop();

    void setVolumeLevel(float weight);

    void setListener(StereoVolume listener);

    void release();

    fv.l_2<Long> observeVolume();

    fw.c_2 getTimeline();

    fv.q_2<Long> observeState();

    fv.q_2<Long> getDuration();

    fv.l_2<Boolean> observeMuted();

    PlaybackHandle prepare(MediaItem song);

    void start();

    void setMuted(boolean val);

    void seekTo(long milis);

    void setSpeed(float s);
}
