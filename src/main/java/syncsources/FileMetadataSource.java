package syncsources;

/** Reads the metadata of local files for the sync; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class FileMetadataSource {
    public final android.content.Context context;

    public FileMetadataSource(android.content.Context context) {
        this.context = context;
    }
}
