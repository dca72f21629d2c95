/*
 * Error that extracts an IntentSender from its cause, so that the cause's resolution can be
 * launched; it targets API 30.
 */
package cn;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.IntentSender;

import androidx.fragment.app.v0_2;

import b2.ApiChecks;
import b2.RecoverableActions;
import b2.ThrowableCasts;

import errors.ErrorInfo;

@SuppressLint("UseRequiresApi")
@TargetApi(30)
public final class ResolvableException extends ErrorInfo {
    public final IntentSender intentSender;

    public ResolvableException(String message, Throwable cause) {
        super(message);
        IntentSender intentSender;
        // A recoverable cause supplies the sender through its user action's intent, and a
        // PendingIntentException supplies it from its pending intent; any other cause is passed to
        // v0_2.d, and construction does not complete.
        if (ApiChecks.isRecoverable(cause)) {
            intentSender = RecoverableActions.getUserAction(ThrowableCasts.asRecoverable(cause)).getActionIntent().getIntentSender();
        } else {
            if (!(cause instanceof tf.PendingIntentException)) {
                v0_2.d("Unknown throwable type: ", cause);
                throw null;
            }
            intentSender = ((tf.PendingIntentException) cause).pendingIntent.getIntentSender();
        }
        this.intentSender = intentSender;
    }
}
