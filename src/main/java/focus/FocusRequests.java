package focus;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** API 26 helper: a builder for a full (AUDIOFOCUS_GAIN) focus request. */
public final class FocusRequests {
    private FocusRequests() {
    }

    public static AudioFocusRequest.Builder newBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }
}
