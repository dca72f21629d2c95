/*
 * Action that writes a lyrics string into a media item's LYRICS field through FileEditor.setField.
 * setField discards the edited file's size, so run reports success only by returning without an
 * exception.
 */
package app.tagging;

import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;

import org.jaudiotagger.tag.TagException;
import jv.Action;

public final class SetLyricsTask implements Action {
    public final FileEditor editor;
    public final MediaItem item;
    public final String lyrics;

    public SetLyricsTask(FileEditor editor, MediaItem item, String lyrics) {
        this.editor = editor;
        this.item = item;
        this.lyrics = lyrics;
    }

    @Override
    public void run() throws IOException, TagException, FieldDataInvalidException {
        FileEditor editor = this.editor;
        editor.setField(this.item, FieldKey.LYRICS, this.lyrics);
    }
}
