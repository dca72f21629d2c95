package primary;

import android.media.audiofx.Equalizer;
import audio.equalizer.BandLevelListener;
import audio.equalizer.EqualizerEffect;

/**
 * Equalizer type 1: Android's Equalizer on the player's session. The low value (in millibels)
 * goes to the lower half of the bands, the high value to the upper half.
 */
public final class PrimaryEqualizer implements BandLevelListener, EqualizerEffect {
    public int low;
    public int high;
    public Equalizer equalizer;

    @Override
    public synchronized void onLowChanged(int value) {
        low = value;
        apply();
    }

    @Override
    public synchronized void onHighChanged(int value) {
        high = value;
        apply();
    }

    @Override
    public synchronized void attach(int audioSessionId) {
        detach(audioSessionId);
        equalizer = new Equalizer(0, audioSessionId);
        equalizer.setEnabled(true);
        apply();
    }

    @Override
    public synchronized void detach(int audioSessionId) {
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
    }

    void apply() {
        if (equalizer == null) {
            return;
        }
        short bands = equalizer.getNumberOfBands();
        short[] range = equalizer.getBandLevelRange();
        for (short band = 0; band < bands; band++) {
            int level = band < bands / 2 ? low : high;
            equalizer.setBandLevel(band, (short) Math.max(range[0], Math.min(range[1], level)));
        }
    }
}
