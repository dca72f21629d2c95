package mediastore;

/** A media store item to set up: which one and under what name, and the path its file is at now. */
public final class MediaEntry {
    public final MediaRef ref;
    public final String path;

    public MediaEntry(MediaRef ref, String path) {
        this.ref = ref;
        this.path = path;
    }
}
