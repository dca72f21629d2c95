package compat;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** API 26 helper: gives up the focus that request was granted. */
public final class AudioFocusCompat {
    private AudioFocusCompat() {
    }

    public static int abandon(AudioManager manager, AudioFocusRequest request) {
        return manager.abandonAudioFocusRequest(request);
    }
}
