/*
 * Seeds the library database with songs, a playlist, folders, artists, albums and genres, then
 * binds a framework MediaBrowser client to the app's browser service in-process and walks its
 * nodes, checking ids, titles and order. Node ids join a node type and a row id with "|", and song
 * ids append the parent node, so a play request tells which list it came from. Playback is driven
 * through the media session's own callback stub, as a system client would call it, and checked on
 * the library player's observable results. Every subscription stores its list in one shared map.
 */
package com.github.belnono.musicplayer.infrastructure.service.media_browser;

import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.browse.MediaBrowser;
import android.media.browse.MediaBrowser.MediaItem;
import android.media.session.ISessionCallback;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.service.media.MediaBrowserService;
import app.db.query.LibraryDao;
import app.di2.AppComponent;
import com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity;
import gi.AudioSource;
import gi.FileStatus;
import injection.AppComponentFactory;
import interactors.PlaylistsInteractor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import library.sync.LibrarySyncManager;
import model.Playlist;
import model.PlaylistEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.util.ReflectionHelpers;

/** A media browser client connects to the service and browses the root and a playlist (in its order, duplicates kept). */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowserJobTest {
    /**
     * Filled by subscription callbacks and keyed by parent id; children waits for a key to appear,
     * so asking again for a parent already present returns the earlier list at once.
     */
    private final Map<String, List<MediaItem>> loaded = new HashMap<>();
    /** Held as Android's ActivityThread holds a started service: its binder holds it only weakly. */
    private AppMediaBrowserService service;

    private static List<String> ids(List<MediaItem> items) {
        return items.stream().map(MediaItem::getMediaId).toList();
    }

    /**
     * Subscribes, then blocks until the callback has stored a list for this parent, and returns
     * the first list the service delivered.
     */
    private List<MediaItem> children(MediaBrowser browser, String parentId) throws InterruptedException {
        browser.subscribe(parentId, new MediaBrowser.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String id, List<MediaItem> items) {
                loaded.put(id, items);
            }
        });
        await(() -> loaded.containsKey(parentId));
        return loaded.get(parentId);
    }

    private MediaBrowser connect(Application app) throws InterruptedException {
        // Robolectric creates the service and runs its onCreate; the binder it returns for the
        // browser action is then mapped to its component so the client's bind reaches it
        // in-process.
        service = Robolectric.setupService(AppMediaBrowserService.class);
        ComponentName name = new ComponentName(app, AppMediaBrowserService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE)));
        // Maps the process uid to this package so a lookup of the caller's packages finds the app.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        MediaBrowser browser = new MediaBrowser(app, name, new MediaBrowser.ConnectionCallback(), null);
        browser.connect();
        // Connecting completes asynchronously, so the client is polled until connected.
        await(browser::isConnected);
        return browser;
    }

    private static long song(AppComponent c, int i) {
        return song(c, "Song" + i, null, null, null, null);
    }

    /**
     * Inserts a local composition marked as existing, named after the title plus ".mp3", and
     * returns the id the insert gives back.
     */
    private static long song(AppComponent c, String title, Long artist, Long album, Long folder, Long track) {
        return c.libraryDatabaseProvider.get().compositionsDao().insert(new CompositionEntity(0, artist, album, folder, title,
                track, null, null, null, title + ".mp3", 1000, 1, null, 0, 0, 0, null, 0, 0, 0, FileStatus.EXISTS, null, AudioSource.LOCAL));
    }

    @Test
    public void clientBrowsesRootAndPlaylist() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent c = AppComponentFactory.component;
        long[] songs = new long[2];
        for (int i = 0; i < 2; i++) {
            songs[i] = song(c, i);
        }
        c.playQueueDaoWrapperProvider.get().add(List.of(songs[0]));
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                app.getFilesDir(), "Internal", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
        PlaylistsInteractor playlists = c.mediaBrowserInteractor().playlistsInteractorFactory.get();
        Playlist[] road = new Playlist[1];
        // Creating and adding are asynchronous; the one-slot arrays let the lambdas publish
        // results that await polls.
        playlists.createPlaylist("Road").subscribe(p -> road[0] = (Playlist) p);
        await(() -> road[0] != null);
        List<gi.Composition> all = c.mediaBrowserInteractor().getCompositions().blockingFirst();
        PlaylistEntry[] entries = new PlaylistEntry[2];
        for (int i = 0; i < 2; i++) {
            long id = songs[i];
            // Entries wrap the interactor's own composition objects, matched by id, rather than
            // newly built ones.
            entries[i] = new PlaylistEntry(0, all.stream().filter(s -> s.id == id).findFirst().get(), null);
        }
        boolean[] added = new boolean[1];
        // Adds song 1, song 0, song 1, so both order and the repeat can be checked.
        playlists.addToPlaylist(List.of(entries[1], entries[0], entries[1]), road[0], false, false).subscribe(r -> added[0] = true);
        await(() -> added[0]);

        MediaBrowser browser = connect(app);
        List<MediaItem> root = children(browser, browser.getRoot());
        assertEquals(List.of("resume_action_id", "shuffle_all_and_play_action_id", "compositions_node_id", "folders_node_id",
                "playlists_node_id", "artists_node_id", "albums_node_id", "genres_node_id"), ids(root));
        // Only the resume item is checked as playable and the all-compositions node as browsable.
        assertTrue(root.get(0).isPlayable() && root.get(2).isBrowsable());
        assertEquals(app.getString(com.github.belnono.musicplayer.R.string.play_lists), root.get(4).getDescription().getTitle());

        List<MediaItem> lists = children(browser, "playlists_node_id");
        // A playlist's node id is its type prefix, "|" and the playlist's row id.
        String node = "playlist_items_node_id|" + road[0].id;
        assertEquals(List.of(node), ids(lists));
        assertEquals("Road", lists.get(0).getDescription().getTitle());
        List<MediaItem> items = children(browser, node);
        assertEquals(List.of("composition_id|" + songs[1] + "|" + node, "composition_id|" + songs[0] + "|" + node,
                "composition_id|" + songs[1] + "|" + node), ids(items)); // the stored order, duplicates kept
        // The first item is song 1, the first one added.
        assertEquals("Song1", items.get(0).getDescription().getTitle());
    }

    /** The folders, artists, albums and genres nodes list their children; a song played from an album plays the album. */
    @Test
    public void clientBrowsesEachNodeAndPlaysFromIt() throws Exception {
        AppComponent c = AppComponentFactory.component;
        LibraryDao dao = new LibraryDao(c.libraryDatabaseProvider.get());
        dao.update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES ('v', '/music', 1)");
        // Both paths resolve to folder rows under the volume just inserted; the node ids below are
        // built from these ids.
        long top = dao.requireFolderId("/music"), folder = dao.requireFolderId("/music/Blue");
        dao.update("INSERT INTO artists (name) VALUES ('Ann')");
        long artist = dao.queryLong("SELECT id FROM artists");
        dao.update("INSERT INTO albums (artistId, name) VALUES (?, 'Blue')", artist);
        long album = dao.queryLong("SELECT id FROM albums");
        dao.update("INSERT INTO genres (name) VALUES ('Jazz')");
        long genre = dao.queryLong("SELECT id FROM genres");
        // B is inserted first with track 1 and A second with track 2, so orders by insertion,
        // title and track differ: the album expects B then A by track, while the folder and artist
        // expect A then B.
        long b = song(c, "B", artist, album, folder, 1L), a = song(c, "A", artist, album, folder, 2L);
        // Genre positions put A at 0 and B at 1, so the genre node also lists A first.
        dao.update("INSERT INTO genre_entries (genreId, compositionId, position) VALUES (?, ?, 0), (?, ?, 1)", genre, a, genre, b);

        MediaBrowser browser = connect(RuntimeEnvironment.getApplication());
        String[] nodes = {"folders_node_id", "folder_items_node_id|" + top, "folder_items_node_id|" + folder, "artists_node_id",
                "artist_items_node_id|" + artist, "albums_node_id", "album_items_node_id|" + album, "genres_node_id",
                "genre_items_node_id|" + genre};
        // Each entry is the comma-joined child ids expected for the node at the same index.
        String[] children = {"folder_items_node_id|" + top, "folder_items_node_id|" + folder, "composition_id|" + a + "|" + nodes[2]
                + ",composition_id|" + b + "|" + nodes[2], nodes[4], "composition_id|" + a + "|" + nodes[4] + ",composition_id|" + b + "|"
                + nodes[4], nodes[6], "composition_id|" + b + "|" + nodes[6] + ",composition_id|" + a + "|" + nodes[6], nodes[8],
                "composition_id|" + a + "|" + nodes[8] + ",composition_id|" + b + "|" + nodes[8]};
        for (int i = 0; i < nodes.length; i++) {
            String got = String.join(",", ids(children(browser, nodes[i])));
            // For the folders root only a prefix must match; appending "," to both sides keeps
            // folder id 1 from matching a list that starts with folder 12.
            assertTrue(nodes[i] + ": " + got, i == 0 ? (got + ",").startsWith(children[i] + ",") : got.equals(children[i])); // then songs of no folder
        }
        // The artist's subtitle counts its two songs.
        assertEquals("2 compositions", loaded.get("artists_node_id").get(0).getDescription().getSubtitle());

        LibrarySyncManager player = (LibrarySyncManager) c.libraryPlayerInteractor();
        // Reads the session's callback stub through two private fields so the call enters as a
        // call from outside would.
        ISessionCallback system = ReflectionHelpers.getField(ReflectionHelpers.getField(c.mediaSessionHandler(), "session"), "mCbStub");
        // Song A inside the album node: the queue should become the album's two songs with A
        // current.
        system.onPlayFromMediaId("com.android.car", 1, 1000, "composition_id|" + a + "|" + nodes[6], null);
        await(() -> player.results.observeInfo().blockingFirst().items.size() == 2);
        assertEquals(a, player.results.observeResults().blockingFirst().item.id);
    }

    /** Playing a browsed song starts its list at it; shuffle all plays every composition shuffled. */
    @Test
    public void clientPlaysBrowsedSongAndShuffleAll() throws Exception {
        AppComponent c = AppComponentFactory.component;
        LibrarySyncManager player = (LibrarySyncManager) c.libraryPlayerInteractor();
        // A seventh song, titled Song7, added to whatever the library already holds.
        long picked = song(c, 7);
        List<MediaItem> items = children(connect(RuntimeEnvironment.getApplication()), "compositions_node_id");
        String id = "composition_id|" + picked;
        // More than one item lets the queue-size check below tell the whole list from a single
        // song.
        assertTrue(ids(items).contains(id) && items.size() > 1);
        ISessionCallback system = ReflectionHelpers.getField(ReflectionHelpers.getField(c.mediaSessionHandler(), "session"), "mCbStub");
        system.onPlayFromMediaId("com.android.car", 1, 1000, id, null);
        await(() -> player.results.observeResults().blockingFirst().item.id == picked);
        // The queue holds the whole browsed list, not just the picked song.
        assertEquals(items.size(), player.results.observeInfo().blockingFirst().items.size());
        assertTrue(player.playback.host.playWhenReady.getValue());

        system.onPlayFromMediaId("com.android.car", 1, 1000, "shuffle_all_and_play_action_id", null);
        // Shuffle keeps the count but sets the shuffled flag, which is polled for.
        await(() -> player.results.observeInfo().blockingFirst().shuffled);
        assertEquals(items.size(), player.results.observeInfo().blockingFirst().items.size());
    }
}
