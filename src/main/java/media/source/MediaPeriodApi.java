package media.source;

import java.io.IOException;

/** One period of a source (Media3's MediaPeriod): prepared once, then it tells its callback. */
public interface MediaPeriodApi {
    void prepare(Callback callback);

    /** Throws the error that stopped preparation, if there is one. */
    void maybeThrowPrepareError() throws IOException;

    interface Callback {
        void onPrepared(MediaPeriodApi period);
    }
}
