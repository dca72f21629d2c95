/*
 * Tag editor that renames an artist by replacing ARTIST and ALBUM_ARTIST only where each one
 * currently equals the old name exactly.
 */
package app.tagging;

import a7.CoroutineUtils;
import app.util.TextUtils2;
import editing.TagEditor;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

public final class RenameArtistTask implements TagEditor {
    public final String oldName;
    public final String newName;

    public RenameArtistTask(String oldName, String newName) {
        this.oldName = oldName;
        this.newName = newName;
    }

    @Override
    public void edit(Object obj) throws FieldDataInvalidException {
        Tag tag = (Tag) obj;
        // A null or empty old name skips all edits and goes to CoroutineUtils.fail. Example: with
        // old name "A", ARTIST "A" and ALBUM_ARTIST "B", only ARTIST changes.
        if (!TextUtils2.isNullOrEmpty(this.oldName)) {
            FieldKey key = FieldKey.ARTIST;
            if (this.oldName.equals(tag.getFirst(key))) {
                tag.setField(key, this.newName);
            }
            FieldKey key2 = FieldKey.ALBUM_ARTIST;
            if (this.oldName.equals(tag.getFirst(key2))) {
                tag.setField(key2, this.newName);
            }
            return;
        }
        CoroutineUtils.fail("renaming empty name is not allowed");
    }
}
