package focus;

import android.media.AudioManager;

/** Publishes each audio focus change (AudioManager.AUDIOFOCUS_* codes) on focusChanges. */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final fw.c_2<Integer> focusChanges = new fw.c_2<>();

    @Override
    public void onAudioFocusChange(int focusChange) {
        focusChanges.f(focusChange);
    }
}
