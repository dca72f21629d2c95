/*
 * Provides a shared accessor, INSTANCE, that returns an AppPlayList's name field; comparePlaylists
 * uses it to key database playlists by name.
 */
package app.playlist2;

import storage.playlist.AppPlayList;

import xw.s_2;

public final class TrackNameAccessor extends s_2 {
    public static final TrackNameAccessor INSTANCE = new TrackNameAccessor(AppPlayList.class, "name", "getName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((AppPlayList) receiver).name;
    }

    public TrackNameAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
