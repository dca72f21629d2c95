package mediastore;

import compositions.DeletedComposition;
import java.util.List;

/** Keeps the media store in step with the library's files. */
public interface MediaManager {
    void remove(DeletedComposition composition);

    void addAll(List<MediaEntry> entries);
}
