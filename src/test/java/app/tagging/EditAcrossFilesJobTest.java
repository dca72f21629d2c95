package app.tagging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import editor.EditorInteractor;
import injection.AppComponentFactory;
import java.io.File;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J58: an artist renamed, an album set and a genre replaced in every file of the library rows. */
@RunWith(RobolectricTestRunner.class)
public class EditAcrossFilesJobTest {
    private static Tag tag(File file) throws Exception {
        return AudioFileIO.read(file).getTag();
    }

    @Test
    public void renameArtistAlbumAndGenreInEachFile() throws Exception {
        EditorInteractor editor = AppComponentFactory.component.editorInteractor();
        TagFiles.registerMediaStore();
        File a = TagFiles.wav("a.wav", 11), b = TagFiles.wav("b.wav", 12), other = TagFiles.wav("c.wav", 13);
        TagFiles.sql("INSERT INTO artists (id, name) VALUES (1, 'Old'), (2, 'Else')");
        TagFiles.sql("INSERT INTO albums (id, artistId, name) VALUES (5, 1, 'First')");
        TagFiles.composition(1, 11, 1L, 5L);
        TagFiles.composition(2, 12, 1L, 5L);
        TagFiles.composition(3, 13, 2L, null);
        TagFiles.sql("INSERT INTO genres (id, name) VALUES (1, 'Rock')");
        TagFiles.sql("INSERT INTO genre_entries (genreId, compositionId, position) VALUES (1, 1, 0), (1, 3, 0)");
        editor.editArtist(1, "Old").blockingAwait();
        editor.editAlbumArtist(1, "Old").blockingAwait();
        editor.editArtist(2, "Old").blockingAwait();
        editor.editAlbumArtist(2, "Guest").blockingAwait();
        editor.editArtist(3, "Else").blockingAwait();
        editor.editGenre(1, "Rock", -1).blockingAwait();
        editor.editGenre(3, "Pop", -1).blockingAwait();
        editor.editGenre(3, "Rock", -1).blockingAwait();

        editor.renameArtist("Old", "New").blockingAwait();
        editor.renameAlbum(5, "Second").blockingAwait();
        editor.replaceGenre("Rock", "Metal").blockingAwait();

        assertEquals("New", tag(a).getFirst(FieldKey.ARTIST));
        assertEquals("New", tag(a).getFirst(FieldKey.ALBUM_ARTIST));
        assertEquals("New", tag(b).getFirst(FieldKey.ARTIST));
        assertEquals("Guest", tag(b).getFirst(FieldKey.ALBUM_ARTIST));
        assertEquals("Else", tag(other).getFirst(FieldKey.ARTIST));
        assertEquals("Second", tag(a).getFirst(FieldKey.ALBUM));
        assertEquals("Second", tag(b).getFirst(FieldKey.ALBUM));
        assertEquals("", tag(other).getFirst(FieldKey.ALBUM));
        assertEquals("Metal", tag(a).getFirst(FieldKey.GENRE));
        assertArrayEquals(new String[] {"Pop", "Metal"}, app.batch.MiscHelpers.splitCommaList(tag(other).getFirst(FieldKey.GENRE)));
        assertEquals("", tag(b).getFirst(FieldKey.GENRE));
    }

    @Test
    public void renamingAnEmptyArtistNameIsRefused() throws Exception {
        EditorInteractor editor = AppComponentFactory.component.editorInteractor();
        TagFiles.registerMediaStore();
        TagFiles.wav("d.wav", 21);
        TagFiles.sql("INSERT INTO artists (id, name) VALUES (9, '')");
        TagFiles.composition(9, 21, 9L, null);
        editor.renameArtist("", "New").test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(e -> String.valueOf(e.getMessage()).contains("empty name"));
    }
}
