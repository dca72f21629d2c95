/*
 * Action that writes a media item's TITLE field through FileEditor.setField, wrapping the value in
 * a FieldValueWriter. The edit goes through the same in-place or scratch-copy path as every other
 * field.
 */
package app.tagging;

import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;

import org.jaudiotagger.tag.TagException;
import jv.Action;

public final class SetTitleTask implements Action {
    public final FileEditor editor;
    public final MediaItem item;
    public final String title;

    public SetTitleTask(FileEditor editor, MediaItem item, String title) {
        this.editor = editor;
        this.item = item;
        this.title = title;
    }

    @Override
    public void run() throws IOException, TagException, FieldDataInvalidException {
        FileEditor editor = this.editor;
        editor.setField(this.item, FieldKey.TITLE, this.title);
    }
}
