package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.di2.AppComponent;
import app.errors2.BatchException;
import app.errors2.EmptyListException;
import app.errors2.PlaylistLimitException;
import app.playlist2.PlaylistFileStore;
import app.tagging.TagFiles;
import com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity;
import errors.NameExistsException;
import gi.AudioSource;
import gi.Composition;
import gi.FileStatus;
import injection.AppComponentFactory;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import model.Playlist;
import model.PlaylistEntry;
import order.OrderScreen;
import order.OrderType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repositories.PlaylistsRepository;

/** J54: the graph's playlists repository creates, renames, fills, reorders, sorts (undo), removes (restore) and deletes a playlist. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistRepositoryJobTest {
    private final AppComponent c = AppComponentFactory.component;
    private final PlaylistsRepository playlists = c.playlistsRepositoryProvider.get();

    @Before
    public void device() {
        PlaylistDevice.mount();
    }

    /** Library rows in /storage/emulated/0/Music, as the lists hand them to a playlist. */
    public static List<Composition> songs(String... titles) {
        AppComponent c = AppComponentFactory.component;
        TagFiles.sql("INSERT OR IGNORE INTO volumes (id, storageKey, path, isPrimary) VALUES (1, 'primary', '/storage/emulated/0', 1)");
        TagFiles.sql("INSERT OR IGNORE INTO folders (id, parentId, volumeId, name) VALUES (1, NULL, 1, ''), (2, 1, 1, 'Music')");
        List<Long> ids = new ArrayList<>();
        for (String title : titles) {
            ids.add(c.libraryDatabaseProvider.get().compositionsDao().insert(new CompositionEntity(0, null, null, 2L,
                    title, null, null, null, null, title + ".mp3", 1000, 1, null, 0, 0, 0, null, 0, 0, 0,
                    FileStatus.EXISTS, null, AudioSource.LOCAL)));
        }
        return c.libraryStoreProvider.get().loadCompositions(ids);
    }

    static List<PlaylistEntry> entries(long playlistId) {
        return AppComponentFactory.component.playlistsRepositoryProvider.get().editorRepository.findPlaylistsByName(playlistId, null).blockingFirst();
    }

    public static List<String> titles(long playlistId) {
        List<String> titles = new ArrayList<>();
        for (PlaylistEntry entry : entries(playlistId)) {
            titles.add(entry.title);
        }
        return titles;
    }

    private Playlist named(String name) {
        return playlists.getPlaylists().blockingFirst().stream().filter(p -> p.name.equals(name)).findFirst().orElse(null);
    }

    @Test
    public void playlistIsCreatedRenamedFilledOrderedSortedAndDeleted() throws Exception {
        PlaylistFileStore store = ((PlaylistRepository) playlists.editorRepository).storage;
        Playlist created = (Playlist) playlists.createPlaylist("Road").blockingGet();
        assertTrue(store.fileFor("Road").exists());
        Long storageId = ((PlaylistRepository) playlists.editorRepository).database.dao.getStorageId(created.id);
        assertEquals("Road", PlaylistDevice.PLAYLISTS.get(storageId).get("name"));
        playlists.renamePlaylist(created.id, "Trip").blockingAwait();
        assertFalse(store.fileFor("Road").exists());
        Playlist trip = named("Trip");
        assertEquals(created.id, trip.id);

        playlists.addToPlaylist(songs("C", "A", "B"), trip, false, false).blockingGet();
        assertEquals(List.of("C", "A", "B"), titles(trip.id));
        playlists.moveItem(0, 2, trip.id).blockingAwait();
        assertEquals(List.of("A", "B", "C"), titles(trip.id));
        playlists.sort(trip.id, new OrderScreen(OrderType.NAME, true), false).blockingAwait();
        assertEquals(List.of("C", "B", "A"), titles(trip.id));
        playlists.undoSort().blockingAwait();
        assertEquals(List.of("A", "B", "C"), titles(trip.id));

        playlists.editorRepository.updatePlaylist(entries(trip.id).get(1), trip.id).blockingAwait();
        assertEquals(List.of("A", "C"), titles(trip.id));
        assertFalse(Files.readString(store.fileFor("Trip").toPath()).contains("B.mp3"));
        playlists.restoreRemoved().blockingAwait();
        assertEquals(List.of("A", "B", "C"), titles(trip.id));
        assertTrue(Files.readString(store.fileFor("Trip").toPath()).contains("/storage/emulated/0/Music/B.mp3\n"));

        playlists.deletePlaylist(trip.id).blockingAwait();
        assertEquals(null, named("Trip"));
        assertFalse(store.fileFor("Trip").exists());
        assertFalse(PlaylistDevice.PLAYLISTS.containsKey(storageId));
    }

    @Test
    public void addingChecksEmptyLimitAndDuplicateSongs() {
        Playlist mix = (Playlist) playlists.createPlaylist("Mix").blockingGet();
        assertThrows(NameExistsException.class, () -> playlists.createPlaylist("Mix").blockingGet());
        List<Composition> songs = songs("A", "B");
        assertThrows(EmptyListException.class, () -> playlists.addToPlaylist(List.of(), mix, false, false).blockingGet());
        assertThrows(PlaylistLimitException.class,
                () -> playlists.addToPlaylist(Collections.nCopies(30001, songs.get(0)), mix, false, false).blockingGet());
        playlists.addToPlaylist(songs.subList(0, 1), mix, false, false).blockingGet();

        BatchException duplicates = assertThrows(BatchException.class,
                () -> playlists.addToPlaylist(songs, mix, true, false).blockingGet());
        assertEquals(List.of(songs.get(0)), duplicates.items);
        assertTrue(duplicates.complete);
        assertEquals(List.of(songs.get(1)), playlists.addToPlaylist(songs, mix, false, true).blockingGet());
        assertEquals(List.of("A", "B"), titles(mix.id));
        playlists.addToPlaylist(songs.subList(0, 1), mix, false, false).blockingGet();
        assertEquals(List.of("A", "B", "A"), titles(mix.id));
    }
}
