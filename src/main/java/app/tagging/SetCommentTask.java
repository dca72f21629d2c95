/*
 * Action that writes a comment string into a media item's COMMENT field via FileEditor.setField.
 * The whole audio file is read and rewritten for this one field, in place or through the copy
 * path.
 */
package app.tagging;

import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;

import org.jaudiotagger.tag.TagException;
import jv.Action;

public final class SetCommentTask implements Action {
    public final FileEditor editor;
    public final MediaItem item;
    public final String comment;

    public SetCommentTask(FileEditor editor, MediaItem item, String comment) {
        this.editor = editor;
        this.item = item;
        this.comment = comment;
    }

    @Override
    public void run() throws IOException, TagException, FieldDataInvalidException {
        this.editor.setField(this.item, FieldKey.COMMENT, this.comment);
    }
}
