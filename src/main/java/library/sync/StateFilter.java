/*
 * Maps each playback state for one source: the real state passes through while that source is
 * current and becomes Inactive otherwise, with currency read at each emission.
 */
package library.sync;

import io.reactivex.rxjava3.functions.Function;
import state.PlaybackState;

public final class StateFilter<T, R> implements Function {
    public final PlaybackController controller;

    public StateFilter(PlaybackController playbackController, PlaybackSource source) {
        this.controller = playbackController;
        this.source = source;
    }

    @Override // Function
    public final Object apply(Object obj) {
        PlaybackState state = (PlaybackState) obj;
        if (this.controller.isCurrent(this.source)) {
            return state;
        }
        return PlaybackState.Inactive.INSTANCE;
    }

    public final PlaybackSource source;
}
