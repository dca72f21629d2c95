/*
 * Runs the playlists repository from the shared component through a playlist's life and through
 * the checks made when songs are added. The first test follows each step into the playlist file
 * store, the database's storage id and the media store row in PlaylistDevice.PLAYLISTS. The second
 * test covers duplicate names, empty and oversized additions, and the handling of songs already
 * present. A mounted device is set up before each test.
 */
package app.playlist;

import static app.playlist.PlaylistDevice.entries;
import static app.playlist.PlaylistDevice.songs;
import static app.playlist.PlaylistDevice.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.errors2.BatchException;
import app.errors2.EmptyListException;
import app.errors2.PlaylistLimitException;
import app.playlist2.PlaylistFileStore;
import errors.NameExistsException;
import gi.Composition;
import injection.AppComponentFactory;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import model.Playlist;
import order.OrderScreen;
import order.OrderType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import repositories.PlaylistsRepository;

/** The graph's playlists repository creates, renames, fills, reorders, sorts (undo), removes (restore) and deletes a playlist. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistRepositoryJobTest {
    /**
     * Fetched once per test instance from the component, which both tests share.
     */
    private final PlaylistsRepository playlists = AppComponentFactory.component.playlistsRepositoryProvider.get();

    /**
     * The volume and the media store provider must exist before a playlist is created, since
     * creation writes a media store row.
     */
    @Before
    public void device() {
        PlaylistDevice.mount();
    }

    /**
     * Returns null when no playlist has the name, which is how the deletion is checked.
     */
    private Playlist named(String name) {
        return playlists.getPlaylists().blockingFirst().stream().filter(p -> p.name.equals(name)).findFirst().orElse(null);
    }

    @Test
    public void playlistIsCreatedRenamedFilledOrderedSortedAndDeleted() throws Exception {
        // The cast reaches the file store behind the editor repository, so the test can check the
        // playlist file on disk.
        PlaylistFileStore store = ((PlaylistRepository) playlists.editorRepository).storage;
        Playlist created = (Playlist) playlists.createPlaylist("Road").blockingGet();
        assertTrue(store.fileFor("Road").exists());
        // The storage id is the key of the playlist's row in PLAYLISTS, which links the database
        // playlist to the media store.
        Long storageId = ((PlaylistRepository) playlists.editorRepository).database.dao.getStorageId(created.id);
        assertEquals("Road", PlaylistDevice.PLAYLISTS.get(storageId).get("name"));
        // Renaming removes the file under the old name and keeps the playlist id.
        playlists.renamePlaylist(created.id, "Trip").blockingAwait();
        assertFalse(store.fileFor("Road").exists());
        Playlist trip = named("Trip");
        assertEquals(created.id, trip.id);

        // With both flags false, the songs are added in the order given: C, A, B.
        playlists.addToPlaylist(songs("C", "A", "B"), trip, false, false).blockingGet();
        assertEquals(List.of("C", "A", "B"), titles(trip.id));
        // Moving index 0 to index 2 takes C from the front to the end: C, A, B becomes A, B, C.
        playlists.moveItem(0, 2, trip.id).blockingAwait();
        assertEquals(List.of("A", "B", "C"), titles(trip.id));
        // OrderType.NAME with the flag true sorts by name in reverse, giving C, B, A; undoSort
        // brings back A, B, C.
        playlists.sort(trip.id, new OrderScreen(OrderType.NAME, true), false).blockingAwait();
        assertEquals(List.of("C", "B", "A"), titles(trip.id));
        playlists.undoSort().blockingAwait();
        assertEquals(List.of("A", "B", "C"), titles(trip.id));

        // Passing entry 1 (B) removes it from the list and from the playlist file.
        playlists.editorRepository.updatePlaylist(entries(trip.id).get(1), trip.id).blockingAwait();
        assertEquals(List.of("A", "C"), titles(trip.id));
        assertFalse(Files.readString(store.fileFor("Trip").toPath()).contains("B.mp3"));
        // B comes back to its old place, and its full path is written to the file again.
        playlists.restoreRemoved().blockingAwait();
        assertEquals(List.of("A", "B", "C"), titles(trip.id));
        assertTrue(Files.readString(store.fileFor("Trip").toPath()).contains("/storage/emulated/0/Music/B.mp3\n"));

        // Deleting clears all three records: the playlist row, its file and its media store row.
        playlists.deletePlaylist(trip.id).blockingAwait();
        assertEquals(null, named("Trip"));
        assertFalse(store.fileFor("Trip").exists());
        assertFalse(PlaylistDevice.PLAYLISTS.containsKey(storageId));
    }

    @Test
    public void addingChecksEmptyLimitAndDuplicateSongs() {
        Playlist mix = (Playlist) playlists.createPlaylist("Mix").blockingGet();
        // A second playlist with the same name fails.
        assertThrows(NameExistsException.class, () -> playlists.createPlaylist("Mix").blockingGet());
        List<Composition> songs = songs("A", "B");
        assertThrows(EmptyListException.class, () -> playlists.addToPlaylist(List.of(), mix, false, false).blockingGet());
        // 30001 copies are rejected as a whole; nothing from this call stays, since the playlist
        // later holds only A and B.
        assertThrows(PlaylistLimitException.class,
                () -> playlists.addToPlaylist(Collections.nCopies(30001, songs.get(0)), mix, false, false).blockingGet());
        playlists.addToPlaylist(songs.subList(0, 1), mix, false, false).blockingGet();

        // With the third argument true, adding a song already present fails: the exception lists
        // only the duplicate A and reports complete.
        BatchException duplicates = assertThrows(BatchException.class,
                () -> playlists.addToPlaylist(songs, mix, true, false).blockingGet());
        assertEquals(List.of(songs.get(0)), duplicates.items);
        assertTrue(duplicates.complete);
        // With the fourth argument true, A is skipped and only B is added and returned.
        assertEquals(List.of(songs.get(1)), playlists.addToPlaylist(songs, mix, false, true).blockingGet());
        assertEquals(List.of("A", "B"), titles(mix.id));
        // With both flags false, a duplicate is added again, so A appears twice.
        playlists.addToPlaylist(songs.subList(0, 1), mix, false, false).blockingGet();
        assertEquals(List.of("A", "B", "A"), titles(mix.id));
    }
}
