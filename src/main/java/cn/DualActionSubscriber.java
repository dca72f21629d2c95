/*
 * Holder whose failure callback runs through ComponentInitAction's component and permission
 * checks.
 */
package cn;

import iw.Unit;

import ww.ContentInfo;

public final class DualActionSubscriber extends SubscriptionHolder {
    public DualActionSubscriber(f.LauncherOwner owner, ContentInfo<Unit> onReady, ContentInfo<Unit> onFailed) {
        super(owner, onReady, new ComponentInitAction(onFailed));
    }
}
