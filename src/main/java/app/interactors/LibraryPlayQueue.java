package app.interactors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.core.Completable;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackSource;

/**
 * Plays lists of compositions through the library player: play (the list becomes the queue and
 * playback starts), play next (after the current item) and add to queue (at the end).
 */
public final class LibraryPlayQueue {
    public final LibrarySyncManager player;
    /** Set before a new list starts playing. */
    public final AtomicBoolean resetFlag = new AtomicBoolean();

    public LibraryPlayQueue(LibrarySyncManager player) {
        this.player = player;
    }

    /** position is the index of the composition to start with; a negative one starts with the first. */
    public fv.a_2 startPlaying(int position, List compositions) {
        List<Long> ids = ids(compositions);
        if (position > 0 && position < ids.size()) {
            List<Long> rotated = new ArrayList<>(ids.subList(position, ids.size()));
            rotated.addAll(ids.subList(0, position));
            ids = rotated;
        }
        // Plays on the queue's scheduler, after the new item is loaded there (CredentialRefreshFunction), never the one before.
        Completable play = player.results.replaceAll(ids)
                .andThen(Completable.fromAction(() -> player.playback.playFrom(PlaybackSource.LIBRARY)).subscribeOn(player.results.scheduler()));
        return fv.a_2.wrapSource(play);
    }

    public fv.a_2 playNext(List compositions) {
        return fv.a_2.wrapSource(player.results.observeState().firstOrError()
                .flatMapCompletable(state -> player.results.insertAt(state.position + 1, ids(compositions))));
    }

    public fv.a_2 addToQueue(List compositions) {
        return player.results.saveAll(ids(compositions));
    }

    /** The audio ids of compositions (gi.Composition, app.model.Composition, app.model.Track or ids). */
    public static List<Long> ids(List compositions) {
        List<Long> ids = new ArrayList<>(compositions.size());
        for (Object item : compositions) {
            if (item instanceof gi.Composition composition) {
                ids.add(composition.id);
            } else if (item instanceof app.model.Track track) {
                ids.add(track.id);
            } else if (item instanceof app.model.Composition composition) {
                ids.add(composition.id);
            } else {
                ids.add((Long) item);
            }
        }
        return ids;
    }
}
