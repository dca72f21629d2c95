/*
 * Builds a new PlaybackController from a PlaylistManager and a CursorAccess on every get(),
 * fetching both from their providers at call time. PlaylistManager is the type that
 * PlaylistFactory builds.
 */
package app.di;

import app.api.CursorAccess;
import app.service.ServiceModule;
import library.sync.PlaybackController;
import library.sync.PlaylistManager;

public final class SearchFactory implements wu.e_2 {

    public final wu.e_2<PlaylistManager> playlistManagerProvider;

    public final wu.e_2<CursorAccess> cursorAccessProvider;

    public SearchFactory(ServiceModule module, wu.e_2<PlaylistManager> playlistManagerProvider,
            wu.e_2<CursorAccess> cursorAccessProvider) {
        this.playlistManagerProvider = playlistManagerProvider;
        this.cursorAccessProvider = cursorAccessProvider;
    }

    @Override
    public final Object get() {
        PlaylistManager playlistManager = playlistManagerProvider.get();
        CursorAccess cursorAccess = cursorAccessProvider.get();
        // Each call returns a distinct controller, even when both providers hand back shared
        // instances.
        return new PlaybackController(playlistManager, cursorAccess);
    }
}
