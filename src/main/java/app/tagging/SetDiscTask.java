/*
 * Action that writes a media item's DISC_NO field through FileEditor.setField, as the decimal
 * string of the disc number.
 */
package app.tagging;

import app.util.TextUtils2;
import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;

import org.jaudiotagger.tag.TagException;
import jv.Action;

public final class SetDiscTask implements Action {
    public final FileEditor editor;
    public final MediaItem item;
    public final Long disc;

    public SetDiscTask(FileEditor editor, MediaItem item, Long disc) {
        this.editor = editor;
        this.item = item;
        this.disc = disc;
    }

    @Override
    public void run() throws IOException, TagException, FieldDataInvalidException {
        FileEditor editor = this.editor;
        String value;
        int defaultValue = TextUtils2.DEFAULT;
        // Example: disc 2 is written as "2", and a null disc is passed on as a null value to
        // FieldValueWriter.
        if (this.disc == null) {
            value = null;
        } else {
            value = this.disc.toString();
        }
        editor.setField(this.item, FieldKey.DISC_NO, value);
    }
}
