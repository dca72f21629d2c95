/*
 * Provides a shared accessor, INSTANCE, that returns an AppPlayList's name field, like
 * TrackNameAccessor; compareStoragePlaylists uses it for lookups.
 */
package app.playlist2;

import storage.playlist.AppPlayList;

import xw.s_2;

public final class TrackTitleAccessor extends s_2 {
    public static final TrackTitleAccessor INSTANCE = new TrackTitleAccessor(AppPlayList.class, "name", "getName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((AppPlayList) receiver).name;
    }

    public TrackTitleAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
