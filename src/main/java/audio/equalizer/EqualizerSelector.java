package audio.equalizer;

import app.api.SettingsAccess;

import common.CoroutineUtils;

import primary.PrimaryEqualizer;

import secondary.SecondaryEqualizer;

import text.Strings;

public final class EqualizerSelector {
    public final SettingsAccess dispatcher;
    public final PrimaryEqualizer primaryTarget;
    public final SecondaryEqualizer secondaryTarget;
    public int mode;
    public BandLevelListener activeListener;

    public EqualizerSelector(SettingsAccess dispatcher, PrimaryEqualizer primaryTarget, SecondaryEqualizer secondaryTarget) {
        this.dispatcher = dispatcher;
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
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
