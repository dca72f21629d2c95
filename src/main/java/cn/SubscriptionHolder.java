/*
 * Creates an intent-sender launcher whose results go to a ResultDispatcher that picks between the
 * ready and failed callbacks.
 */
package cn;

import iw.Unit;

import ww.ContentInfo;

public class SubscriptionHolder {
    public final baseactivity.IntentSenderLauncher subscription;

    public SubscriptionHolder(f.LauncherOwner owner, ContentInfo<Unit> onReady, ContentInfo<Unit> onFailed) {
        subscription = new baseactivity.IntentSenderLauncher(owner, new ResultDispatcher(onReady, onFailed));
    }
}
