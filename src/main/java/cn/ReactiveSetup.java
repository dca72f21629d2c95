/*
 * For each subscriber, creates two fresh source streams and wires them together. Items loaded from
 * the repository and progress streams increment pageCount and report it to listener. Each id event
 * switches to a new ItemLoader whose DOWNLOAD states bump pageIndex for errorHandler and whose
 * progress is forwarded to completion. The sink turns both source streams into the completable
 * that downstream actually receives. Disposing that completable also disposes both internal
 * subscriptions.
 */
package cn;

import app.sync.DisposeAction;
import app.sync.SyncEngine;

import fv.CompletableOnSubscribe;
import fv.ImageLoader;

import fw.ProgressListener;

import nv.LambdaObserver;

import sv.AlbumsRepository;

import ww.BiFunctionCallback;
import ww.DrawFunction;

import xw.IntRef;

public final class ReactiveSetup implements CompletableOnSubscribe {
    public final ImageLoader source;
    public final BiFunctionCallback sink;
    public final DrawFunction listener;
    public final SyncEngine scheduler;
    public final DrawFunction errorHandler;
    public final DrawFunction completion;

    public ReactiveSetup(ImageLoader source, BiFunctionCallback sink, DrawFunction listener, SyncEngine scheduler, DrawFunction errorHandler, DrawFunction completion) {
        this.source = source;
        this.sink = sink;
        this.listener = listener;
        this.scheduler = scheduler;
        this.errorHandler = errorHandler;
        this.completion = completion;
    }

    @Override
    public final void subscribe(tv.CompletableCreate.Emitter downstream) {
        fv.Observable events = ProgressListener.create();
        ProgressListener progress = ProgressListener.create();
        // Both counters start at 0 and are created anew for each subscription, so separate
        // subscribers never share counts.
        IntRef pageIndex = new IntRef();
        IntRef pageCount = new IntRef();
        gv.CompositeDisposable disposables = new gv.CompositeDisposable();
        AlbumsRepository repository = new AlbumsRepository<>(events);
        // Loaded items combine the repository over events with the progress stream and are
        // observed on the source scheduler.
        fv.Observable loaded = new rv.TriggeredObservable<>(repository, progress);
        ImageLoader loader = source;
        fv.Observable loadedItems = loaded.observeOn(loader);
        CountingConsumer counting = new CountingConsumer<>(listener, pageCount);
        lv.Callbacks.ErrorConsumer errorSink;
        // Both internal subscriptions send errors to the same default error consumer.
        LambdaObserver countSubscriber = new LambdaObserver<>(counting, errorSink = lv.Callbacks.ON_ERROR);
        loadedItems.subscribe(countSubscriber);
        disposables.add(countSubscriber);
        // switchMap drops the previous id's inner stream when a new id arrives, so only the latest
        // id reports progress.
        fv.Observable itemsForIds = events.switchMap(new ItemLoader<>(scheduler, loader, errorHandler, pageIndex));
        ValueForwarder forwarder = new ValueForwarder<>(completion);
        itemsForIds.getClass();
        LambdaObserver idSubscriber = new LambdaObserver<>(forwarder, errorSink);
        itemsForIds.subscribe(idSubscriber);
        disposables.add(idSubscriber);
        fv.Completable result = (fv.Completable) sink.invoke(events, progress);
        // Disposes both subscriptions when the resulting completable is disposed
        DisposeAction disposeAction = new DisposeAction(1, disposables);
        // getClass null-checks the completable returned by sink before it is attached.
        result.getClass();
        downstream.attach(new ov.DisposingCompletable(result, disposeAction));
    }
}
