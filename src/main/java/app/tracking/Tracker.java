package app.tracking;

import java.util.List;

/** Records a failed operation on files (their Uris) for the error reports. */
public interface Tracker {
    void trackFailure(Throwable error, List<?> uris);
}
