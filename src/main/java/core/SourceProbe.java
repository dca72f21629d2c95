/*
 * A filter predicate whose result depends only on which source the playback controller currently
 * reports.
 */
package core;

import io.reactivex.rxjava3.functions.Predicate;
import library.sync.PlaybackController;
import library.sync.PlaybackSource;

/** Lets host states through only while source holds the player. */
public final class SourceProbe implements Predicate<Object> {
    public final PlaybackController playback;
    public final PlaybackSource source;

    public SourceProbe(PlaybackController playback, PlaybackSource source) {
        this.playback = playback;
        this.source = source;
    }

    @Override
    public boolean test(Object state) {
        // The state argument is not read, so every value passes or fails alike at a given moment.
        return playback.isCurrent(source);
    }
}
