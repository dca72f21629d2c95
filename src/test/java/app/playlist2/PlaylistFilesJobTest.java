/*
 * Tests playlist files against the library. The first test imports an .m3u file through the
 * playlists screen twice: the first import reports an entry missing from the library, and the
 * second asks before it overwrites the same name. The second test sets up four playlists that
 * differ between the database, the file store and the media store, runs the syncer once, and
 * checks that each name ends up as one playlist with the expected songs and a file.
 */
package app.playlist2;

import static app.playlist.PlaylistDevice.songs;
import static app.playlist.PlaylistDevice.titles;
import static app.playlist4.HostScreen.tap;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import app.di2.AppComponent;
import app.playlist.PlaylistDevice;
import app.playlist4.HostScreen;
import app.playlist4.PlaylistsActivity;
import injection.AppComponentFactory;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import model.Playlist;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import repositories.PlaylistsRepository;

/** An .m3u file is imported from the playlists screen; the library's playlists, their files and the media store's are reconciled by name. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistFilesJobTest {
    private final AppComponent c = AppComponentFactory.component;
    private final PlaylistsRepository playlists = c.playlistsRepositoryProvider.get();
    /** The graph's file store (it outlives a test, and so does its folder). */
    private final PlaylistFileStore store = ((app.playlist.PlaylistRepository) playlists.editorRepository).storage;

    /**
     * Later playlists with the same name overwrite earlier ones here, so comparing this map's size
     * with the list size checks that names are unique.
     */
    private Map<String, Long> ids() {
        Map<String, Long> ids = new HashMap<>();
        for (Playlist p : playlists.getPlaylists().blockingFirst()) {
            ids.put(p.name, p.id);
        }
        return ids;
    }

    /**
     * m3u(2000, "A") gives
     * "#EXTM3U\n#ADDED:1000\n#MODIFIED:2000\n#EXTINF:1,A\n/storage/emulated/0/Music/A.mp3\n"; each
     * name points at the same path that PlaylistDevice.songs gives its title.
     */
    private static String m3u(long modified, String... names) {
        StringBuilder text = new StringBuilder("#EXTM3U\n#ADDED:1000\n#MODIFIED:" + modified + "\n");
        for (String name : names) {
            text.append("#EXTINF:1,").append(name).append("\n/storage/emulated/0/Music/").append(name).append(".mp3\n");
        }
        return text.toString();
    }

    /**
     * Taps the import action, checks that the system document picker was asked for, and answers it
     * with the file's uri as if the user had picked it.
     */
    private static void pick(PlaylistsActivity screen, File file) {
        tap(screen.host, "Import playlist");
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void m3uFileIsImportedAndReimportedOverTheOldCopy() throws Exception {
        PlaylistDevice.mount();
        // The library holds only A and B, so Gone in the file is the one entry reported as not
        // found.
        songs("A", "B");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Party.m3u");
        Files.writeString(file.toPath(), m3u(2000, "A", "Gone", "B"));
        PlaylistsActivity screen = Robolectric.buildActivity(PlaylistsActivity.class).setup().get();
        pick(screen, file);
        await(() -> HostScreen.text(screen.host).contains("Playlist imported; 1 entries were not found in the library"));
        tap(screen.host, "Close");
        pick(screen, file);
        // The second import of Party hits the existing playlist and asks to overwrite it.
        await(() -> HostScreen.text(screen.host).contains("A playlist with this name exists. Overwrite it?"));
        tap(screen.host, "Overwrite");
        await(() -> HostScreen.text(screen.host).contains("Playlist imported; 1 entries were not found in the library"));
        // The library playlist keeps only the found songs, in file order.
        assertEquals(List.of("A", "B"), titles(ids().get("Party")));
        // The stored file still lists Gone's path, though no library song matches it.
        assertTrue(Files.readString(store.fileFor("Party").toPath()).contains("/storage/emulated/0/Music/Gone.mp3"));
        tap(screen.host, "Open playlist");
        // Opening the playlist starts an activity whose playlist_id extra is Party's id.
        assertEquals((long) ids().get("Party"), shadowOf(screen).getNextStartedActivity().getLongExtra("playlist_id", 0));
    }

    @Test
    public void playlistsAreReconciledByNameWithTheirFilesAndTheMediaStore() throws Exception {
        PlaylistDevice.mount();
        List<gi.Composition> songs = songs("A", "B", "C");
        // Kept and Old both start with song A in the database, the file store and the media store.
        playlists.addToPlaylist(songs.subList(0, 1), (Playlist) playlists.createPlaylist("Kept").blockingGet(), false, false).blockingGet();
        playlists.addToPlaylist(songs.subList(0, 1), (Playlist) playlists.createPlaylist("Old").blockingGet(), false, false).blockingGet();
        // Kept loses its file, so the sync must write it again from the database.
        store.fileFor("Kept").delete();
        // Old's file is marked modified a minute ahead, so its A, C should win over the database's
        // A.
        Files.writeString(store.fileFor("Old").toPath(), m3u(System.currentTimeMillis() + 60_000, "A", "C"));
        // Drive exists only as a file.
        Files.writeString(store.fileFor("Drive").toPath(), m3u(3000, "B", "C"));
        ContentValues device = new ContentValues();
        device.put("name", "Device");
        device.put("date_added", 5L);
        device.put("date_modified", 5L);
        // Device exists only as a media store row, under id 100.
        PlaylistDevice.PLAYLISTS.put(100L, device);

        PlaylistSyncer syncer = c.playlistsStorageFactory.get();
        // One sync over the playlist map read from the device.
        syncer.sync(syncer.trackInfoReader.getPlaylistMap());

        Map<String, Long> ids = ids();
        assertEquals(ids.size(), playlists.getPlaylists().blockingFirst().size()); // one playlist a name
        assertEquals(List.of("A"), titles(ids.get("Kept")));
        assertEquals(List.of("A", "C"), titles(ids.get("Old")));
        assertEquals(List.of("B", "C"), titles(ids.get("Drive")));
        // Device comes in empty, since the provider keeps no members, and it gets a file.
        assertEquals(List.of(), titles(ids.get("Device")));
        assertTrue(Files.readString(store.fileFor("Kept").toPath()).contains("/storage/emulated/0/Music/A.mp3\n"));
        assertTrue(store.fileFor("Device").exists());
    }
}
