/*
 * Keeps the last low and high values and applies them to a bass boost and a virtualizer on one
 * audio session. The change calls can come before attach; the values are kept and applied once
 * attach creates the effects. Every public method is synchronized on the instance, so the values
 * and the effects change together.
 */
package secondary;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Virtualizer;
import audio.equalizer.BandLevelListener;
import audio.equalizer.EqualizerEffect;

/**
 * Equalizer type 2: bass boost for the low value and virtualizer for the high value, as strengths
 * of 0..1000 on the player's session.
 */
public final class SecondaryEqualizer implements BandLevelListener, EqualizerEffect {
    public int low;
    public int high;
    public BassBoost bassBoost;
    public Virtualizer virtualizer;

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
        // Releases effects left from an earlier attach first, so attaching again never leaves two
        // pairs open.
        detach(audioSessionId);
        bassBoost = new BassBoost(0, audioSessionId);
        try {
            virtualizer = new Virtualizer(0, audioSessionId);
        } catch (RuntimeException e) {
            bassBoost.release();
            bassBoost = null;
            throw e;
        }
        bassBoost.setEnabled(true);
        virtualizer.setEnabled(true);
        apply();
    }

    @Override
    public synchronized void detach(int audioSessionId) {
        // Only bassBoost is tested, because attach sets both effects or neither.
        if (bassBoost != null) {
            bassBoost.release();
            virtualizer.release();
            bassBoost = null;
            virtualizer = null;
        }
    }

    /**
     * This method is not synchronized itself, but every shown caller is.
     */
    void apply() {
        if (bassBoost != null) {
            // Clamped to 0..1000 before the cast to short. For example, 1500 becomes 1000 and -20
            // becomes 0.
            bassBoost.setStrength((short) Math.max(0, Math.min(1000, low)));
            virtualizer.setStrength((short) Math.max(0, Math.min(1000, high)));
        }
    }
}
