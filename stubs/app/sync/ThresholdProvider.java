// Stand-in for Kotlin's Function0 under the tool-invented name app.sync.ThresholdProvider (Compose
// foundation's velocityThreshold: () -> Float); a ww.a_2 whose a is get.
package app.sync;

public interface ThresholdProvider<R> extends ww.a_2<R> {
    R get();

    @Override
    default R a() {
        return get();
    }
}
