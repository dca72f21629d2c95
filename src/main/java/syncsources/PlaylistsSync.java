package syncsources;

/** Syncs the playlists; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class PlaylistsSync {
    public PlaylistsSync() {
    }
}
