/*
 * Tag editor that adds one genre to the comma-separated GENRE field of a jaudiotagger Tag, either
 * at a zero-based position among the existing genres or at the end. It refuses input that contains
 * a comma and genres already present, then writes the rebuilt string back as one field value.
 */
package app.tagging;

import util.arrays.ArrayUtils;
import strings.StringJoiner;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

import app.errors.DuplicateGenreException;
import app.errors.TextException;
import editing.TagEditor;

public final class AddGenreVisitor implements TagEditor {
    public final String value;
    // zero-indexed position, or -1 for end of list.
    public final int index;

    public AddGenreVisitor(String value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public void edit(Object obj) throws FieldDataInvalidException {
        Tag tag = (Tag) obj;
        // The comma check runs on the untrimmed value, so a comma anywhere is refused with a
        // TextException that carries just the comma character.
        int commaIndex = this.value.indexOf(',');
        if (commaIndex != -1)
            throw new TextException(String.valueOf(','));
        String genre = this.value.trim();
        String fullGenre = tag.getFirst(FieldKey.GENRE);

        // The existing field is split on ", ", the same separator this class joins with, and the
        // duplicate test compares against the trimmed value exactly.
        String[] genreList = fullGenre.split(", ");
        if(ArrayUtils.contains(genreList, genre))
            throw new DuplicateGenreException();

        // don't add ", " if there are no genres
        if(!fullGenre.isEmpty()) {
            // Example: with existing "Rock, Jazz", index 1 builds "Rock, Pop, Jazz", while index
            // -1 or 2 (the list length) appends instead.
            if(this.index != -1 && this.index != genreList.length) {
                // insert genre

                StringBuilder b = new StringBuilder();
                for(int i = 0; i < genreList.length; i++) {
                    String g = genreList[i];
                    if(this.index == i) {
                        b.append(genre);
                        b.append(", ");
                    }
                    b.append(g);
                    if(i < genreList.length - 1)
                        b.append(", ");
                }
                genre = b.toString();
            } else {
                // append genre
                genre = StringJoiner.join(fullGenre, ", ", genre);
            }
        }

        tag.setField(FieldKey.GENRE, genre);
    }
}
