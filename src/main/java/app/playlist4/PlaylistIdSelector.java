/*
 * Key selector that returns a Playlist's id, so each lazy list row is keyed by its playlist.
 */
package app.playlist4;

import functions.DrawFunction;
import model.Playlist;

public final class PlaylistIdSelector implements DrawFunction {
    @Override // functions.DrawFunction
    public final Object invoke(Object it) {
        return ((Playlist) it).id;
    }
}
