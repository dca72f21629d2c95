/*
 * Base for presenters that tie RxJava streams and coroutines to the presenter's lifetime. Each
 * subscribe helper moves results to the uiScheduler and stores the Disposable in
 * presenterDisposable. Launched coroutines and collected flows run in presenterScope on the main
 * dispatcher. onDestroy disposes the subscriptions and cancels the scope, so nothing reaches the
 * view afterwards. Errors are either turned into ErrorInfo by the ErrorParser for the caller's
 * handler, or only logged.
 */
package com.github.belnono.musicplayer.ui.common.mvp;

import errors.ErrorInfo;
import errors.ErrorParser;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.EmptyCoroutineContext;
import moxy.MvpPresenter;
import moxy.MvpView;

/**
 * Base of the app's presenters: streams are observed on the UI scheduler and end with the
 * presenter; their errors go through the error parser to the screen or to the log.
 */
public abstract class AppPresenter<V extends MvpView> extends MvpPresenter<V> {
    public final fv.ImageLoader uiScheduler;
    public final ErrorParser dispatcher;
    /**
     * Every subscription made through keep is added here, so onDestroy can end all of them at
     * once.
     */
    public final gv.b_2 presenterDisposable = new gv.b_2();
    /**
     * SupervisorJob keeps one failing child from cancelling the others. Main.immediate runs the
     * code at once when already on the main thread instead of re-dispatching it.
     */
    public final CoroutineScope presenterScope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    protected AppPresenter(fv.ImageLoader uiScheduler, ErrorParser dispatcher) {
        this.uiScheduler = uiScheduler;
        this.dispatcher = dispatcher;
    }

    /** Runs block in the presenter's scope on the main thread; a failure goes to onError. */
    public final void launchCoroutine(Function1<? super ErrorInfo, ?> onError, Function0<?> block) {
        // The block is a plain Function0, so it runs to completion inside the coroutine without
        // suspending. Any Throwable it throws is parsed and passed to onError rather than
        // propagating to the scope.
        BuildersKt.launch(presenterScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                block.invoke();
            } catch (Throwable e) {
                onError.invoke(dispatcher.parse(e));
            }
            return Unit.INSTANCE;
        });
    }

    /** Collects flow in the presenter's scope on the main thread; each value goes to onEach. */
    public final <T> void collectFlow(kotlinx.coroutines.flow.Flow<? extends T> flow, Function1<? super T, ?> onEach) {
        // Collection runs in presenterScope, so it stops when onDestroy cancels the scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow, (value, continuation) -> {
            onEach.invoke(value);
            return Unit.INSTANCE;
        }), presenterScope);
    }

    public final <T> gv.c_2 subscribeOnUi(ObservableSource<T> source, Function1<? super T, ?> onNext) {
        // Errors from streams subscribed this way are only logged; the view is not told.
        return subscribeWithErrorHandler(source, onNext, e -> {
            dispatcher.logError(e);
            return Unit.INSTANCE;
        });
    }

    public final <T> gv.c_2 subscribeWithErrorHandler(ObservableSource<T> source, Function1<? super T, ?> onNext,
                                                      Function1<? super Throwable, ?> onError) {
        // observeOn moves both onNext and onError onto uiScheduler before the callbacks run.
        return keep(Observable.wrap(source).observeOn(uiScheduler).subscribe(onNext::invoke, onError::invoke));
    }

    public final gv.c_2 subscribeCompletable(CompletableSource source, Function1<? super ErrorInfo, ?> onError) {
        // Completion is ignored; only an error reaches the caller, already parsed into ErrorInfo.
        return keep(Completable.wrap(source).observeOn(uiScheduler)
                .subscribe(() -> { }, e -> onError.invoke(dispatcher.parse(e))));
    }

    public final gv.c_2 subscribeAction(CompletableSource source, Function1<? super ErrorInfo, ?> onError) {
        // Same as subscribeCompletable.
        return subscribeCompletable(source, onError);
    }

    public final gv.c_2 executeWithErrorHandler(CompletableSource source, Function1<? super ErrorInfo, ?> onError) {
        // Same as subscribeCompletable.
        return subscribeCompletable(source, onError);
    }

    public final <T> gv.c_2 subscribeSingle(SingleSource<T> source, Function1<? super T, ?> onSuccess,
                                           Function1<? super ErrorInfo, ?> onError) {
        return keep(Single.wrap(source).observeOn(uiScheduler)
                .subscribe(onSuccess::invoke, e -> onError.invoke(dispatcher.parse(e))));
    }

    private gv.c_2 keep(io.reactivex.rxjava3.disposables.Disposable disposable) {
        // Because the subscription is held here, onDestroy disposes it even if the caller drops
        // the returned handle.
        presenterDisposable.add(disposable);
        return gv.c_2.of(disposable);
    }

    @Override
    public void onDestroy() {
        // The subscriptions are disposed and the scope cancelled before super.onDestroy, so
        // pending results cannot arrive during teardown.
        presenterDisposable.dispose();
        CoroutineScopeKt.cancel(presenterScope, null);
        super.onDestroy();
    }
}
