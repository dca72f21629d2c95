/*
 * Bound to the presenter and called with a StorageSetupSettings. It builds the completable from
 * the sync interactor's setupStorage and calls k on it with the presenter's uiScheduler. The
 * result is passed with a SetupSubscribeConsumer and then a PresenterAction, both holding the
 * presenter, into the source that subscribeCompletable receives, and errors are routed to
 * showErrorMessage.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup;

import callbacks.PresenterAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import storage.StorageSetupSettings;

import syncsetup.SetupSubscribeConsumer;
import syncsetup.SetupSyncView;

public final class StorageFlowFunction extends FunctionReferenceImpl implements Function1 {

    public StorageFlowFunction(int i,
                               Object obj,
                               Class clazz,
                               String str,
                               String str2,
                               int i2) {
        super(i, obj, clazz, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        StorageSetupSettings settings = (StorageSetupSettings) obj;
        SetupSyncPresenter presenter = (SetupSyncPresenter) this.receiver;
        ov.p_2 completable = presenter.syncInteractor.setupStorage(settings).k(presenter.uiScheduler);
        SetupSubscribeConsumer onSubscribe = new SetupSubscribeConsumer(0, presenter);
        ov.r_2 peek = new ov.r_2(completable, onSubscribe, lv.a_2.d, lv.a_2.c);
        PresenterAction onFinally = new PresenterAction(1, presenter);
        ov.f_2 source = new ov.f_2(peek, onFinally);
        // The view state is fetched once here and captured by the error lambda, so errors go to
        // the view state current at invocation time.
        SetupSyncView viewState = presenter.getViewState();
        presenter.subscribeCompletable(source, errorCommand -> {
            viewState.showErrorMessage(errorCommand);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
