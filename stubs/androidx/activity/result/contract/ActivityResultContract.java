// Stand-in for androidx.activity.result.contract.ActivityResultContract: the intent a launch starts and
// how its result is read back.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    /** An intent with this action launches the IntentSender in EXTRA_INTENT_SENDER instead. */
    public static final String ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
    public static final String EXTRA_INTENT_SENDER = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST";

    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
