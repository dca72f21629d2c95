/*
 * Fakes the device storage and media store that the job tests run against, as static state shared
 * by every caller. mount must run first: it sets root, registers a primary volume, creates the
 * in-memory tables and starts the provider under the "media" authority. wav and file write real
 * files and index audio placed in a media folder, the way a scanner would. The provider maps
 * content URIs onto the same db and root that these helpers use. Provider writes also move, create
 * or delete the real files, and every change notifies resolver observers.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * The phone of the job tests, as Android has it: a mounted primary volume whose path ends in /storage/emulated/0 (under a
 * test folder), and its media store ("media"). The store keeps audio files only under the media folders, takes
 * RELATIVE_PATH volume-relative ("Music/Jazz/"), opens, inserts, updates (a new RELATIVE_PATH or DISPLAY_NAME moves the
 * file), deletes (the file too) and tells its observers; it keeps audio playlists and their members.
 */
public final class AndroidDevice {
    /** Folders of the primary volume where the media store takes audio files. */
    static final List<String> AUDIO_FOLDERS = List.of("Alarms", "Audiobooks", "Music", "Notifications", "Podcasts", "Recordings", "Ringtones");
    /**
     * Volume folder set by mount; every relative path and every stored _data path is resolved
     * under it.
     */
    public static File root;
    /**
     * Shared by the static helpers and the provider; it exists only after mount has run.
     */
    static SQLiteDatabase db;

    private AndroidDevice() {}

    /** Mounts the primary volume at tmp/storage/emulated/0 and opens its media store; gives the volume's folder. */
    public static File mount(File tmp) {
        // The emulated/0 suffix gives stored paths the same tail as on a phone, as in
        // /storage/emulated/0/Music/A.mp3.
        root = new File(tmp, "storage/emulated/0");
        root.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("emulated", root, "Internal storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
        // A null path gives an in-memory database, so each mount starts with empty tables.
        db = SQLiteDatabase.create(null);
        // _data is UNIQUE, so a path has at most one audio row; index relies on this to update
        // rather than duplicate. The volume name, pending flag and music flag have defaults, so
        // rows inserted without them still look like ordinary music.
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, relative_path TEXT,"
                + " _display_name TEXT, volume_name TEXT DEFAULT 'external_primary', is_pending INTEGER DEFAULT 0, title TEXT,"
                + " artist TEXT, album TEXT, album_id INTEGER, artist_id INTEGER, duration INTEGER DEFAULT 0, _size INTEGER DEFAULT 0,"
                + " date_added INTEGER DEFAULT 0, date_modified INTEGER DEFAULT 0, mime_type TEXT, is_music INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, _data TEXT, date_added INTEGER,"
                + " date_modified INTEGER)");
        db.execSQL("CREATE TABLE members (_id INTEGER PRIMARY KEY AUTOINCREMENT, playlist_id INTEGER, audio_id INTEGER,"
                + " play_order INTEGER)");
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
        return root;
    }

