/*
 * Renames one genre inside a tag's comma-separated GENRE field. It rejects new names that contain
 * a comma or that the duplicate check flags.
 */
package app.tagging;

import app.errors.DuplicateGenreException;
import app.errors.TextException;
import editing.TagEditor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

public final class GenreReplacer implements TagEditor {
   public final String newGenre;
   public final String oldGenre;

   public GenreReplacer(String newGenre, String oldGenre) {
      this.newGenre = newGenre;
      this.oldGenre = oldGenre;
   }

   @Override
   public final void edit(Object o) throws FieldDataInvalidException {
      Tag tag = (Tag)o;
      String newGenre = this.newGenre;
      // 44 is the comma character. A new genre containing a comma would split into two entries, so
      // it is rejected with TextException.
      if (newGenre.indexOf(44) == -1) {
         FieldKey key = FieldKey.GENRE;
         String genres = tag.getFirst(key);
         // When this check returns true for the split list and the new name,
         // DuplicateGenreException is thrown and the tag is left unchanged.
         if (!jw.o_2.m(genres.split(", "), newGenre)) {
            // Pattern.quote and quoteReplacement treat both names as literal text, so characters
            // such as dots or dollar signs are not read as regex syntax or group references.
            genres = genres.replaceFirst(Pattern.quote(this.oldGenre), Matcher.quoteReplacement(newGenre));
            tag.setField(key, genres);
         } else {
            throw new DuplicateGenreException();
         }
      } else {
         throw new TextException(String.valueOf(','));
      }
   }
}
