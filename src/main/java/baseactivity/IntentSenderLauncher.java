/*
 * Registers an activity-result contract with the owner. The contract wraps an IntentSender in an
 * intent and wraps the result code and data intent in an f.a_2 for the callback; launch then
 * starts a sender through that registration.
 */
package baseactivity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.contract.ActivityResultContract;

import results.ResultLauncher;

/** Starts a system IntentSender (a permission request) and passes its result to the callback. */
public final class IntentSenderLauncher {
    public final ResultLauncher<IntentSender> launcher;

    public IntentSenderLauncher(f.LauncherOwner owner, f.b_2<f.a_2> callback) {
        launcher = owner.registerForActivityResult(new ActivityResultContract<IntentSender, f.a_2>() {
            @Override
            public Intent createIntent(Context context, IntentSender input) {
                return new Intent(ACTION_INTENT_SENDER_REQUEST).putExtra(EXTRA_INTENT_SENDER, input);
            }

            @Override
            public f.a_2 parseResult(int resultCode, Intent intent) {
                // The result is not interpreted here: every result code, including a cancel,
                // reaches the callback along with the returned intent, which may be null.
                return new f.a_2(resultCode, intent);
            }
        }, callback);
    }

    // The result goes to a Kotlin callback (cn.SubscriptionHolder).
    public IntentSenderLauncher(f.LauncherOwner owner, ww.DrawFunction<? super f.a_2, ?> onResult) {
        // Adapts the Kotlin function into the f.b_2 callback by method reference, so both
        // constructors share one registration path.
        this(owner, (f.b_2<f.a_2>) onResult::invoke);
    }

    public void launch(IntentSender sender) {
        launcher.launch(sender);
    }
}
