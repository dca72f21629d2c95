/*
 * Action that stores one artist string in a media item's ARTIST field by delegating to
 * FileEditor.setField. It edits only ARTIST and leaves ALBUM_ARTIST alone, unlike
 * RenameArtistTask.
 */
package app.tagging;

import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;

import org.jaudiotagger.tag.TagException;
import jv.Action;

public final class SetArtistTask implements Action {
    public final FileEditor editor;
    public final MediaItem item;
    public final String artist;

    public SetArtistTask(FileEditor editor, MediaItem item, String artist) {
        this.editor = editor;
        this.item = item;
        this.artist = artist;
    }

    @Override
    public void run() throws IOException, TagException, FieldDataInvalidException {
        this.editor.setField(this.item, FieldKey.ARTIST, this.artist);
    }
}
