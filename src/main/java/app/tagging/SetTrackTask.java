/*
 * Action that runs a GenreMover, built with the editor and the two int values, over one media item
 * through FileEditor.editFile.
 */
package app.tagging;

import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;

import org.jaudiotagger.tag.TagException;
import jv.Action;

public final class SetTrackTask implements Action {
    public final FileEditor editor;
    public final MediaItem item;
    public final int track;
    public final int total;

    public SetTrackTask(FileEditor editor, MediaItem item, int track, int total) {
        this.editor = editor;
        this.item = item;
        this.track = track;
        this.total = total;
    }

    @Override
    public void run() throws IOException, TagException, FieldDataInvalidException {
        FileEditor editor = this.editor;
        // Unlike the single-field tasks, this calls editFile directly, and the file size it
        // returns is discarded.
        editor.editFile(this.item, new GenreMover(editor, this.track, this.total));
    }
}
