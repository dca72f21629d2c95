/*
 * Turns an optional playback source into an observable: a present source is emitted once through
 * Observable.just, while an absent one returns a fixed shared value.
 */
package library.sync;

import common.OptionalValue;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class ActiveStateMapper<T, R> implements Function {
    public static final ActiveStateMapper INSTANCE = new ActiveStateMapper();

    @Override // Function
    public final Object apply(Object obj) {
        // The cast fails with ClassCastException unless the input is an OptionalValue.
        PlaybackSource playbackSource = (PlaybackSource) ((OptionalValue) obj).value;
        if (playbackSource != null) {
            return Observable.just(playbackSource);
        }
        return sv.j0_2.l;
    }
}
