package com.google.android.gms.internal.auth;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.List;
import java.util.Map;
import library.sync.CachedLookup;
import library.sync.PlaylistLoader;
import media.MediaItem;

/**
 * App lambda (R8 put it in this package): for the map of known files, resolves every id in order
 * through CachedLookup (a miss is loaded from the sync engine) into one list.
 */
public final class m4_2 implements Function<Object, SingleSource<List<MediaItem>>> {
    public final List<Long> ids;
    public final PlaylistLoader loader;
    public final BehaviorSubject<Long> progress;

    public m4_2(List<Long> ids, PlaylistLoader loader, BehaviorSubject<Long> progress) {
        this.ids = ids;
        this.loader = loader;
        this.progress = progress;
    }

    @Override
    public SingleSource<List<MediaItem>> apply(Object map) {
        CachedLookup lookup = new CachedLookup((Map<Long, MediaItem>) map, loader, progress);
        return Flowable.fromIterable(ids)
                .concatMapSingle(id -> (SingleSource<MediaItem>) lookup.apply(id))
                .toList();
    }
}
