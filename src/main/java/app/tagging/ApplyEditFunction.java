/*
 * Maps each media item to a LifecycleSource that wraps a GenreReplaceAction for that item, built
 * from the shared editor and the old and new values. ResetProgressTask sets the listener's
 * progress to 0 when it receives a Subscription, and it is given as the lifecycle hook. The
 * request and cancel slots get empty handlers.
 */
package app.tagging;

import media.MediaItem;
import progress.ProgressListener;
import jv.Function;
import handlers.EmptyHandlers;
import sources.LifecycleSource;
import sources.TaskSource;

public final class ApplyEditFunction implements Function<MediaItem, Object> {
    public final FileEditor editor;
    public final String oldValue;
    public final String newValue;
    public final ProgressListener listener;

    public ApplyEditFunction(FileEditor editor, String oldValue, String newValue, ProgressListener listener) {
        this.editor = editor;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.listener = listener;
    }

    @Override
    public Object apply(MediaItem item) {
        return new LifecycleSource(
                new TaskSource(new GenreReplaceAction(this.editor, item, this.oldValue, this.newValue)),
                new ResetProgressTask(this.listener),
                EmptyHandlers.ON_REQUEST,
                EmptyHandlers.ON_CANCEL);
    }
}
