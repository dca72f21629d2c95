/*
 * Opens the composition editor on library compositions whose files are fresh WAVs, edits through
 * its views and dialogs, and checks the results in the file and the library database. track()
 * registers the media store and makes the composition and its file, and open() starts the editor
 * with the composition id. tag() and artwork() read the file back with jaudiotagger, returning
 * null while it cannot be read. Steps poll with TagFiles.await, since the editor loads and writes
 * asynchronously. The last test calls BitmapDownscaler directly with a stream that reports no
 * available bytes.
 */
package com.github.belnono.musicplayer.ui.editor.composition;

import static app.library.LibraryRows.dao;
import static app.tagging.TagFiles.await;
import static app.tagging.TagFiles.enter;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.tagging.TagFiles;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import java.io.File;
import java.io.FileOutputStream;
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

/** The editor screen writes each edited tag and the artwork into the file (jaudiotagger reads them back). */
@RunWith(RobolectricTestRunner.class)
public class CompositionEditorJobTest {
    /** A library composition (id = media store id) whose file is a new WAV. */
    private static File track(String file, long id) throws Exception {
        TagFiles.registerMediaStore();
        TagFiles.composition(id, id, null, null);
        return TagFiles.wav(file, id);
    }

    private static CompositionEditorActivity open(long storageId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompositionEditorActivity.class)
                .putExtra(CompositionEditorActivity.COMPOSITION_ID, storageId);
        return Robolectric.buildActivity(CompositionEditorActivity.class, intent).setup().get();
    }

    private static Tag tag(String file) {
        try {
            return AudioFileIO.read(new File(RuntimeEnvironment.getApplication().getFilesDir(), file)).getTag();
        } catch (Exception e) {
            return null; // while it is being written
        }
    }

    @Test
    public void editsAreWrittenIntoTheFile() throws Exception {
        track("song.wav", 7);
        CompositionEditorActivity a = open(7);
        await(() -> a.getPresenter().composition != null);
        // Each row holds a view id, the text to enter and the jaudiotagger field that text must
        // land in. The same table drives both the edits and the later check of the file.
        Object[][] fields = {{R.id.title, "Title", FieldKey.TITLE}, {R.id.artist, "Artist", FieldKey.ARTIST},
            {R.id.album, "Album", FieldKey.ALBUM}, {R.id.album_artist, "Band", FieldKey.ALBUM_ARTIST},
            {R.id.track, "5", FieldKey.TRACK}, {R.id.disc, "2", FieldKey.DISC_NO},
            {R.id.comment, "Note", FieldKey.COMMENT}, {R.id.lyrics, "La la", FieldKey.LYRICS}};
        for (Object[] f : fields) {
            TextView view = a.findViewById((int) f[0]);
            // Each value is awaited on screen before the next field is entered, so the edits
            // happen one at a time.
            enter(view, (String) f[1]);
            await(() -> view.getText().toString().equals(f[1]));
        }
        LinearLayout genres = a.findViewById(R.id.genres);
        // Text entered in add_genre appends a genre row, and text entered in an existing row
        // replaces that genre. An empty entry removes the row, here leaving only Jazz.
        enter(a.findViewById(R.id.add_genre), "Rock");
        await(() -> genres.getChildCount() == 1);
        enter(a.findViewById(R.id.add_genre), "Pop");
        await(() -> genres.getChildCount() == 2);
        enter(genres.getChildAt(0), "Jazz");
        await(() -> ((TextView) genres.getChildAt(0)).getText().toString().equals("Jazz"));
        // The presenter's genres follow the rows in order: Jazz has replaced Rock, and Pop stays
        // second.
        assertArrayEquals(new String[] {"Jazz", "Pop"}, a.getPresenter().composition.genres);
        enter(genres.getChildAt(1), "");
        await(() -> genres.getChildCount() == 1);

        Tag tag = tag("song.wav");
        for (Object[] f : fields) {
            assertEquals(f[1], tag.getFirst((FieldKey) f[2]));
        }
        assertEquals("Jazz", tag.getFirst(FieldKey.GENRE));
        gi.Composition row = dao().getComposition(7);
        assertEquals("Title Artist Album", row.title + " " + row.artist + " " + row.album);
        // group_concat over the whole genres table gives "Jazz" only when it holds that one name,
        // so Rock and Pop are gone from the library too.
        assertEquals("Jazz", dao().run(false, "SELECT group_concat(name) FROM genres", s -> s.f0() ? s.N(0) : null));
    }

    @Test
    public void theTrackNumberTakesDigitsOnly() throws Exception {
        track("digits.wav", 6);
        CompositionEditorActivity a = open(6);
        await(() -> a.getPresenter().composition != null);
        TextView track = a.findViewById(R.id.track);
        track.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TextView field = (TextView) Shadows.shadowOf(dialog).getView();
        // Key events go through the field's own input handling, unlike setText. Of S and 7, only 7
        // ends up in the track number.
        for (int key : new int[] {KeyEvent.KEYCODE_S, KeyEvent.KEYCODE_7}) {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> track.getText().toString().equals("7"));
    }

    /**
     * Null both while the file cannot be read and when it has no artwork, so await can poll for
     * either.
     */
    private static Artwork artwork(String file) {
        Tag tag = tag(file);
        return tag == null ? null : tag.getFirstArtwork();
    }

    @Test
    public void artworkIsSetReadBackAndRemoved() throws Exception {
        track("cover.wav", 9);
        CompositionEditorActivity a = open(9);
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cover.png");
        // An 8×8 PNG is written to the app's files dir for the picker result to point at.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        await(() -> a.getPresenter().composition != null);
        View cover = a.findViewById(R.id.cover);

        // Clicking the cover starts an activity for result. The test answers that request with
        // RESULT_OK and a file Uri of the PNG.
        cover.performClick();
        Intent pick = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        await(() -> artwork("cover.wav") != null);
        assertEquals("image/png", artwork("cover.wav").getMimeType());
        // The bytes served by fileApiProvider for composition 9 must equal the artwork stored in
        // the file.
        byte[] read = (byte[]) AppComponentFactory.component.fileApiProvider.get().getFileStream(9).blockingGet();
        assertArrayEquals(artwork("cover.wav").getBinaryData(), read);

        // A long click removes the artwork; artwork() returns null once it is gone.
        cover.performLongClick();
        await(() -> artwork("cover.wav") == null);
    }

    @Test
    public void aFileThatIsNotAudioIsReportedWithItsErrorAndTheScreenCloses() throws Exception {
        File file = track("notes.wav", 8);
        // The file is overwritten with plain text after track(), so the editor meets a .wav that
        // is not audio.
        java.nio.file.Files.write(file.toPath(), "just text".getBytes());
        CompositionEditorActivity a = open(8);
        // The editor closes by itself. Its toast must carry the same message jaudiotagger gives
        // when reading this file.
        await(a::isFinishing);
        Exception error = null;
        try {
            AudioFileIO.read(file);
        } catch (Exception e) {
            error = e;
        }
        assertEquals(error.getMessage(), ShadowToast.getTextOfLatestToast());
    }

    /** An image whose stream tells no size ahead (a provider's pipe: available() is 0) is read whole. */
    @Test
    public void artworkFromAStreamOfUnknownSizeIsDecoded() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The wrapper reports 0 from available() yet still serves every byte through read.
        java.io.InputStream pipe = new java.io.FilterInputStream(new java.io.ByteArrayInputStream(png.toByteArray())) {
            @Override public int available() { return 0; }
        };
        byte[] decoded = app.image.BitmapDownscaler.decodeDownscaled(pipe);
        // The result decodes to width 20, the source's full width.
        assertEquals(20, android.graphics.BitmapFactory.decodeByteArray(decoded, 0, decoded.length).getWidth());
    }
}
