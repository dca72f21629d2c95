// Stand-in for Compose animation-core's AnimationScope under the tool-invented name
// app.animation.AnchoredDragState: offsetState = the state that holds the animated value, converter =
// typeConverter (x.j2_2), anchor = velocityVector, settle() = cancelAnimation (the animation stops
// where it is).
package app.animation;

import g1.MutableState;
import g1.SnapshotState;

public final class AnchoredDragState<T, V extends x.t_2> {
    public final MutableState<T> offsetState;
    public final x.j2_2<T, V> converter;
    public V anchor;
    private boolean running = true;

    public AnchoredDragState(T initialValue, x.j2_2<T, V> converter, V initialVelocityVector) {
        this.offsetState = new SnapshotState<>(initialValue);
        this.converter = converter;
        this.anchor = initialVelocityVector;
    }

    public boolean isRunning() {
        return running;
    }

    public void settle() {
        running = false;
    }
}
