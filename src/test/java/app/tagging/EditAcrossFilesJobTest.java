package app.tagging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.editor.album.AlbumEditorActivity;
import editor.EditorInteractor;
import injection.AppComponentFactory;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J58: an artist renamed, an album renamed and given an album artist, and a genre replaced in every file of the library rows. */
@RunWith(RobolectricTestRunner.class)
public class EditAcrossFilesJobTest {
    /** The field's text in the file, null while the file can't be read. */
    private static String tag(File file, FieldKey key) {
        try {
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
        TagFiles.composition(1, 11, 1L, null);
        TagFiles.composition(2, 12, 1L, null);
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
        editor.replaceGenre("Rock", "Metal").blockingAwait();

        assertEquals("New", tag(a, FieldKey.ARTIST));
        assertEquals("New", tag(a, FieldKey.ALBUM_ARTIST));
        assertEquals("New", tag(b, FieldKey.ARTIST));
        assertEquals("Guest", tag(b, FieldKey.ALBUM_ARTIST));
        assertEquals("Else", tag(other, FieldKey.ARTIST));
        assertEquals("Metal", tag(a, FieldKey.GENRE));
        assertArrayEquals(new String[] {"Pop", "Metal"}, app.batch.MiscHelpers.splitCommaList(tag(other, FieldKey.GENRE)));
        assertEquals("", tag(b, FieldKey.GENRE));
    }

    @Test
    public void albumEditorRenamesTheAlbumAndSetsItsArtistInEachFile() throws Exception {
        TagFiles.registerMediaStore();
        File a = TagFiles.wav("e.wav", 41), b = TagFiles.wav("f.wav", 42), other = TagFiles.wav("g.wav", 43);
        TagFiles.sql("INSERT INTO artists (id, name) VALUES (3, 'Solo')");
        TagFiles.sql("INSERT INTO albums (id, artistId, name) VALUES (6, 3, 'First')");
        TagFiles.composition(4, 41, 3L, 6L);
        TagFiles.composition(5, 42, null, 6L);
        TagFiles.composition(6, 43, 3L, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumEditorActivity.class).putExtra(AlbumEditorActivity.ALBUM_ID, 6L);
        AlbumEditorActivity screen = Robolectric.buildActivity(AlbumEditorActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.name), artist = screen.findViewById(R.id.album_artist);
        TagFiles.await(() -> name.getText().toString().equals("First"));
        assertEquals("Solo", artist.getText().toString());

        TagFiles.enter(name, "Second");
        TagFiles.await(() -> "Second".equals(tag(b, FieldKey.ALBUM)));
        ListAdapter offered = TagFiles.enter(artist, "Band").getAdapter();
        TagFiles.await(() -> "Band".equals(tag(b, FieldKey.ALBUM_ARTIST)));

        List<Object> names = new ArrayList<>();
        for (int i = 0; i < offered.getCount(); i++) {
            names.add(offered.getItem(i));
        }
        assertTrue(names.contains("Solo"));
        assertEquals("Second", tag(a, FieldKey.ALBUM));
        assertEquals("Band", tag(a, FieldKey.ALBUM_ARTIST));
        assertEquals("", tag(other, FieldKey.ALBUM));
        assertEquals("", tag(other, FieldKey.ALBUM_ARTIST));
    }

    @Test
    public void renamingAnEmptyArtistNameIsRefused() throws Exception {
        EditorInteractor editor = AppComponentFactory.component.editorInteractor();
        TagFiles.registerMediaStore();
        TagFiles.wav("d.wav", 31);
        TagFiles.sql("INSERT INTO artists (id, name) VALUES (9, '')");
        TagFiles.composition(9, 31, 9L, null);
        editor.renameArtist("", "New").test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(e -> String.valueOf(e.getMessage()).contains("empty name"));
    }
}
