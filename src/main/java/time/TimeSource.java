package time;

import android.content.ContentValues;
import android.provider.MediaStore;
import compositions.DeletedComposition;
import java.util.List;
import mediastore.MediaEntry;
import mediastore.MediaManager;
import paths.ContentPathResolver;

/** Time of the library's storage (StorageModule); keeps the media store in step with the library. */
public final class TimeSource implements MediaManager {
    public final ContentPathResolver resolver;

    public TimeSource(ContentPathResolver resolver) {
        this.resolver = resolver;
    }

    /** Starts following the media store again (after a permission request came back). */
    public void initialize() {
        resolver.resumeObserving();
    }

    /** Removes the media store item of a deleted composition's file, if the media store has one. */
    @Override
    public void remove(DeletedComposition composition) {
        Long audioId = resolver.findAudioId(composition.name, ContentPathResolver.toRelativePath(composition.parentId));
        if (audioId != null) {
            resolver.contentResolver.delete(resolver.getUri(audioId), null, null);
        }
    }

    /** Moves each entry's media store item to the entry's path: its folder and its name. */
    @Override
    public void addAll(List<MediaEntry> entries) {
        for (MediaEntry entry : entries) {
            int slash = entry.path.lastIndexOf('/');
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, entry.path.substring(slash + 1));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, ContentPathResolver.toRelativePath(slash < 0 ? "" : entry.path.substring(0, slash)));
            resolver.contentResolver.update(resolver.getUri(entry.ref.audioId), values, null, null);
        }
    }
}
