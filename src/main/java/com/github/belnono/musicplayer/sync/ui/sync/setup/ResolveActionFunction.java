/*
 * Handles the resolve button on an enabled storage row: StorageAdapter calls it with the row's
 * Storage and the requested StorageAction, and it acts on the SetupSyncActivity it is bound to.
 * The action's ordinal picks one of four responses: restart authorization for the storage type,
 * resolve through the presenter's sync interactor and show the storage error, resolve and open the
 * app store page, or open the system storage manager.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import actions.StorageAction;

import models.Storage;
import app.storage.StorageInfo;

import syncsetup.SetupSyncView;

public final class ResolveActionFunction extends FunctionReferenceImpl implements Function2 {

    public ResolveActionFunction(int i, Object obj, Class clazz, String str, String str2, int i2) {
        super(i, obj, clazz, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Storage storage = (Storage) obj;
        StorageAction action = (StorageAction) obj2;
        SetupSyncActivity activity = (SetupSyncActivity) this.receiver;
        // Branches follow the declaration order of StorageAction, so reordering its constants
        // changes which response runs; an ordinal outside 0 to 3 throws
        // NoWhenBranchMatchedException.
        switch (action.ordinal()) {
            case 0:
                activity.startAuthorization(storage.storageInfo.type);
                break;
            case 1: {
                SetupSyncPresenter presenter = activity.getPresenter();
                StorageInfo storageInfo = storage.storageInfo;
                SetupSyncView errorView = presenter.getViewState();
                // Errors from the completable go to the view's showErrorMessage, while
                // showStorageError below runs as soon as the subscribe call returns, not from a
                // completion callback.
                presenter.subscribeCompletable(presenter.syncInteractor.resolveStorageAction(storageInfo), errorCommand -> {
                    errorView.showErrorMessage(errorCommand);
                    return Unit.INSTANCE;
                });
                SetupSyncView viewState = presenter.getViewState();
                int storageType = storageInfo.type;
                viewState.showStorageError(storageInfo.accountName, storageType);
                break;
            }
            case 2: {
                SetupSyncPresenter presenter = activity.getPresenter();
                StorageInfo storageInfo = storage.storageInfo;
                SetupSyncView errorView = presenter.getViewState();
                presenter.subscribeCompletable(presenter.syncInteractor.resolveStorageAction(storageInfo), errorCommand -> {
                    errorView.showErrorMessage(errorCommand);
                    return Unit.INSTANCE;
                });
                presenter.getViewState().openAppStorePage();
                break;
            }
            case 3: {
                Intent intent = new Intent("android.os.storage.action.MANAGE_STORAGE");
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Could not open storage manager", 0).show();
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
