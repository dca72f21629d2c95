package storage.playlist;

/** The name and times of a play_lists row. */
public final class PlaylistInfo {
    public final String name;
    public final long addedTime;
    public final long modifiedTime;

    public PlaylistInfo(String name, long addedTime, long modifiedTime) {
        this.name = name;
        this.addedTime = addedTime;
        this.modifiedTime = modifiedTime;
    }
}
