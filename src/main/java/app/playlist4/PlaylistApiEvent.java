package app.playlist4;

import app.components.ComponentApi;

/** A screen event the host acts on: open the playlist of this id. */
public final class PlaylistApiEvent implements ComponentApi {
    public final long playlistId;

    public PlaylistApiEvent(long playlistId) {
        this.playlistId = playlistId;
    }
}
