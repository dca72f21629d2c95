/*
 * Wraps a PendingIntent so it can be passed where an IntentHolderContract is expected, exposing it
 * unchanged.
 */
package app.notification;

import android.app.PendingIntent;
import intents.IntentHolderContract;

public final class PendingIntentHolder implements IntentHolderContract {

    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent intent) {
        this.pendingIntent = intent;
    }
}
