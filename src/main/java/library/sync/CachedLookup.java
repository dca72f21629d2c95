/*
 * Resolves a Long key to a MediaItem, preferring an already known item over a fresh load. The map
 * and the loader's engine supply the item, and the key's subject travels with the result.
 */
package library.sync;

import java.util.Map;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import media.MediaItem;

public final class CachedLookup<T, R> implements Function {
    public final PlaylistLoader playlistLoader;
    public CachedLookup(Map<Long, ? extends MediaItem> map, PlaylistLoader playlistLoader2, BehaviorSubject<Long> listener) {
        // The map is only read here, so the cast to a non-wildcard type is used for get calls
        // alone.
        this.positionMap = (Map<Long, MediaItem>) map;
        this.playlistLoader = playlistLoader2;
        this.positionSubject = listener;
    }

    @Override // Function
    public final Object apply(Object obj) {
        Long l = (Long) obj;
        MediaItem item = this.positionMap.get(l);
        // A hit in positionMap gives Single.just with the item; a miss streams content for the key
        // from the loader's sync engine and converts each FileRecord through SnapshotWrapper.
        Single e = item != null ? Single.just(item) : new SingleMap<>(this.playlistLoader.sourceFactory.streamContent(l), SnapshotWrapper.INSTANCE);
        // The chosen Single is wrapped together with the subject and the same key.
        return new tv.g_2<>(e, new kf.h_2(1, this.positionSubject, l));
    }

    public final Map<Long, MediaItem> positionMap;

    public final BehaviorSubject<Long> positionSubject;
}
