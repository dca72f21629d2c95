/*
 * Action that sets a media item's ALBUM tag field through FileEditor.setField. Any IOException,
 * TagException or FieldDataInvalidException from reading or writing the file passes straight out
 * of run.
 */
package app.tagging;

import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;

import org.jaudiotagger.tag.TagException;
import jv.Action;

public final class SetAlbumTask implements Action {
    public final FileEditor editor;
    public final MediaItem item;
    public final String album;

    public SetAlbumTask(FileEditor editor, MediaItem item, String album) {
        this.editor = editor;
        this.item = item;
        this.album = album;
    }

    @Override
    public void run() throws IOException, TagException, FieldDataInvalidException {
        editor.setField(this.item, FieldKey.ALBUM, this.album);
    }
}
