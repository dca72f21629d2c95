/*
 * Action that runs a GenreReplacer, built from the two strings, over one media item's tags through
 * FileEditor.editFile.
 */
package app.tagging;

import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;

import org.jaudiotagger.tag.TagException;
import jv.Action;

public final class SetTagPairTask implements Action {
    public final FileEditor editor;
    public final MediaItem item;
    public final String first;
    public final String second;

    public SetTagPairTask(FileEditor editor, MediaItem item, String first, String second) {
        this.editor = editor;
        this.item = item;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() throws IOException, TagException, FieldDataInvalidException {
        FileEditor editor = this.editor;
        GenreReplacer replacer = new GenreReplacer(this.first, this.second);
        // The file length that editFile returns is dropped, and read, write and tag errors from
        // the edit pass out of run.
        editor.editFile(this.item, replacer);
    }
}
