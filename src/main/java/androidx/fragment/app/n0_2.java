// Merged lambda class (minified androidx.fragment.app.n0_2); kind 1 releases AudioPlayer's
// ExoPlayer and detaches the equalizer effect from its session.
package androidx.fragment.app;

import app.player.AudioPlayer;
import audio.equalizer.EqualizerEffect;
import audio.equalizer.EqualizerSelector;

public final class n0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public n0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only kind 1 does anything; any other kind makes run a no-op.
        if (kind == 1) {
            AudioPlayer player = (AudioPlayer) target;
            EqualizerSelector selector = player.mediaFactory;
            EqualizerEffect effect = selector.effect;
            // The effect is detached from the selector's audio session and then cleared, so a
            // repeated run skips the detach. The ExoPlayer is released whether or not an effect
            // was attached.
            if (effect != null) {
                effect.detach(selector.audioSessionId);
                selector.effect = null;
            }
            player.getPlayerInstance().release();
        }
    }
}
