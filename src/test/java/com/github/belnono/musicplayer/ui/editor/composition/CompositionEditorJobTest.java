package com.github.belnono.musicplayer.ui.editor.composition;

import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.tagging.TagFiles;
import com.github.belnono.musicplayer.R;
import java.io.File;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J57: the editor screen writes each edited tag into the file (jaudiotagger reads it back). */
@RunWith(RobolectricTestRunner.class)
public class CompositionEditorJobTest {
    private static CompositionEditorActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompositionEditorActivity.class)
                .putExtra(CompositionEditorActivity.COMPOSITION_ID, id);
        return Robolectric.buildActivity(CompositionEditorActivity.class, intent).setup().get();
    }

    private static String text(CompositionEditorActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void editsAreWrittenIntoTheFile() throws Exception {
        TagFiles.registerMediaStore();
        File file = TagFiles.wav("song.wav", 7);
        TagFiles.composition(1, 7, null, null);
        CompositionEditorActivity a = open(1);
        CompositionEditorPresenter p = a.getPresenter();
        await(() -> p.composition != null);

        a.findViewById(R.id.title).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) org.robolectric.Shadows.shadowOf(dialog).getView()).setText(" New title ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> text(a, R.id.title).equals("New title"));
        p.onNewAuthorEntered("Artist");
        await(() -> text(a, R.id.artist).equals("Artist"));
        p.onNewAlbumEntered("Album");
        await(() -> text(a, R.id.album).equals("Album"));
        p.onNewAlbumArtistEntered("Band");
        await(() -> text(a, R.id.album_artist).equals("Band"));
        p.onNewCommentEntered("Note");
        await(() -> text(a, R.id.comment).equals("Note"));
        p.onNewLyricsEntered("La la");
        await(() -> text(a, R.id.lyrics).equals("La la"));
        p.onNewDiscNumberEntered(2L);
        await(() -> text(a, R.id.disc).equals("2"));
        LinearLayout genres = a.findViewById(R.id.genres);
        p.onNewGenreEntered(null, "Rock");
        await(() -> genres.getChildCount() == 1);
        p.onNewGenreEntered("Rock", "Jazz");
        await(() -> ((TextView) genres.getChildAt(0)).getText().toString().equals("Jazz"));

        Tag tag = AudioFileIO.read(file).getTag();
        assertEquals("New title", tag.getFirst(FieldKey.TITLE));
        assertEquals("Artist", tag.getFirst(FieldKey.ARTIST));
        assertEquals("Album", tag.getFirst(FieldKey.ALBUM));
        assertEquals("Band", tag.getFirst(FieldKey.ALBUM_ARTIST));
        assertEquals("Note", tag.getFirst(FieldKey.COMMENT));
        assertEquals("La la", tag.getFirst(FieldKey.LYRICS));
        assertEquals("2", tag.getFirst(FieldKey.DISC_NO));
        assertEquals("Jazz", tag.getFirst(FieldKey.GENRE));
        assertArrayEquals(new String[] {"Jazz"}, p.composition.genres);
    }

    @Test
    public void aFileThatIsNotAudioIsReportedAndTheScreenCloses() throws Exception {
        TagFiles.registerMediaStore();
        File file = TagFiles.wav("notes.wav", 8);
        java.nio.file.Files.write(file.toPath(), "just text".getBytes());
        TagFiles.composition(2, 8, null, null);
        CompositionEditorActivity a = open(2);
        await(a::isFinishing);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
