package app.data;

import app.playback.PlayerState;
import app.playback.QueueState;

/** The player, library and queue state that the widgets observe; one per process (graph singleton). */
public final class LibraryRepository {
    public final PlayerState player = new PlayerState();
    public final LibraryStore store = new LibraryStore();
    public final QueueState queue = new QueueState();
}
