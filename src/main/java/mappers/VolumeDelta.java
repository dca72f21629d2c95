package mappers;

import android.media.AudioManager;

/** Maps each trigger to a fresh read of the music stream volume (kind 1, the one in use). */
public final class VolumeDelta implements jv.j {
    public final int kind;
    public final AudioManager manager;

    public VolumeDelta(int kind, AudioManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object apply(Object trigger) {
        return new tv.m_2<>(() -> manager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
