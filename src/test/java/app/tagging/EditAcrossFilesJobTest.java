/*
 * Builds three silent WAV files known to a stub media store, inserts matching library rows, and
 * writes their tags through the editor before the library-wide rename and genre replace. The first
 * test reads every file's tags back with jaudiotagger. The second expects the rename of an empty
 * artist name to fail and leave its row in place.
 */
package app.tagging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import editor.EditorInteractor;
import injection.AppComponentFactory;
import java.io.File;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An artist renamed (ARTIST/ALBUM_ARTIST where equal) and a genre replaced in every file of the library rows; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class EditAcrossFilesJobTest {
    /** The field's text in the file, null while the file can't be read. */
    private static String tag(File file, FieldKey key) {
        try {
            // Any exception from reading the file or looking up the field becomes null.
            return AudioFileIO.read(file).getTag().getFirst(key);
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void renameArtistAndGenreInEachFile() throws Exception {
        EditorInteractor editor = AppComponentFactory.component.editorInteractor();
        TagFiles.registerMediaStore();
        File a = TagFiles.wav("a.wav", 11), b = TagFiles.wav("b.wav", 12), other = TagFiles.wav("c.wav", 13);
        TagFiles.sql("INSERT INTO artists (id, name) VALUES (1, 'Old'), (2, 'Else')");
        // Compositions 1 and 2 (media ids 11 and 12) belong to artist 1 'Old', and composition 3
        // (media id 13) to artist 2 'Else'.
        TagFiles.composition(1, 11, 1L, null);
        TagFiles.composition(2, 12, 1L, null);
        TagFiles.composition(3, 13, 2L, null);
        TagFiles.sql("INSERT INTO genres (id, name) VALUES (1, 'Rock')");
        // Genre 1 'Rock' links compositions 1 and 3 only, so file b is not among the genre's
        // files.
        TagFiles.sql("INSERT INTO genre_entries (genreId, compositionId, position) VALUES (1, 1, 0), (1, 3, 0)");
        editor.editArtist(1, "Old").blockingAwait();
        editor.editAlbumArtist(1, "Old").blockingAwait();
        editor.editArtist(2, "Old").blockingAwait();
        // b's album artist differs from its artist, so the rename must leave it as Guest.
        editor.editAlbumArtist(2, "Guest").blockingAwait();
        editor.editArtist(3, "Else").blockingAwait();
        editor.editGenre(1, "Rock", -1).blockingAwait();
        // c is given Pop and then Rock. The replace swaps only Rock, so c ends with Pop, Metal, as
        // its assertion below checks.
        editor.editGenre(3, "Pop", -1).blockingAwait();
        editor.editGenre(3, "Rock", -1).blockingAwait();

        editor.renameArtist("Old", "New").blockingAwait();
        editor.replaceGenre("Rock", "Metal").blockingAwait();

        assertEquals("New", tag(a, FieldKey.ARTIST));
        assertEquals("New", tag(a, FieldKey.ALBUM_ARTIST));
        assertEquals("New", tag(b, FieldKey.ARTIST));
        assertEquals("Guest", tag(b, FieldKey.ALBUM_ARTIST));
        assertEquals("Else", tag(other, FieldKey.ARTIST));
        assertEquals("Metal", tag(a, FieldKey.GENRE));
        assertArrayEquals(new String[] {"Pop", "Metal"}, app.batch.MiscHelpers.splitCommaList(tag(other, FieldKey.GENRE)));
        // b was never given a genre, so its readable file yields an empty GENRE field rather than
        // null.
        assertEquals("", tag(b, FieldKey.GENRE));
        // The artist row keeps id 1 under the new name.
        assertEquals(Long.valueOf(1), app.library.LibraryRows.dao().queryLong("SELECT id FROM artists WHERE name = 'New'"));
    }

    @Test
    public void renamingAnEmptyArtistNameIsRefused() throws Exception {
        EditorInteractor editor = AppComponentFactory.component.editorInteractor();
        TagFiles.registerMediaStore();
        TagFiles.wav("d.wav", 31);
        TagFiles.sql("INSERT INTO artists (id, name) VALUES (9, '')");
        TagFiles.composition(9, 31, 9L, null);
        // The error is awaited for up to 5 s and matched by message text. String.valueOf turns a
        // null message into "null" instead of throwing.
        editor.renameArtist("", "New").test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(e -> String.valueOf(e.getMessage()).contains("empty name"));
        // The empty-named row is still there with id 9.
        assertEquals(Long.valueOf(9), app.library.LibraryRows.dao().queryLong("SELECT id FROM artists WHERE name = ''"));
    }
}
