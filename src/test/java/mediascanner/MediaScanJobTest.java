/*
 * Before the app starts, builds a fake device: WAV files on a primary storage volume, a media
 * store provider that reports them, and an .m3u playlist. It then opens the library's lists and
 * waits until they fill from that device. The same run goes on to change ignored folders, the
 * minimum duration and the allowed extensions, then deletes one file and retags another. Each
 * change is triggered through a repository or interactor call, or a media store change
 * notification, and the run waits until the lists, the folder browser or the database show the
 * result. The static root is shared by the application, the provider and the file writer.
 */
package mediascanner;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.widget.ListView;
import app.App;
import app.data.folders.IgnoredFoldersDao;
import ui.list.GenresListFragment;
import app.playlist.view.CompositionsListFragment;
import app.tagging.FileEditor;
import editing.TagEditor;
import injection.AppComponentFactory;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import com.github.belnono.musicplayer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.StorageVolumeBuilder;
import ui.list2.ArtistsListFragment;

/** From the start, the device's audio files fill the library's lists; filters, excluded folders, deletions and retagged files show in them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MediaScanJobTest.Device.class)
public class MediaScanJobTest {
    /**
     * The external storage directory. It is set in the application's onCreate before any file is
     * written, and the provider walks it on every query.
     */
    static File root;

    /** The media store: a row for each file under the volume, its duration from its length (8 kHz 8-bit WAV). */
    public static final class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection and sort are ignored: every query walks the whole tree and returns
         * one row per .wav file. The id is the path's hash masked to 16 bits, and date_modified is
         * in whole seconds. Duration is (length − 44) / 8, that is 8 bytes per millisecond at 8000
         * one-byte samples a second, so an untagged 8000-sample file reports 1000. Any tag bytes
         * in the file count toward that length too.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "duration", "_size", "date_added", "date_modified", "title"});
            try (Stream<java.nio.file.Path> files = Files.walk(root.toPath())) {
                files.filter(Files::isRegularFile).map(java.nio.file.Path::toFile).filter(f -> f.getName().endsWith(".wav")).forEach(f ->
                        cursor.addRow(new Object[] {(long) f.getPath().hashCode() & 0xffff, f.getPath(), (f.length() - 44) / 8, f.length(), 1, f.lastModified() / 1000, f.getName().replace(".wav", "")}));
            } catch (java.io.IOException e) {
                // query cannot throw a checked IOException, so a failed walk is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The device before the app starts: a primary volume with audio files and the media store, an .m3u playlist. */
    public static class Device extends App {
        @Override
        public void onCreate() {
            try {
                root = Environment.getExternalStorageDirectory();
                // one and two share the Rock folder, but two's genre is Jazz. plain has no tags,
                // so it lists under its file name. short has a quarter of the samples, which the
                // minimum-duration step drops. hidden sits in its own top folder for the
                // ignored-folder steps.
                wav("Music/Rock/one.wav", 8000, "One", "Ann", "Rock");
                wav("Music/Rock/two.wav", 8000, "Two", "Bob", "Jazz");
                wav("Music/plain.wav", 8000, null, null, null);
                wav("Music/short.wav", 2000, "Short", "Ann", "Rock");
                wav("Hidden/hidden.wav", 8000, "Hidden", "Cid", "Pop");
                File playlists = new File(getFilesDir(), "playlists");
                playlists.mkdirs();
                // The playlist names one.wav by its absolute path, so the library later counts Mix
                // as holding one file.
                Files.writeString(new File(playlists, "Mix.m3u").toPath(), "#EXTM3U\n#EXTINF:1,One\n" + root + "/Music/Rock/one.wav\n");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Registers root as the mounted primary volume, the single entry later expected in the
            // volumes list.
            shadowOf(getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("emulated", root,
                    "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
            ProviderInfo info = new ProviderInfo();
            info.authority = "media";
            // Created under the "media" authority that MediaStore URIs use, so the app's media
            // store queries reach this provider.
            Robolectric.buildContentProvider(MediaStoreProvider.class).create(info);
            // Called last, so the app's own startup already finds the files, the volume and the
            // provider in place.
            super.onCreate();
        }
    }

    /** A WAV file of samples 8 kHz samples, tagged with title, artist and genre unless title is null. */
    static void wav(String name, int samples, String title, String artist, String genre) throws Exception {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        // A 44-byte header followed by one byte per sample.
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        // A canonical PCM header: RIFF size 36 plus the data length, a 16-byte fmt chunk, format
        // 1, one channel, 8000 Hz, byte rate 8000, block align 1, 8 bits, then the data chunk
        // length. The samples stay zero.
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        Files.write(file.toPath(), b.array());
        if (title != null) {
            // Tags are written through the app's own FileEditor, the same call the later retag
            // step uses.
            FileEditor.writeTags(file, (TagEditor<Tag>) tag -> {
                tag.setField(FieldKey.TITLE, title);
                tag.setField(FieldKey.ARTIST, artist);
                tag.setField(FieldKey.GENRE, genre);
            });
        }
    }

    /**
     * Reads the adapter's item at each position, so callers compare against what the adapter
     * holds, not the drawn text.
     */
    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) rows.add(list.getItemAtPosition(i));
        return rows;
    }

    @Test
    public void deviceFilesFillTheLibraryAndFollowItsSettings() throws Exception {
        ListView songs = find(open(CompositionsListFragment.class, null).getView(), ListView.class);
        // The expected order is alphabetical ignoring case, with the untagged file under its name
        // minus ".wav".
        await(() -> rows(songs).equals(List.of("Hidden", "One", "plain", "Short", "Two")));
        ListView genres = find(open(GenresListFragment.class, null).getView(), ListView.class);
        // One row per distinct genre: plain has none and adds no row.
        await(() -> rows(genres).equals(List.of("Jazz", "Pop", "Rock")));
        ListView artists = find(open(ArtistsListFragment.class, null).getView(), ListView.class);
        await(() -> rows(artists).equals(List.of("Ann", "Bob", "Cid")));
        ListView volumes = find(open(app.callbacks.LibraryVolumesFragment.class, null).getView(), ListView.class);
        await(() -> rows(volumes).equals(List.of(root.getPath())));
        android.app.Activity host = open(libraryfolders.LibraryFoldersFragment.class, null).requireActivity();
        // A supplier, so each check finds the list view currently in the container, not one kept
        // from earlier.
        java.util.function.Supplier<ListView> folders = () -> find(host.findViewById(R.id.library_container), ListView.class);
        // The top level shows the volume's directory name with a trailing slash, and opening it
        // lists Hidden and Music.
        await(() -> rows(folders.get()).toString().equals("[" + root.getName() + "/]"));
        folders.get().performItemClick(null, 0, 0);
        await(() -> rows(folders.get()).toString().equals("[Hidden/, Music/]"));
        // blockingFirst takes the current playlists. The wait ends once the imported Mix counts
        // its one file.
        await(() -> AppComponentFactory.component.playlistsRepositoryProvider.get().getPlaylists().blockingFirst()
                .stream().anyMatch(p -> p.name.equals("Mix") && p.compositionsCount == 1));

        // the folders come back under new ids, so the open folder screen goes first
        IgnoredFoldersDao ignored = (IgnoredFoldersDao) AppComponentFactory.component.folderRepoProvider.get();
        // Ignoring Hidden removes its song and with it the Pop genre, its only source.
        ignored.addFolder(root + "/Hidden");
        await(() -> rows(songs).equals(List.of("One", "plain", "Short", "Two")) && rows(genres).equals(List.of("Jazz", "Rock")));
        await(() -> rows(folders.get()).toString().equals("[Music/]")); // a hidden folder leaves its list
        // Removing the ignore brings back all five songs and the Hidden folder.
        ignored.delete(root + "/Hidden");
        await(() -> rows(songs).size() == 5 && rows(folders.get()).toString().equals("[Hidden/, Music/]"));
        ignored.addFolder(root.getPath()); // a hidden volume leaves the volumes list, and comes back
        await(() -> rows(volumes).isEmpty());
        ignored.delete(root.getPath());
        await(() -> rows(volumes).equals(List.of(root.getPath())) && rows(songs).size() == 5);

        settings.LibrarySettingsInteractor library = AppComponentFactory.component.librarySettingsInteractor();
        // At 500 ms only short.wav drops out; the others report 1000 or more by the provider's
        // length formula.
        library.setAudioFileMinDurationMillis(500, null);
        await(() -> rows(songs).equals(List.of("Hidden", "One", "plain", "Two")));
        // Reset to zero first, so the extension setting below is the only filter.
        library.setAudioFileMinDurationMillis(0, null);
        // Every file here is .wav, so allowing only mp3 empties both songs and genres.
        library.setAllowedFileExtensions(Set.of("mp3"), null);
        await(() -> rows(songs).isEmpty() && rows(genres).isEmpty());
        library.setAllowedFileExtensions(Set.of("wav"), null);
        await(() -> rows(songs).size() == 5 && rows(genres).size() == 3);

        new File(root, "Music/plain.wav").delete();
        // The change notification on the audio URI starts a rescan that finds plain.wav gone.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        // The row is kept with a missingTime set, not removed.
        await(() -> dao().queryLong("SELECT missingTime FROM compositions WHERE fileName = 'plain.wav'") > 0);
        // The rescan did not add a second volume row.
        assertEquals(Long.valueOf(1), dao().queryLong("SELECT COUNT(*) FROM volumes"));
        // Four rows under Music, one, two, plain and short, because the missing plain row still
        // counts.
        assertTrue(dao().getCompositionsUnder(root + "/Music").size() == 4);

        File two = new File(root, "Music/Rock/two.wav"); // another app retags a file: its old artist and genre leave the lists
        FileEditor.writeTags(two, (TagEditor<Tag>) tag -> { tag.setField(FieldKey.ARTIST, "Dan"); tag.setField(FieldKey.GENRE, "Blues"); });
        // The provider reports modification time in whole seconds. Moving it 2 s ahead makes the
        // rescan see a later date_modified even if the rewrite landed in the same second.
        two.setLastModified(two.lastModified() + 2000);
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        // Jazz and Bob leave, Blues and Dan arrive, and Rock stays through one and short.
        await(() -> rows(genres).equals(List.of("Blues", "Pop", "Rock")) && rows(artists).equals(List.of("Ann", "Cid", "Dan")));
    }
}