    /** Writes a file at this volume-relative path and, as Android's scanner does for audio in a media folder, adds it to the store. */
    private static File file(String path, byte[] bytes) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        // Only the first path segment is checked, so "Music/Jazz/x.wav" is indexed but
        // "Download/x.wav" or a non-audio file is only written.
        if (isAudio(file.getName()) && AUDIO_FOLDERS.contains(path.split("/")[0])) {
            index(file);
        }
        return file;
    }

    /** A silent WAV file (8 kHz, 8 bit, mono) of this many seconds at this volume-relative path, known to the store. */
    public static File wav(String path, double seconds) throws IOException {
        // One byte per sample at 8000 samples a second: 2.5 s gives 20000 data bytes after the
        // 44-byte header.
        int samples = (int) (8000 * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        // Standard RIFF header: total size 36 plus the data length, a 16-byte fmt chunk, PCM
        // format 1, one channel, 8000 Hz, 8000 bytes a second, block align 1, 8 bits.
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        // 0x80 is the midpoint of unsigned 8-bit PCM, so every sample is silence.
        for (int i = 0; i < samples; i++) b.put((byte) 0x80);
        return file(path, b.array());
    }

    /** Another app changed the file (its tags, say): the store reads it again (its item keeps its id) and tells its observers. */
    public static void rescan(File file) {
        // A file that still exists is indexed again, and the UNIQUE _data match keeps its row id.
        // A missing file loses its row, and observers are notified.
        if (file.exists()) {
            index(file);
        } else {
            db.delete("audio", "_data = ?", new String[] {file.getPath()});
            notifyAudio();
        }
    }

    /** Media store id of the file at this path, or null. */
    public static Long id(File file) {
        try (Cursor c = db.rawQuery("SELECT _id FROM audio WHERE _data = ?", new String[] {file.getPath()})) {
            return c.moveToFirst() ? c.getLong(0) : null;
        }
    }

    private static boolean isAudio(String name) {
        // Matches lowercase extensions only, so "A.MP3" is not indexed.
        return name.matches(".*\\.(wav|mp3|flac|ogg|m4a|opus)");
    }

    private static void index(File file) {
        // For root/Music/Jazz/x.wav the result is "Music/Jazz/", the volume-relative form with a
        // trailing slash that the provider expects.
        String relative = root.toPath().relativize(file.getParentFile().toPath()) + "/";
        String name = file.getName();
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("relative_path", relative);
        v.put("_display_name", name);
        // The title is the name without its extension: "A.mp3" becomes "A".
        v.put("title", name.substring(0, name.lastIndexOf('.')));
        v.put("_size", file.length());
        v.put("duration", duration(file));
        // File times are kept in seconds, as the store's date columns are.
        v.put("date_modified", file.lastModified() / 1000);
        if (db.update("audio", v, "_data = ?", new String[] {file.getPath()}) == 0) { // a file the store has keeps its item
            // date_added is set only when the row is new, so a rescan keeps the first date.
            v.put("date_added", file.lastModified() / 1000);
            db.insert("audio", null, v);
        }
        notifyAudio();
    }

    /** The duration (ms) the store reads from the file: the WAVs' (8 kHz, 8 bit, mono), none of others. */
    private static long duration(File file) {
        // At 8000 bytes a second, one millisecond is 8 bytes: a 2.5 s file of 20044 bytes gives
        // (20044 - 44) / 8 = 2500 ms.
        return file.getName().endsWith(".wav") ? (file.length() - 44) / 8 : 0;
    }

    static void notifyAudio() {
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
    }

    /** A test's look at (and hold of) each query of the store, by its arguments. */
    public static volatile java.util.function.Consumer<String[]> onQuery;

    /** The store: content://media/external/audio/media[/id], …/audio/playlists[/id], …/audio/playlists/id/members. */
    public static final class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        /** [table, where of the uri's ids, its args] */
        private static Object[] target(Uri uri, String selection, String[] args) {
            List<String> s = uri.getPathSegments();
            String table;
            String where = null;
            String id = null;
            if (s.size() >= 5 && s.get(4).equals("members")) {
                table = "members";
                where = "playlist_id = ?";
                id = s.get(3);
            } else {
                table = s.get(2).equals("playlists") ? "playlists" : "audio";
                if (s.size() > 3) {
                    where = "_id = ?";
                    id = s.get(3);
                }
            }
            // Without an id in the URI, the caller's selection and arguments pass through
            // unchanged.
            if (where == null) return new Object[] {table, selection, args};
            // The URI's id is put first because its placeholder comes first in the combined
            // clause. For example, .../audio/media/7 with "title = ?" and ["x"] gives "_id = ? AND
            // (title = ?)" with ["7", "x"].
            String[] all = new String[1 + (args == null ? 0 : args.length)];
            all[0] = id;
            if (args != null) System.arraycopy(args, 0, all, 1, args.length);
            return new Object[] {table, selection == null ? where : where + " AND (" + selection + ")", all};
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Called before the URI's id is added, so the hook sees only the caller's own
            // arguments.
            if (onQuery != null && args != null) onQuery.accept(args);
            Object[] t = target(uri, selection, args);
            return db.query((String) t[0], projection, (String) t[1], (String[]) t[2], null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            Object[] t = target(uri, null, null);
            // Works on a copy, so the extra columns set below do not change the caller's values.
            ContentValues v = new ContentValues(values);
            if (t[0].equals("members")) {
                // A member row takes its playlist from the URI, not from the values.
                v.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
            } else if (t[0].equals("audio")) {
                String relative = v.getAsString("relative_path");
                // A missing relative path or one outside the media folders is rejected, as the
                // real store refuses such a primary directory.
                if (relative == null || !AUDIO_FOLDERS.contains(relative.split("/")[0])) {
                    throw new IllegalArgumentException("Primary directory " + relative + " not allowed for " + uri);
                }
                // The relative path is expected to end with "/", since it is joined directly to
                // the display name.
                File file = new File(root, relative + v.getAsString("_display_name"));
                // An existing row or file at that path fails the insert instead of overwriting it.
                if (id(file) != null || file.exists()) {
                    throw new IllegalStateException("Failed to build unique file: " + file);
                }
                // Only the folders are made; the file itself appears when the caller opens the new
                // URI for writing.
                file.getParentFile().mkdirs();
                v.put("_data", file.getPath());
                v.put("date_added", System.currentTimeMillis() / 1000);
                String name = v.getAsString("_display_name");
                v.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            }
            long id = db.insert((String) t[0], null, v);
            getContext().getContentResolver().notifyChange(uri, null);
            // The id is appended to the URI the caller used, so a member insert returns
            // .../members/<id>.
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            Object[] t = target(uri, selection, args);
            // Changing the relative path or display name moves each matched file on disk and
            // rewrites its three path columns directly.
            if (t[0].equals("audio") && (values.containsKey("relative_path") || values.containsKey("_display_name"))) {
                try (Cursor c = db.query("audio", new String[] {"_id", "_data", "relative_path", "_display_name"}, (String) t[1], (String[]) t[2], null, null, null)) {
                    while (c.moveToNext()) { // the store moves the file
                        // A value missing from the update keeps the row's current value, so
                        // renaming alone stays in the same folder.
                        String relative = values.containsKey("relative_path") ? values.getAsString("relative_path") : c.getString(2);
                        String name = values.containsKey("_display_name") ? values.getAsString("_display_name") : c.getString(3);
                        if (!AUDIO_FOLDERS.contains(relative.split("/")[0])) {
                            throw new IllegalArgumentException("Primary directory " + relative + " not allowed for " + uri);
                        }
                        File target = new File(root, relative + name);
                        target.getParentFile().mkdirs();
                        // An existing target is refused rather than overwritten, and a failed
                        // rename stops the update with an exception.
                        if (target.exists() || !new File(c.getString(1)).renameTo(target)) {
                            throw new IllegalStateException("Failed to move " + c.getString(1) + " to " + target);
                        }
                        db.execSQL("UPDATE audio SET _data = ?, relative_path = ?, _display_name = ? WHERE _id = ?",
                                new Object[] {target.getPath(), relative, name, c.getLong(0)});
                    }
                }
            }
            // The path columns are taken out because the moved rows already carry them; only the
            // remaining values go through a normal update.
            ContentValues rest = new ContentValues(values);
            rest.remove("relative_path");
            rest.remove("_display_name");
            // When only path columns were given, the reported count is 1 whatever number of rows
            // moved.
            int count = rest.isEmpty() ? 1 : db.update((String) t[0], rest, (String) t[1], (String[]) t[2]);
            if (t[0].equals("audio") && values.containsKey("is_pending")) { // the written file's size, time and duration, as the store reads them then
                // Uses the URI's own item, so this step needs a URI ending in an audio id, as
                // after writing through openFile.
                File file = new File(pathOf(uri));
                db.execSQL("UPDATE audio SET _size = ?, date_modified = ?, duration = ? WHERE _id = ?", new Object[] {file.length(), file.lastModified() / 1000, duration(file), uri.getLastPathSegment()});
            }
            getContext().getContentResolver().notifyChange(uri, null);
            return count;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            Object[] t = target(uri, selection, args);
            // The files are deleted while their rows still exist, because the _data paths are read
            // from those rows.
            if (t[0].equals("audio")) {
                try (Cursor c = db.query("audio", new String[] {"_data"}, (String) t[1], (String[]) t[2], null, null, null)) {
                    while (c.moveToNext()) new File(c.getString(0)).delete();
                }
            }
            int count = db.delete((String) t[0], (String) t[1], (String[]) t[2]);
            getContext().getContentResolver().notifyChange(uri, null);
            return count;
        }

        /**
         * Goes through query, so the onQuery hook and the id handling apply. It gives null when no
         * row matches.
         */
        private String pathOf(Uri uri) {
            try (Cursor c = query(uri, new String[] {"_data"}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            String path = pathOf(uri);
            if (path == null) throw new FileNotFoundException("No item at " + uri);
            File file = new File(path);
            // For write modes the folders and an empty file are made first, so a freshly inserted
            // item can be opened and written.
            if (mode.contains("w")) {
                try {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                } catch (IOException e) {
                    throw new FileNotFoundException(e.getMessage());
                }
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return uri.getPathSegments().contains("playlists") ? null : "audio/*";
        }
    }
}
