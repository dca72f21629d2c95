package tf;

import android.app.PendingIntent;

/** A request the user must confirm first: the pending intent that asks for it. */
public final class PendingIntentException extends RuntimeException {
    public final PendingIntent pendingIntent;

    public PendingIntentException(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
