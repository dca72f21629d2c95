/*
 * Maps each emitted id to a stream of its sync states, observed on the given scheduler and
 * filtered to DOWNLOAD states. The result concatenates two parts. The first is a stage over the
 * filtered stream that bumps the shared counter and reports the count to onResult. The second is a
 * SyncTask over the same filtered stream.
 */
package cn;

import app.sync.SyncEngine;

import fv.ImageLoader;

import iw.Unit;

import jv.Function;

import app.rx.ConsumerDelegate;

import sv.FilterObservable;
import sv.HeadObservable;
import sv.ObserveOnObservable;
import sv.SyncTask;

import xw.IntRef;

import files.FileId;

import ww.DrawFunction;

public final class ItemLoader<T, R> implements Function {
    public final SyncEngine<FileId, ?, Long> query;
    public final ImageLoader scheduler;
    public final DrawFunction<Integer, Unit> onResult;
    public final IntRef counter;

    public ItemLoader(SyncEngine<FileId, ?, Long> query, ImageLoader scheduler, DrawFunction<? super Integer, Unit> onResult, IntRef counter) {
        this.query = query;
        this.scheduler = scheduler;
        this.onResult = (DrawFunction<Integer, Unit>) onResult;
        this.counter = counter;
    }

    @Override
    public final Object apply(Object input) {
        Long id = (Long) input;
        ObserveOnObservable items = query.observeStateFor(id).observeOn(scheduler);
        FilterObservable filtered = new FilterObservable<>(items, DownloadPredicate.INSTANCE);
        // The kind 0 mapper pre-increments the counter and passes the new value to onResult for
        // each value it receives.
        MediaQueryMapper mapper = new MediaQueryMapper(0, onResult, counter);
        HeadObservable mapped = new HeadObservable<>(filtered);
        ConsumerDelegate subscriber = new ConsumerDelegate<>(mapper);
        // concat subscribes to the SyncTask only after the counting stage completes, so the two
        // stages never run at the same time.
        return fv.Observable.concat(new sv.DoOnEachObservable<>(mapped, subscriber, lv.Callbacks.EMPTY_CONSUMER, lv.Callbacks.EMPTY_ACTION), new SyncTask<>(filtered));
    }
}
