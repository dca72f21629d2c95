/*
 * No-argument callback that retries a failed sync action through the presenter held as its
 * receiver. It returns Unit.INSTANCE whether or not a retry was started.
 */
package com.github.belnono.musicplayer.sync.ui.sync.actions;

import functions.ContentInfo;

import xw.FunctionReference;

import app.rx.ObservableUtils;

import syncactions.RetryFunction;
import syncactions.ShowErrorMessageFunction;
import syncactions.SyncActionsView;

import iw.Unit;

public final class ErrorObservingAction extends FunctionReference
        implements ContentInfo {

    @Override
    public final Object invoke() {
        SyncActionsPresenter presenter = (SyncActionsPresenter) this.receiver;
        // retries the failed edit action, replacing the previous subscription
        if (presenter.syncManager != null) {
            // The previous subscription is handed to ObservableUtils.dispose before the field is
            // overwritten on the next line, so the old reference is not simply dropped.
            ObservableUtils.dispose(presenter.subscription, presenter.presenterDisposable);
            // syncManager maps a RetryFunction on the presenter to an action. The second argument
            // binds showErrorMessage on the presenter's view state as a one-argument reference.
            presenter.subscription = presenter.subscribeAction(presenter.syncManager.mapToAction(new RetryFunction(presenter, 0)),
                    new ShowErrorMessageFunction(1, presenter.getViewState(), SyncActionsView.class, "showErrorMessage",
                            "showErrorMessage(Lcom/github/belnono/musicplayer/ui/common/error/ErrorCommand;)V", 0, 0));
        }
        return Unit.INSTANCE;
    }


    public ErrorObservingAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
