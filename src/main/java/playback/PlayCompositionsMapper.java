package playback;

import java.util.List;

import app.interactors.LibraryPlayQueue;
import library.sync.LibrarySyncManager;

/** Maps a list of compositions to the playing of it from its start. */
public final class PlayCompositionsMapper implements jv.j {
    public final LibrarySyncManager player;

    public PlayCompositionsMapper(LibrarySyncManager player) {
        this.player = player;
    }

    @Override
    public Object apply(Object compositions) {
        return new LibraryPlayQueue(player).startPlaying(-1, (List) compositions);
    }
}
