/*
 * Runs as an action that removes one genre from a media item's tags by building a GenreRemover and
 * applying it through the editor's editFile.
 */
package app.tagging;

import org.jaudiotagger.tag.TagException;
import media.MediaItem;

import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;

public final class GenreRemoveAction implements jv.a_2 {
   public final FileEditor editor;
   public final MediaItem item;
   public final String genre;

   public GenreRemoveAction(FileEditor editor, MediaItem item, String genre) {
      this.editor = editor;
      this.item = item;
      this.genre = genre;
   }

   @Override
   public final void run() throws IOException, TagException, FieldDataInvalidException {
      FileEditor editor = this.editor;
      GenreRemover remover = new GenreRemover(editor, this.genre);
      // Any IOException, TagException or FieldDataInvalidException from the edit passes straight
      // out of run.
      editor.editFile(this.item, remover);
   }
}
