/*
 * Provides a shared accessor, INSTANCE, that returns a Playlist's name field; comparePlaylists
 * uses it to key file playlists by name.
 */
package app.playlist2;

import model.Playlist;

import xw.s_2;

public final class PlaylistNameAccessor extends s_2 {
    public static final PlaylistNameAccessor INSTANCE = new PlaylistNameAccessor(Playlist.class, "name", "getName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((Playlist) receiver).name;
    }

    public PlaylistNameAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
