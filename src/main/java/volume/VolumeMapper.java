package volume;

import android.media.AudioManager;

/** Maps a volume-changed broadcast to the current music stream level. */
public final class VolumeMapper implements jv.j {
    public final AudioManager manager;

    public VolumeMapper(AudioManager manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(Object intent) {
        return new tv.m_2<>(() -> manager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
