package com.github.belnono.musicplayer.ui.editor.composition;

import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.tagging.TagFiles;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import java.io.File;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J57: the editor screen writes each edited tag and the artwork into the file (jaudiotagger reads them back). */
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

    /** Types value into the dialog the click opened and presses OK. */
    private static void enter(CompositionEditorActivity a, int view, String value) {
        a.findViewById(view).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) org.robolectric.Shadows.shadowOf(dialog).getView()).setText(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void editsAreWrittenIntoTheFile() throws Exception {
        TagFiles.registerMediaStore();
        File file = TagFiles.wav("song.wav", 7);
        TagFiles.composition(1, 7, null, null);
        CompositionEditorActivity a = open(1);
        CompositionEditorPresenter p = a.getPresenter();
        await(() -> p.composition != null);

        enter(a, R.id.title, " New title ");
        await(() -> text(a, R.id.title).equals("New title"));
        enter(a, R.id.track, "5");
        await(() -> text(a, R.id.track).equals("5"));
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
        p.onNewGenreEntered(null, "Pop");
        await(() -> genres.getChildCount() == 2);
        p.onNewGenreEntered("Rock", "Jazz");
        await(() -> ((TextView) genres.getChildAt(0)).getText().toString().equals("Jazz"));
        assertArrayEquals(new String[] {"Jazz", "Pop"}, p.composition.genres);
        p.onNewGenreEntered("Pop", "");
        await(() -> genres.getChildCount() == 1);

        Tag tag = AudioFileIO.read(file).getTag();
        assertEquals("New title", tag.getFirst(FieldKey.TITLE));
        assertEquals("5", tag.getFirst(FieldKey.TRACK));
        assertEquals("Artist", tag.getFirst(FieldKey.ARTIST));
        assertEquals("Album", tag.getFirst(FieldKey.ALBUM));
        assertEquals("Band", tag.getFirst(FieldKey.ALBUM_ARTIST));
        assertEquals("Note", tag.getFirst(FieldKey.COMMENT));
        assertEquals("La la", tag.getFirst(FieldKey.LYRICS));
        assertEquals("2", tag.getFirst(FieldKey.DISC_NO));
        assertEquals("Jazz", tag.getFirst(FieldKey.GENRE));
    }

    @Test
    public void artworkIsSetReadBackAndRemoved() throws Exception {
        TagFiles.registerMediaStore();
        File file = TagFiles.wav("cover.wav", 9);
        TagFiles.composition(3, 9, null, null);
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cover.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CompositionEditorActivity a = open(3);
        await(() -> a.getPresenter().composition != null);
        View cover = a.findViewById(R.id.cover);

        cover.performClick();
        Intent pick = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        await(() -> artwork(file) != null);
        assertEquals("image/png", artwork(file).getMimeType());
        byte[] read = (byte[]) AppComponentFactory.component.fileApiProvider.get().getFileStream(3).blockingGet();
        assertArrayEquals(artwork(file).getBinaryData(), read);

        cover.performLongClick();
        await(() -> artwork(file) == null);
    }

    private static Artwork artwork(File file) {
        try {
            return AudioFileIO.read(file).getTag().getFirstArtwork();
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void aFileThatIsNotAudioIsReportedAndTheScreenCloses() throws Exception {
        TagFiles.registerMediaStore();
        File file = TagFiles.wav("notes.wav", 8);
        java.nio.file.Files.write(file.toPath(), "just text".getBytes());
        TagFiles.composition(2, 8, null, null);
        CompositionEditorActivity a = open(2);
        await(a::isFinishing);
        String error = null;
        try {
            AudioFileIO.read(file);
        } catch (Exception e) {
            error = e.getMessage();
        }
        assertNotNull(error);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }
}
