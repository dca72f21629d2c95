package mediastore;

/** A library composition and the media store item of its file, with the file's name. */
public final class MediaRef {
    public final String name;
    public final long compositionId;
    public final long audioId;

    public MediaRef(String name, long compositionId, long audioId) {
        this.name = name;
        this.compositionId = compositionId;
        this.audioId = audioId;
    }
}
