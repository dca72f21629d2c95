/*
 * Serves two call paths, and which one applies depends on what the request field holds. As a
 * service call, accept casts the request to GetCredentialRequest, wraps the task source in a
 * CredentialCallback and calls getCredential on the connected client's service. As a mapping
 * function, apply treats the request as a LibrarySyncManager and swaps in the newly emitted queue
 * item. It returns a source yielding true or false, refreshing or reloading the playback position
 * along the way.
 */
package app.credential;

import app.batch.MiscHelpers;

import com.google.android.gms.identitycredentials.GetCredentialRequest;

import common.OptionalValue;

import playable.LibraryTrack;

import fv.q_2;

import library.sync.LibrarySeekConsumer;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackController;
import library.sync.PlaybackSource;
import library.sync.PlaybackHost;
import library.sync.TrueMapper;


import app.gms.api.j;

import queue.PlayQueueItem;
import queue.QueueState;

import tv.o_2;

import xw.l_2;

public final class CredentialRefreshFunction implements j, p1.f_2, jv.j {

    /**
     * Holds a GetCredentialRequest, a LibrarySyncManager or a p1.d_2, depending on the constructor
     * used and on the caller.
     */
    public final Object request;

    /**
     * Creates a fresh p1.d_2. When its m flag is clear, it reports through q1.a_2.a if n is
     * already set, then calls a() and sets n.
     */
    public CredentialRefreshFunction() {
        request = new p1.d_2();
        if (!((p1.d_2) request).m) {
            if (((p1.d_2) request).n) {
                q1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
            }
            ((p1.d_2) request).a();
            ((p1.d_2) request).n = true;
        }
    }

    public CredentialRefreshFunction(Object o) {
        this.request = o;
    }

    @Override
    public void accept(Object client, final Object taskSource) {
        GetCredentialRequest request = (GetCredentialRequest) this.request;
        final CredentialServiceClient serviceClient = (CredentialServiceClient) client;
        final CredentialCallback callback = new CredentialCallback((ls.f_2) taskSource);
        final CredentialService service = (CredentialService) serviceClient.u();
        mr.d_2 appAttribution = new mr.d_2(-1, -1, 0, true);
        mr.c_2 options = new mr.c_2(appAttribution, false);
        options.n = false;
        service.getCredential(callback, request, options);
    }

    @Override
    public Object apply(Object o1) {
        final QueueState resultWithSource = (QueueState) o1;
        LibrarySyncManager manager = (LibrarySyncManager) this.request;
        PlayQueueItem currentItem = manager.currentItem;
        final PlayQueueItem newItem = resultWithSource.item;
        // The manager's current item is replaced before any branch runs, so a null item also
        // clears it and the result is false.
        manager.currentItem = newItem;

        if (newItem != null) {
            if (currentItem != null && currentItem.equals(newItem)) {
                // Items that are equal can still differ in storage id, duration or file status,
                // and any of those differences forces a position reload below.
                boolean scrobbleStateChanged = !java.util.Objects.equals(currentItem.storageId, newItem.storageId)
                        || currentItem.duration != newItem.duration
                        || currentItem.fileStatus != newItem.fileStatus;

                boolean sameEntry = MiscHelpers.isSameEntry(currentItem, newItem);

                // Example: the same entry with a new duration reloads the position. Matching
                // fields with a different entry per isSameEntry updates the stored sources in
                // place. Neither change leaves everything as is and yields true.
                if (scrobbleStateChanged || !sameEntry) {
                    LibraryTrack source = new LibraryTrack(newItem);
                    if (scrobbleStateChanged) {
                        q_2 reloaded = manager.observePosition();
                        tv.h_2 seek = new tv.h_2<>(reloaded, new LibrarySeekConsumer<>(manager, source));
                        return new o_2<>(seek, TrueMapper.INSTANCE);
                    }

                    PlaybackController controller = manager.playback;
                    PlaybackSource librarySource = PlaybackSource.LIBRARY;
                    // Holds controller.lock so the positions map and the host source change
                    // together for any other code that takes that lock.
                    synchronized (controller.lock) {
                        // Swap in the refreshed entry where the stored one equals it
                        PlaybackController.PositionEntry state = controller.positions.get(librarySource);
                        if (l_2.a(state != null ? state.source : null, source)) {
                            state.source = source;
                        }

                        // The host is touched only when the library is the active playback source;
                        // sourceSubject subscribers then receive the new track.
                        if (librarySource == controller.currentState) {
                            PlaybackHost playbackState = controller.host;
                            if (l_2.a(playbackState.source, source)) {
                                playbackState.source = source;
                                playbackState.sourceSubject.onNext(new OptionalValue<>(source));
                            }
                        }
                    }
                }

                return q_2.e(Boolean.TRUE);
            } else {
                // A different or first item looks up its position by id and seeks there through
                // LibrarySeekConsumer before the TrueMapper mapping.
                q_2 lookup = manager.results.positionOf(newItem.id);
                tv.h_2 load = new tv.h_2<>(lookup, new LibrarySeekConsumer<>(manager, new LibraryTrack(newItem)));
                return new o_2<>(load, TrueMapper.INSTANCE);
            }
        } else {
            return q_2.e(Boolean.FALSE);
        }
    }
}
