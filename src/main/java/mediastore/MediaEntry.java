package mediastore;

/** A media store item to move: which one, and the path (folder/name) its file is to be at. */
public final class MediaEntry {
    public final MediaRef ref;
    public final String path;

    public MediaEntry(MediaRef ref, String path) {
        this.ref = ref;
        this.path = path;
    }
}
