/*
 * Builds a playlist of three device songs and opens its details screen. It then taps the screen's
 * own buttons, waiting after each tap for the shown entry titles to reach an expected order. A
 * single playlist is edited in place, so each expected list follows from the one before. The test
 * exports the playlist to a folder answered through the document-tree picker and reads the written
 * m3u file. Deleting the playlist must finish the screen and remove the playlist from the
 * repository.
 */
package com.github.belnono.musicplayer.ui.playlists.details;

import static app.playlist4.HostScreen.tap;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.playlist.PlaylistDevice;
import app.playlist4.HostScreen;
import injection.AppComponentFactory;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import model.Playlist;
import model.PlaylistEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import repositories.PlaylistsRepository;

/** On one playlist's screen the user sorts (and undoes it), moves, removes and restores an entry, deletes a composition, exports and deletes the playlist. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDetailsJobTest {
    /**
     * Titles in the order the screen currently holds its entries, so the test checks both
     * membership and order.
     */
    private static List<String> titles(PlaylistDetailsActivity screen) {
        List<String> titles = new ArrayList<>();
        for (PlaylistEntry entry : screen.entries) {
            titles.add(entry.title);
        }
        return titles;
    }

    @Test
    public void playlistIsEditedExportedAndDeletedFromItsScreen() throws Exception {
        PlaylistDevice.mount();
        PlaylistsRepository playlists = AppComponentFactory.component.playlistsRepositoryProvider.get();
        Playlist created = (Playlist) playlists.createPlaylist("Details").blockingGet();
        // The songs are added as C, A, B, so the starting order is unsorted and sorting visibly
        // changes it.
        playlists.addToPlaylist(PlaylistDevice.songs("C", "A", "B"), created, false, false).blockingGet();
        PlaylistDetailsActivity screen = Robolectric.buildActivity(PlaylistDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlaylistDetailsActivity.class)
                        .putExtra(PlaylistDetailsActivity.EXTRA_PLAYLIST_ID, created.id)).setup().get();
        await(() -> titles(screen).equals(List.of("C", "A", "B")));

        tap(screen.host, "Sort by name");
        await(() -> titles(screen).equals(List.of("A", "B", "C")));
        await(() -> HostScreen.text(screen.host).contains("Playlist sorted"));
        tap(screen.host, "Undo");
        await(() -> titles(screen).equals(List.of("C", "A", "B")));
        // "Down" on the first entry moves it one place down: C, A, B becomes A, C, B.
        tap(screen.host, "Down", 0);
        await(() -> titles(screen).equals(List.of("A", "C", "B")));
        // Removing the first entry of A, C, B takes out A, leaving C, B.
        tap(screen.host, "Remove", 0);
        await(() -> titles(screen).equals(List.of("C", "B")));
        // The restored entry returns to its former place: A comes back first, giving A, C, B
        // rather than appending it.
        tap(screen.host, "Restore removed");
        await(() -> titles(screen).equals(List.of("A", "C", "B")));
        // Tapping the title only checks the entry; nothing is deleted until the next tap acts on
        // the checked entries.
        tap(screen.host, "C");
        tap(screen.host, "Delete checked compositions");
        await(() -> titles(screen).equals(List.of("A", "B")));
        await(() -> Long.valueOf(1).equals(libraryfolders.LibraryFoldersJobTest.deleteRecords())); // the sync removes it from the storages too

        tap(screen.host, "Export");
        // Export first asks for a folder, so the test takes the started picker request and answers
        // it itself.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export");
        folder.mkdirs();
        // A file Uri of a cache folder stands as the chosen tree, so the export writes to a real
        // folder the test can read.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
        await(() -> HostScreen.text(screen.host).contains("Playlist \"Details\" exported"));
        String exported = Files.readString(new File(folder, "Details.m3u").toPath());
        // Each entry is written as its absolute path on the primary volume on its own line. C is
        // not checked here, since it was deleted from the playlist just before the export.
        assertTrue(exported, exported.contains("/storage/emulated/0/Music/A.mp3\n") && exported.contains("/storage/emulated/0/Music/B.mp3\n"));

        tap(screen.host, "Delete playlist");
        // Deleting the playlist closes its screen, so the wait ends only once the activity is
        // finishing.
        await(screen::isFinishing);
        assertTrue(playlists.getPlaylists().blockingFirst().stream().noneMatch(p -> p.id == created.id));
    }
}
