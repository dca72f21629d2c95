package audio.equalizer;

import app.api.SettingsAccess;

import a7.CoroutineUtils;

import primary.PrimaryEqualizer;

import secondary.SecondaryEqualizer;

import text.Strings;

public final class EqualizerSelector implements playback.AudioPlayer {
    public final SettingsAccess dispatcher;
    public final PrimaryEqualizer primaryTarget;
    public final SecondaryEqualizer secondaryTarget;
    public int mode;
    public BandLevelListener activeListener;
    // The players' audio session and the effect attached to it (app.player.AudioPlayer2, LayoutRunnable).
    public int audioSessionId;
    public EqualizerEffect effect;
    /** The audio focus of that output (the graph's AudioFocusManager), asked by engine.PlaybackPlayer. */
    public audiofocus.AudioFocusManager audioFocus;

    public EqualizerSelector(SettingsAccess dispatcher, PrimaryEqualizer primaryTarget, SecondaryEqualizer secondaryTarget) {
        this.dispatcher = dispatcher;
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
    }

    /**
     * The effect of an equalizer type (1 or 2), which becomes the mode and the active listener; it
     * takes the low and high levels kept in the settings.
     */
    public final EqualizerEffect createEffect(int type) {
        BandLevelListener listener = listenerFor(type);
        mode = type;
        activeListener = listener;
        listener.onLowChanged(dispatcher.getEqualizerLow());
        listener.onHighChanged(dispatcher.getEqualizerHigh());
        return (EqualizerEffect) listener;
    }

    /**
     * Type 1 gives the primary target and 2 the secondary. Any other value goes to
     * CoroutineUtils.fail, and null is returned if that call returns.
     */
    public final BandLevelListener listenerFor(int i) {
        if (i != 1) {
            if (i != 2) {
                CoroutineUtils.fail(Strings.concat("unknown equalizer type: ", i));
                return null;
            }
            return secondaryTarget;
        }
        return primaryTarget;
    }
}
