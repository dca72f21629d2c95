/*
 * Checks that playlist names survive the scans that sync playlist files. One name has a slash, one
 * is empty, and two are renamed through the playlists screen. Road is imported from a file that
 * lists only a path. After the renames, two new audio files each trigger a scan, and the names are
 * read again from the repository. The test counts scan emissions so it can wait for each scan to
 * finish.
 */
package app.playlist2;

import static app.playlist4.HostScreen.tap;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import app.playlist4.PlaylistsActivity;
import device.AndroidDevice;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import model.Playlist;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Playlists whose names make no file name of their own ("AC/DC", ""), or that were renamed, keep their names through the scans that sync the playlist files. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistNamesJobTest {
    /**
     * The temporary folder serves as the device's storage root for the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Reads names from the screen's view model state, in the order it keeps them.
     */
    private static List<String> names(PlaylistsActivity screen) {
        List<String> names = new ArrayList<>();
        for (Playlist playlist : screen.viewModel.state().playlists) {
            names.add(playlist.name);
        }
        return names;
    }

    @Test
    public void namesSurviveScans() throws Exception {
        AndroidDevice.mount(tmp.getRoot());
        AtomicInteger scans = new AtomicInteger();
        // Each emission from the scanner adds one to the count, so a wait can tell when a new scan
        // has run.
        AppComponentFactory.component.mediaScanner().scans.subscribe(added -> scans.incrementAndGet());
        // a playlist file of paths alone (no #PLAYLIST: line) comes in under its file's name
        java.io.File files = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "playlists");
        files.mkdirs();
        // The file has no name line, so the playlist takes the file name Road.
        java.nio.file.Files.writeString(new java.io.File(files, "Road.m3u").toPath(), AndroidDevice.root + "/Music/road.wav\n");
        AndroidDevice.wav("Music/road.wav", 1);
        PlaylistsActivity screen = Robolectric.buildActivity(PlaylistsActivity.class).setup().get();
        await(() -> names(screen).equals(List.of("Road")));
        tap(screen.host, "Create playlist");
        tap(screen.host, "\nName");
        screen.host.onCreateInputConnection(new EditorInfo()).commitText("AC/DC", 1);
        tap(screen.host, "Create");
        // The list is in name order: the empty name sorts first, and "AC/DC" sorts before "Road".
        await(() -> names(screen).equals(List.of("AC/DC", "Road")));
        tap(screen.host, "Create playlist");
        // Confirming without typing creates a playlist with an empty name.
        tap(screen.host, "Create");
        await(() -> names(screen).equals(List.of("", "AC/DC", "Road")));
        // a renamed playlist keeps only its new name
        tap(screen.host, "Rename", 1);
        tap(screen.host, "AC/DC\nName");
        // Deleting five characters before the cursor clears "AC/DC", which is five characters
        // long, before the new name is typed.
        screen.host.onCreateInputConnection(new EditorInfo()).deleteSurroundingText(5, 0);
        screen.host.onCreateInputConnection(new EditorInfo()).commitText("Rock Mix", 1);
        tap(screen.host, "Rename", 3);
        await(() -> names(screen).equals(List.of("", "Road", "Rock Mix")));
        tap(screen.host, "Rename", 1);
        tap(screen.host, "Road\nName");
        // The text is added after "Road", giving "Road: Trip".
        screen.host.onCreateInputConnection(new EditorInfo()).commitText(": Trip", 1);
        tap(screen.host, "Rename", 3);
        await(() -> names(screen).equals(List.of("", "Road: Trip", "Rock Mix")));

        for (int i = 1; i <= 2; i++) {
            int before = scans.get();
            AndroidDevice.wav("Music/new" + i + ".wav", 1);
            // Waits until the count rises past its value before this file was written, so each new
            // file's scan has run before the next one starts.
            await(() -> scans.get() > before);
        }
        List<String> names = new ArrayList<>();
        // The names are read from the repository itself, not from the screen.
        for (Playlist playlist : AppComponentFactory.component.playlistsRepositoryProvider.get().getPlaylists().blockingFirst()) {
            names.add(playlist.name);
        }
        assertEquals(List.of("", "Road: Trip", "Rock Mix"), names);
    }
}
