package storage.playlist;

/** A member row of a MediaStore playlist: its own id and the audio id it points at. */
public final class PlaylistMember {
    public final long memberId;
    public final long audioId;

    public PlaylistMember(long memberId, long audioId) {
        this.memberId = memberId;
        this.audioId = audioId;
    }
}
