package app.tracking;

import java.util.List;

/** Hands a failure and the Uris it concerned to the tracker when run. */
public final class TrackFailureAction implements jv.a_2 {
    public final Throwable error;
    public final Tracker tracker;
    public final List<?> uris;

    public TrackFailureAction(Throwable error, Tracker tracker, List<?> uris) {
        this.error = error;
        this.tracker = tracker;
        this.uris = uris;
    }

    @Override
    public void run() {
        tracker.trackFailure(error, uris);
    }
}
