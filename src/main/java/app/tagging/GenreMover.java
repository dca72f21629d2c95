/*
 * Reorders the comma-separated genre field of a tag. It splits the first GENRE value, moves one
 * entry by repeated adjacent swaps, and writes the list back joined with comma and space.
 */
package app.tagging;

import app.batch.MiscHelpers;
import editing.TagEditor;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

public final class GenreMover implements TagEditor {
   public final FileEditor editor;
   public final int fromIndex;
   public final int toIndex;

   public GenreMover(FileEditor editor, int fromIndex, int toIndex) {
      this.editor = editor;
      this.fromIndex = fromIndex;
      this.toIndex = toIndex;
   }

   // Moves the genre at fromIndex to toIndex by swapping it with its neighbours
   @Override
   public final void edit(Object o) throws FieldDataInvalidException {
      Tag tag = (Tag)o;
      String[] genres = MiscHelpers.splitCommaList(tag.getFirst(FieldKey.GENRE));
      int next = this.fromIndex;
      int target = this.toIndex;
      int current;
      String swapped;
      // Example: [A, B, C] with fromIndex 0 and toIndex 2 swaps positions 0 and 1 to get [B, A,
      // C], then 1 and 2 to get [B, C, A]. The other entries keep their relative order.
      if (next < target) {
         for(current = next; current < target; current = next) {
            next = current + 1;
            swapped = genres[current];
            genres[current] = genres[next];
            genres[next] = swapped;
         }
      } else {
         for(current = next; current > target; current = next) {
            next = current - 1;
            swapped = genres[current];
            genres[current] = genres[next];
            genres[next] = swapped;
         }
      }

      StringBuilder builder = new StringBuilder();

      // Both indices must lie inside the split array, or the swaps throw
      // ArrayIndexOutOfBoundsException. When the indices are equal, neither loop runs, but the
      // field is still rewritten.
      for(next = 0; next < genres.length; ++next) {
         builder.append(genres[next]);
         if (next < genres.length - 1) {
            builder.append(", ");
         }
      }

      tag.setField(FieldKey.GENRE, builder.toString());
   }
}
