/*
 * Calls p(false) on the player instance it is given. If the selector currently holds an equalizer
 * effect, it then detaches that effect from the selector's audio session id, and returns the unit
 * value a.
 */
package app.player;

import audio.equalizer.EqualizerEffect;
import audio.equalizer.EqualizerSelector;

/** Pauses the ExoPlayer (kind 0) and detaches the equalizer effect from its session. */
public final class PauseCommand implements ww.l_2<y6.q_2, iw.z_2> {
    public final int kind;
    public final AudioPlayer player;

    public PauseCommand(int kind, AudioPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public iw.z_2 b(y6.q_2 exoPlayer) {
        exoPlayer.p(false);
        EqualizerSelector selector = player.mediaFactory;
        EqualizerEffect effect = selector.effect;
        // The selector may hold no effect, and then there is nothing to detach.
        if (effect != null) {
            effect.detach(selector.audioSessionId);
        }
        return iw.z_2.a;
    }
}
