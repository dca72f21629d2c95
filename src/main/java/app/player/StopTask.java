/*
 * Fetches the player instance from AudioPlayer on each run and calls p(false) and then f(0L) on
 * it. If the selector holds an equalizer effect, it then detaches that effect from the selector's
 * audio session.
 */
package app.player;

import audio.equalizer.EqualizerEffect;
import audio.equalizer.EqualizerSelector;

/** Stops like AudioPlayer2: back to the start, paused, equalizer effect detached. */
public final class StopTask implements Runnable {
    public final AudioPlayer player;

    public StopTask(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        y6.q_2 exoPlayer = player.getPlayerInstance();
        exoPlayer.p(false);
        exoPlayer.f(0L);
        EqualizerSelector selector = player.mediaFactory;
        EqualizerEffect effect = selector.effect;
        if (effect != null) {
            effect.detach(selector.audioSessionId);
        }
    }
}
