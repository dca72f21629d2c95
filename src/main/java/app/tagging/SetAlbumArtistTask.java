/*
 * Action that writes one ALBUM_ARTIST value into a media item's tags through FileEditor.setField.
 * setField picks in-place or copy-based editing and discards the file size; its read, write and
 * tag errors pass out of run.
 */
package app.tagging;

import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;

import org.jaudiotagger.tag.TagException;
import jv.Action;

public final class SetAlbumArtistTask implements Action {
    public final FileEditor editor;
    public final MediaItem item;
    public final String albumArtist;

    public SetAlbumArtistTask(FileEditor editor, MediaItem item, String albumArtist) {
        this.editor = editor;
        this.item = item;
        this.albumArtist = albumArtist;
    }

    @Override
    public void run() throws IOException, TagException, FieldDataInvalidException {
        this.editor.setField(this.item, FieldKey.ALBUM_ARTIST, this.albumArtist);
    }
}
