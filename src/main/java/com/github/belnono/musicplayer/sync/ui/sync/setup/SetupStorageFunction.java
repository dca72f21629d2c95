/*
 * Bound to the presenter and called by StorageTypeAdapter with the storage type the user tapped.
 * It reads the storage list from the credentials interactor's repository, passes it with a
 * StoragesMapper into the source handed to subscribeSingle, and uses a SetupStorageCallback
 * holding the presenter and the type as the success handler; failures go to the view's
 * showErrorMessage.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup;

import interactors.StorageCredentialsInteractor;
import interactors.StoragesMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import syncsetup.SetupStorageCallback;
import syncsetup.SetupSyncView;

public final class SetupStorageFunction extends FunctionReferenceImpl implements Function1 {

    public SetupStorageFunction(int i, Object obj, Class clazz, String str, String str2, int i2) {
        super(i, obj, clazz, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The type arrives boxed as a Number and is unboxed to an int before it is captured by
        // SetupStorageCallback.
        int intValue = ((Number) obj).intValue();
        SetupSyncPresenter presenter = (SetupSyncPresenter) this.receiver;
        StorageCredentialsInteractor interactor = presenter.storageCredentialsInteractor;
        sv.p_2 storages = interactor.repository.observeStorages().k();
        StoragesMapper mapper = new StoragesMapper(interactor);
        tv.o_2 source = new tv.o_2<>(storages, mapper);
        SetupStorageCallback onSuccess = new SetupStorageCallback(presenter, intValue);
        SetupSyncView viewState = presenter.getViewState();
        presenter.subscribeSingle(source, onSuccess, errorCommand -> {
            viewState.showErrorMessage(errorCommand);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
