// Stand-in for RxJava's throttleLatest (emitting the last item) under the tool-invented name
// app.flowable.FlowableOps; hands on to io.reactivex.rxjava3.
package app.flowable;

import java.util.concurrent.TimeUnit;

public final class FlowableOps {
    private FlowableOps() {
    }

    /** Passes at most one item per window of millis, always the latest one. */
    public static <T> fv.l_2<T> throttle(fv.l_2<T> source, long millis) {
        return fv.l_2.wrapSource(source.throttleLatest(millis, TimeUnit.MILLISECONDS, true));
    }
}
