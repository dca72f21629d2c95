/*
 * Callable that removes all artwork from one media item's tags by running a RemoveArtworkVisitor
 * through FileEditor.editFile.
 */
package app.tagging;

import media.MediaItem;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.jaudiotagger.tag.FieldDataInvalidException;

import org.jaudiotagger.tag.TagException;

public final class ClearArtworkCallable implements Callable<Object> {
    public final FileEditor editor;
    public final MediaItem item;

    public ClearArtworkCallable(FileEditor editor, MediaItem item) {
        this.editor = editor;
        this.item = item;
    }

    @Override
    public Object call() throws IOException, TagException, FieldDataInvalidException {
        RemoveArtworkVisitor visitor = new RemoveArtworkVisitor();
        // The result is the long file length that editFile returns, boxed as the callable's Object
        // result.
        return this.editor.editFile(this.item, visitor);
    }
}
