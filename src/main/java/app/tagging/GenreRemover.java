/*
 * Deletes every entry equal to the given genre from a tag's comma-separated GENRE field and writes
 * the remaining entries back joined with comma and space.
 */
package app.tagging;

import app.batch.MiscHelpers;
import editing.TagEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

public final class GenreRemover implements TagEditor {
   public final FileEditor editor;
   public final String genre;

   public GenreRemover(FileEditor editor, String genre) {
      this.editor = editor;
      this.genre = genre;
   }

   @Override
   public final void edit(Object o) throws FieldDataInvalidException {
      Tag tag = (Tag)o;
      String[] genres = MiscHelpers.splitCommaList(tag.getFirst(FieldKey.GENRE));
      ArrayList remaining = new ArrayList(Arrays.asList(genres));
      int removed = 0;

      int index;
      for(index = 0; index < genres.length; ++index) {
         if (genres[index].equals(this.genre)) {
            // Each earlier removal shifts later entries left by one, so the index is reduced by
            // the count already removed. For [Rock, Pop, Rock] this removes index 0 and then index
            // 2 - 1 = 1, which leaves [Pop].
            remaining.remove(index - removed);
            ++removed;
         }
      }

      StringBuilder builder = new StringBuilder();
      Iterator iterator = remaining.iterator();
      // Matching is exact and case-sensitive. If every entry matched, the field is set to an empty
      // string.
      if (iterator.hasNext()) {
         while(true) {
            builder.append((CharSequence)iterator.next());
            if (!iterator.hasNext()) {
               break;
            }

            builder.append((CharSequence)", ");
         }
      }

      tag.setField(FieldKey.GENRE, builder.toString());
   }
}
