/*
 * Turns a failure into a TaskSource that runs a FailedOperation for the batch of media items being
 * edited. Each item is converted to a Uri through the editor's FileLocator, and the editor's
 * ContentPathResolver is passed along with the error.
 */
package app.tagging;

import android.net.Uri;

import media.MediaItem;
import jv.Function;
import paths.ContentPathResolver;
import app.storage.FailedOperation;
import sources.TaskSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FailureMapper implements Function<Throwable, Object> {
    public final FileEditor editor;
    public final List items;

    public FailureMapper(FileEditor editor, List items) {
        this.editor = editor;
        this.items = items;
    }

    @Override
    public Object apply(Throwable t) {
        FileEditor fileEditor = this.editor;
        ContentPathResolver database = fileEditor.database;
        FileLocator fileLocator = fileEditor.fileLocator;
        // toUri returns null for unsupported item types, and that null is kept, so uris stays the
        // same size as the item list.
        Objects.requireNonNull(fileLocator);
        List<MediaItem> itemList = this.items;
        ArrayList<Uri> uris = new ArrayList<>(itemList.size());
        for (MediaItem item : itemList) {
            uris.add(fileLocator.toUri(item));
        }
        FailedOperation operation = new FailedOperation(t, database, uris);
        return new TaskSource(operation);
    }
}
