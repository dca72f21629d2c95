package app.balance;

import audio.StereoVolume;

/** The stereo balance screen of the player settings. */
public interface BalanceScreen {
    /** Receives the channel volumes when the balance slider is released. */
    interface BalanceCallback {
        void onBalanceChanged(StereoVolume volume);
    }
}
