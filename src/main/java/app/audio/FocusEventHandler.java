/*
 * Copies the packed value of each accepted FocusState into a new FocusState on the given
 * AudioVolumeManager, where adjustVolume reads it.
 */
package app.audio;

import state.FocusState;

import jv.g_2;

public final class FocusEventHandler<T> implements g_2 {
    public final AudioVolumeManager focusController;

    public FocusEventHandler(AudioVolumeManager manager) {
        this.focusController = manager;
    }

    @Override
    public final void accept(Object obj) {
        long state = ((FocusState) obj).value;
        focusController.focusState = new FocusState(state);
    }

}
