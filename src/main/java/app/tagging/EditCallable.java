/*
 * Callable that replaces one media item's embedded artwork with the image named by an
 * ArtworkSource, by passing a SetArtworkVisitor to FileEditor.editFile.
 */
package app.tagging;

import media.MediaItem;
import artwork.ArtworkSource;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.jaudiotagger.tag.FieldDataInvalidException;

import org.jaudiotagger.tag.TagException;

public final class EditCallable implements Callable<Object> {
    public final FileEditor editor;
    public final MediaItem item;
    public final ArtworkSource callback;

    public EditCallable(FileEditor editor, MediaItem item, ArtworkSource callback) {
        this.editor = editor;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public Object call() throws IOException, TagException, FieldDataInvalidException {
        // The visitor gets this same editor and uses its context to open the image, and the value
        // returned is the edited file's length.
        return this.editor.editFile(this.item, new SetArtworkVisitor(this.editor, this.callback));
    }
}
