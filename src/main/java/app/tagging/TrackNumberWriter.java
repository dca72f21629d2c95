/*
 * Runs as an action that writes a media item's TRACK field through the editor's setField. The new
 * value comes from an optional track number.
 */
package app.tagging;

import org.jaudiotagger.tag.TagException;
import media.MediaItem;
import app.util.TextUtils2;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;

public final class TrackNumberWriter implements jv.a_2 {
   public final FileEditor editor;
   public final MediaItem item;
   public final Long trackNumber;

   public TrackNumberWriter(FileEditor editor, MediaItem item, Long trackNumber) {
      this.editor = editor;
      this.item = item;
      this.trackNumber = trackNumber;
   }

   @Override
   public final void run() throws IOException, TagException, FieldDataInvalidException {
      FileEditor editor = this.editor;
      FieldKey key = FieldKey.TRACK;
      int defaultValue = TextUtils2.DEFAULT;
      Long trackNumber = this.trackNumber;
      String value;
      // A null track number becomes a null value for setField; otherwise the decimal text is used,
      // so 7 becomes "7".
      if (trackNumber == null) {
         value = null;
      } else {
         value = trackNumber.toString();
      }

      editor.setField(this.item, key, value);
   }
}
