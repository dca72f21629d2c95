package app.tagging;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import app.db.query.LibraryStore;
import injection.AppComponentFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Test data of the tag jobs: small WAV files, the device's media store ("media": paths, writes) and library rows. */
public final class TagFiles {
    /** media store id -> file path */
    static final Map<Long, String> PATHS = new HashMap<>();

    public static final class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            String path = PATHS.get(Long.parseLong(uri.getLastPathSegment()));
            if (path != null) cursor.addRow(new Object[] {path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "audio/wav"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    public static void registerMediaStore() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
    }

    /** One second of 8 kHz 8-bit mono silence, untagged, known to the media store under id. */
    public static File wav(String name, long id) throws IOException {
        int samples = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) b.put((byte) 0x80);
        return file(name, id, b.array());
    }

    /** An untagged FLAC stream (8 kHz mono, one second, no frames), known to the media store under id. */
    public static File flac(String name, long id) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(42 + 200).put("fLaC".getBytes()).putInt(0x80000022)
                .putShort((short) 4096).putShort((short) 4096).put(new byte[6]).putLong(0x01F4007000001F40L);
        return file(name, id, b.array());
    }

    /** Forty silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, mono), known to the media store under id. */
    public static File mp3(String name, long id) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(40 * 417);
        for (int i = 0; i < 40; i++) b.position(i * 417).putInt(0xFFFB90C4);
        return file(name, id, b.array());
    }

    private static File file(String name, long id, byte[] bytes) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        PATHS.put(id, file.getAbsolutePath());
        Uri uri = android.content.ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(uri, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return file;
    }

    /** Runs SQL on the library database the graph built. */
    public static void sql(String sql, Object... args) {
        LibraryStore store = AppComponentFactory.component.editorInteractor().repository.libraryStore();
        store.database.useConnection(false, false, (ww.l_2<k9.b_2, Object>) c -> {
            ((k9.AndroidConnection) c).database.execSQL(sql, args);
            return null;
        });
    }

    /** A composition row whose file is media store entry storageId. */
    public static void composition(long id, long storageId, Long artistId, Long albumId) {
        sql("INSERT INTO compositions (id, artistId, albumId, fileName, duration, size, storageId, addedTime, modifiedTime,"
                + " storageModifyTime, lastScanTime, missingTime, coverModifyTime, localFileStatus, initialSource)"
                + " VALUES (?, ?, ?, 'f.wav', 1000, 8044, ?, 0, 0, 0, 0, 0, 0, 0, 0)", id, artistId, albumId, storageId);
    }

    /** Clicks view, waits for the text dialog it opens, types value and presses OK; returns the dialog's field. */
    public static AutoCompleteTextView enter(View view, String value) throws InterruptedException {
        Dialog before = ShadowAlertDialog.getLatestDialog();
        view.performClick();
        await(() -> ShadowAlertDialog.getLatestDialog() != before);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        AutoCompleteTextView field = (AutoCompleteTextView) Shadows.shadowOf(dialog).getView();
        field.setText(value, false);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return field;
    }

    /** Idles the main looper until done holds (io work runs on Rx threads), at most 5 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
