// Stand-in for Media3's MediaPeriod (tool-renamed media.source.MediaPeriodApi): one period of a
// source, prepared once, then it tells its callback.
package media.source;

import java.io.IOException;

public interface MediaPeriodApi {
    void prepare(Callback callback);

    /** Throws the error that stopped preparation, if there is one. */
    void maybeThrowPrepareError() throws IOException;

    interface Callback {
        void onPrepared(MediaPeriodApi period);
    }
}
