/*
 * Runs as an action that edits a single media item through the editor's editFile. The edit is a
 * RenameArtistTask built from the two stored values.
 */
package app.tagging;

import org.jaudiotagger.tag.TagException;
import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;

public final class GenreReplaceAction implements jv.a_2 {
   public final FileEditor editor;
   public final MediaItem item;
   public final String firstValue;
   public final String secondValue;

   public GenreReplaceAction(FileEditor editor, MediaItem item, String firstValue, String secondValue) {
      this.editor = editor;
      this.item = item;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public final void run() throws IOException, TagException, FieldDataInvalidException {
      FileEditor editor = this.editor;
      // firstValue and secondValue are passed in the same order they were given to the
      // constructor.
      RenameArtistTask task = new RenameArtistTask(this.firstValue, this.secondValue);
      editor.editFile(this.item, task);
   }
}
