package cn;

import iw.Unit;

import ww.ContentInfo;

public class SubscriptionHolder {
    public final vk.ResultLauncher subscription;

    public SubscriptionHolder(f.LauncherOwner owner, ContentInfo<Unit> onReady, ContentInfo<Unit> onFailed) {
        // The launcher owns the dispatcher, which routes each result to onReady or onFailed.
        subscription = new vk.ResultLauncher(owner, new ResultDispatcher(onReady, onFailed));
    }
}
