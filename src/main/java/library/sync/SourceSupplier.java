/*
 * Supplies the load for the owner's pending request, building it at most once and keeping it in
 * pendingLoad so that later calls reuse the same object.
 */
package library.sync;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Supplier;
import queue.PlaybackRequest;

public final class SourceSupplier implements Supplier {
    public SourceSupplier(TextFieldComposable platformPlayback) {
        this.controllerRef = platformPlayback;
    }

    @Override // Supplier
    public final Object get() {
        TextFieldComposable owner = this.controllerRef;
        PlaybackRequest request = owner.request;
        // Without a request there is nothing to load, so an error Completable is returned at once.
        if (request == null) {
            return Completable.error(new Exception());
        }
        ov.b_2 cached = owner.pendingLoad;
        if (cached == null) {
            // Once finished, complete right away without caching a new load.
            if (owner.completed.get()) {
                return ov.g_2.l;
            }
            // The load wraps loader.load(request) with callbacks bound to the owner. It is stored
            // before returning, so the next call takes the cached branch.
            cached = new ov.b_2(new ov.n_2<>(new tv.d_2<>(new tv.e_2<>(new tv.h_2<>(owner.loader.load(request), new bf.m0_2(3, owner)), new bf.n0_2(3, owner)), new m_2(owner))));
            owner.pendingLoad = cached;
        }
        return cached;
    }

    public final TextFieldComposable controllerRef;
}
