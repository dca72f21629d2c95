package app.sync;

import tasks.SyncOutcome;

/** A run that ends with an error (or is stopped) reports FAILED. */
public final class ErrorFallback implements jv.j {
    @Override
    public Object apply(Object error) {
        return SyncOutcome.FAILED;
    }
}
