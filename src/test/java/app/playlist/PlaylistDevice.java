/*
 * Builds the device and library that the playlist tests run against. mount must run first: it adds
 * a mounted primary volume at the external storage directory and creates MediaStoreProvider under
 * the "media" authority, which writes the playlist rows it is given into PLAYLISTS. songs seeds
 * the volume and folder rows, inserts compositions through the library database and loads them
 * back as Composition objects. entries and titles read a playlist back through the repository of
 * the shared component.
 */
package app.playlist;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import app.di2.AppComponent;
import app.tagging.TagFiles;
import com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity;
import gi.AudioSource;
import gi.Composition;
import gi.FileStatus;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import model.PlaylistEntry;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

/** The device and library of the playlist jobs: a mounted primary volume, a media store that keeps audio playlists (members are not kept), songs. */
public final class PlaylistDevice {
    /** media store playlist id -> its row */
    public static final Map<Long, ContentValues> PLAYLISTS = new LinkedHashMap<>();

    /**
     * Keeps media store playlists in memory. Playlist rows and member rows both take their ids
     * from one counter, but only playlist rows are stored.
     */
    public static final class MediaStoreProvider extends ContentProvider {
        /**
         * The next id to hand out; every insert uses it and then moves it on, so a member insert
         * also uses up an id and later playlist ids can skip numbers.
         */
        private long next = 1;

        /**
         * True when any path segment is exactly "members", as in a playlist's members uri; such
         * calls get answers, but nothing is stored or found.
         */
        private static boolean members(Uri uri) {
            return uri.getPathSegments().contains("members");
        }

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            if (!members(uri)) {
                PLAYLISTS.put(next, values);
            }
            // The returned uri ends in the id the row was stored under, so the first playlist
            // insert into an empty provider returns the uri with /1 appended.
            return ContentUris.withAppendedId(uri, next++);
        }
        @Override public Cursor query(Uri uri, String[] p, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "name", "date_added", "date_modified"});
            // A members query walks an empty map, so it returns a cursor with the columns and no
            // rows.
            for (Map.Entry<Long, ContentValues> row : members(uri) ? Map.<Long, ContentValues>of().entrySet() : PLAYLISTS.entrySet()) {
                // The selection text is ignored: with args present, only args[0] is matched
                // against the id as a string; with null args, every playlist row matches.
                if (args == null || args[0].equals(String.valueOf(row.getKey()))) {
                    ContentValues v = row.getValue();
                    cursor.addRow(new Object[] {row.getKey(), v.get("name"), v.get("date_added"), v.get("date_modified")});
                }
            }
            return cursor;
        }
        @Override public int delete(Uri uri, String selection, String[] args) {
            // args must hold a numeric id at index 0, or parseLong fails; the result is 1 only
            // when a stored playlist row was removed, and member deletes always report 0.
            return !members(uri) && PLAYLISTS.remove(Long.parseLong(args[0])) != null ? 1 : 0;
        }
        /**
         * Updates change nothing and report zero rows, so a row's name stays as it was inserted.
         */
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    public static void mount() {
        StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        // The volume is primary and mounted, which is the state the playlist code finds on a
        // device.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("emulated", Environment.getExternalStorageDirectory(),
                "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        // Creating the provider with this ProviderInfo registers it for the "media" authority, so
        // resolver calls to media store uris reach MediaStoreProvider.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
    }

    /** Library rows in /storage/emulated/0/Music, as the lists hand them to a playlist. */
    public static List<Composition> songs(String... titles) {
        AppComponent c = AppComponentFactory.component;
        // INSERT OR IGNORE keeps an existing row with id 1, and the next statement then forces its
        // path.
        TagFiles.sql("INSERT OR IGNORE INTO volumes (id, storageKey, path, isPrimary) VALUES (1, 'primary', '/storage/emulated/0', 1)");
        TagFiles.sql("UPDATE volumes SET path = '/storage/emulated/0' WHERE id = 1"); // the start's scan may have given id 1 to the device's volume
        // Folder 1 is the volume's root, named with an empty string, and folder 2 is Music inside
        // it.
        TagFiles.sql("INSERT OR IGNORE INTO folders (id, parentId, volumeId, name) VALUES (1, NULL, 1, ''), (2, 1, 1, 'Music')");
        List<Long> ids = new ArrayList<>();
        for (String title : titles) {
            // Id 0 lets the database assign ids. The 2L matches the Music folder row, so each
            // song's file is /storage/emulated/0/Music/<title>.mp3, the path the tests look for in
            // playlist files.
            ids.add(c.libraryDatabaseProvider.get().compositionsDao().insert(new CompositionEntity(0, null, null, 2L,
                    title, null, null, null, null, title + ".mp3", 1000, 1, null, 0, 0, 0, null, 0, 0, 0,
                    FileStatus.EXISTS, null, AudioSource.LOCAL)));
        }
        // The ids come back in insert order, so songs("C", "A", "B") hands C, A, B to the caller.
        return c.libraryStoreProvider.get().loadCompositions(ids);
    }

    public static List<PlaylistEntry> entries(long playlistId) {
        // The repository call is used with the playlist id and a null second argument;
        // blockingFirst takes the first list it emits.
        return AppComponentFactory.component.playlistsRepositoryProvider.get().editorRepository.findPlaylistsByName(playlistId, null).blockingFirst();
    }

    /**
     * Keeps entry order, so the tests can compare against a list of titles.
     */
    public static List<String> titles(long playlistId) {
        List<String> titles = new ArrayList<>();
        for (PlaylistEntry entry : entries(playlistId)) {
            titles.add(entry.title);
        }
        return titles;
    }
}
