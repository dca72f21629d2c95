package volume;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import common.Empty;

/**
 * Emits a trigger whenever an output device comes or goes (each device keeps its own volume);
 * the callback is removed when the stream is disposed.
 */
public final class VolumeReader implements fv.m_2<Object> {
    public final AudioManager manager;

    public VolumeReader(AudioManager manager) {
        this.manager = manager;
    }

    @Override
    public void b(sv.h_2.a_2<Object> emitter) {
        AudioDeviceCallback callback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
                emitter.a(Empty.VALUE);
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
                emitter.a(Empty.VALUE);
            }
        };
        manager.registerAudioDeviceCallback(callback, new Handler(Looper.getMainLooper()));
        kv.b_2.i(emitter, io.reactivex.rxjava3.disposables.Disposable.fromAction(
                () -> manager.unregisterAudioDeviceCallback(callback)));
    }
}
