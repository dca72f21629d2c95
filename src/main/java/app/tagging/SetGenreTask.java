/*
 * Action that adds one genre to a media item at a zero-based position, or at the end when the
 * index is -1, by running AddGenreVisitor through FileEditor.editFile.
 */
package app.tagging;

import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;

import org.jaudiotagger.tag.TagException;
import jv.Action;

public final class SetGenreTask implements Action {
    public final FileEditor editor;
    public final MediaItem item;
    public final String genre;
    public final int index;

    public SetGenreTask(FileEditor editor, MediaItem item, String genre, int index) {
        this.editor = editor;
        this.item = item;
        this.genre = genre;
        this.index = index;
    }

    @Override
    public void run() throws IOException, TagException, FieldDataInvalidException {
        AddGenreVisitor visitor = new AddGenreVisitor(this.genre, this.index);
        // The comma and duplicate checks happen inside the visitor, so their exceptions come out
        // of this run call.
        this.editor.editFile(this.item, visitor);
    }
}
