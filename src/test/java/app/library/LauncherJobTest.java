/*
 * Drives the app from its launcher intent through LibraryActivity's fragment screens, with
 * Robolectric standing in for the device. Rows are seeded through LibraryRows, then each test
 * waits for lists to fill, taps rows, toolbar menus and popups, and checks which fragment is
 * shown. Screens started for a result, such as the order dialog and the playlist chooser, are run
 * inside the test by answer, which passes their result back to the host. The public helpers
 * launch, pick and category are static so that other tests can reuse them.
 */
package app.library;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import app.orderselect.SelectOrderActivity;
import app.presentation.AlbumItemsFragment;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.editor.album.AlbumEditorActivity;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPopupMenu;
import playlistchoose.ChoosePlaylistActivity;

/** From the launcher every screen opens by taps, and the order, playlist and editors come back to their list. */
@RunWith(RobolectricTestRunner.class)
public class LauncherJobTest {
    @org.junit.Before
    public void freshGraph() { // the graph of the class's earlier test: this test's app gets its own
        // Robolectric builds a new Application for each test, but AppComponentFactory.component is
        // static and keeps the earlier test's graph, so the graph is rebuilt whenever its context
        // is not the current application.
        if (injection.AppComponentFactory.component.contextFactory.get() != RuntimeEnvironment.getApplication()) {
            injection.AppComponentFactory.component = null;
            injection.AppComponentFactory.initialize(RuntimeEnvironment.getApplication());
        }
    }

    /**
     * Reads the package's launch intent and asserts that it names LibraryActivity, so a changed
     * launcher entry fails here. setup() then takes the activity through create, start and resume
     * with that same intent.
     */
    public static LibraryActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LibraryActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LibraryActivity.class, launcher).setup().get();
    }

    /**
     * The last fragment in the manager's list is taken as the screen on show. An empty list makes
     * get(-1) throw.
     */
    private static Fragment shown(LibraryActivity host) {
        List<?> screens = host.getSupportFragmentManager().getFragments();
        return (Fragment) screens.get(screens.size() - 1);
    }

    /**
     * The anchor's click must open a PopupMenu, because the latest popup is read from the shadow.
     * The item's listener is then called directly with the item found by id, without touching the
     * popup's views.
     */
    public static void pick(View anchor, int item) {
        anchor.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /** Opens a library list through the categories popup of the shown one's toolbar. */
    public static <F> F category(LibraryActivity host, int item, Class<F> screen) throws Exception {
        // Opens the categories popup of the first toolbar in the shown screen's view tree.
        pick(find(shown(host).getView(), AdvancedToolbar.class), item);
        // The new fragment and its view arrive after the click, so this polls for both before the
        // cast. Otherwise the cast could hit the old screen or a fragment whose view is still
        // null.
        await(() -> screen.isInstance(shown(host)) && shown(host).getView() != null);
        return screen.cast(shown(host));
    }

    @Test
    public void launcherMenuAndCategoriesOpenEveryScreen() throws Exception {
        // Two volumes with one song each give the folders list two rows. By default "card/" sorts
        // before "phone/".
        volume("/card");
        song("/card", "A", null, null, null);
        volume("/phone");
        song("/phone", "B", null, null, null);
        LibraryActivity host = launch();
        ListView folders = find(shown(host).getView(), ListView.class);
        await(() -> folders.getCount() == 2 && "card/".equals(folders.getItemAtPosition(0).toString()));
        // The order item starts SelectOrderActivity for a result. answer then runs that screen and
        // returns its result to host.
        find(shown(host).getView(), AdvancedToolbar.class).getMenu().performIdentifierAction(R.id.menu_order, 0);
        answer(host, SelectOrderActivity.class, order -> {
            order.findViewById(R.id.cb_reverse_order).performClick();
            order.findViewById(R.id.btn_ok).performClick();
            await(order::isFinishing);
        });
        // Reversing a two-row list swaps the rows, so "phone/" moves to position 0 once the new
        // order reaches the list.
        await(() -> "phone/".equals(folders.getItemAtPosition(0).toString()));

        assertNotNull(host.getActionBar()); // the menu shows there
        // The options menu is inflated into a RoboMenu so that its items can be counted and
        // clicked by index. Eight screens are expected, in this order.
        Menu menu = new RoboMenu(host);
        host.onCreateOptionsMenu(menu);
        String[] screens = {"PlaylistsActivity", "PlayQueueActivity", "BalanceActivity", "DisplaySettingsActivity",
                "LibrarySettingsActivity", "PlayerSettingsActivity", "ExcludedFoldersActivity", "SetupSyncActivity"};
        assertEquals(screens.length, menu.size());
        for (int i = 0; i < screens.length; i++) {
            shadowOf(host).clickMenuItem(menu.getItem(i).getItemId());
            Intent next = shadowOf(host).getNextStartedActivity();
            // The regex strips everything up to the last dot, leaving the bare class name,
            // whatever package the component uses.
            assertEquals(screens[i], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // Each started screen is also built and set up, so a screen that throws while opening
            // fails the test.
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        }

        category(host, R.id.menu_artists, ui.list2.ArtistsListFragment.class);
        category(host, R.id.menu_genres, ui.list.GenresListFragment.class);
        category(host, R.id.menu_compositions, app.playlist.view.CompositionsListFragment.class);
        app.callbacks.LibraryVolumesFragment volumes = category(host, R.id.menu_volumes, app.callbacks.LibraryVolumesFragment.class);
        ListView list = find(volumes.getView(), ListView.class);
        await(() -> list.getCount() == 2);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0); // selects
        // Only row 0, the card volume, is selected, so playing the selection puts just "A" in the
        // queue.
        find(volumes.getView(), AdvancedToolbar.class).getMenu().performIdentifierAction(R.id.menu_play, 0);
        await(() -> queue().equals(List.of("A")));
        assertEquals("Storage volumes", find(volumes.getView(), AdvancedToolbar.class).getTitle()); // the selection ended
        list.performItemClick(null, 1, 1); // a plain tap plays the volume and checks no row
        await(() -> queue().equals(List.of("B")));
        assertEquals(false, list.isItemChecked(1));
        // Returning to the folders category shows that the popup still works after the volumes
        // screen's selection and plays.
        category(host, R.id.menu_folders, libraryfolders.LibraryFoldersFragment.class);
    }

    @Test
    public void orderPlaylistAndEditorsReturnToTheList() throws Exception {
        app.playlist.PlaylistDevice.mount();
        // "A" and "B" share album "Blue" by "Bob", while "C" has no album. The album screen later
        // lists two songs.
        song(null, "B", "Bob", "Blue", null);
        song(null, "A", "Bob", "Blue", null);
        song(null, "C", "Ann", null, null);
        LibraryActivity host = launch();
        app.playlist.view.CompositionsListFragment songs = category(host, R.id.menu_compositions, app.playlist.view.CompositionsListFragment.class);
        ListView list = find(songs.getView(), ListView.class);
        AdvancedToolbar toolbar = find(songs.getView(), AdvancedToolbar.class);
        // By default the rows are titles sorted ascending, so "A" comes first.
        await(() -> list.getCount() == 3 && "A".equals(list.getItemAtPosition(0)));

        toolbar.getMenu().performIdentifierAction(R.id.menu_order, 0);
        answer(host, SelectOrderActivity.class, order -> {
            order.findViewById(R.id.cb_reverse_order).performClick();
            order.findViewById(R.id.cb_display_file_name).performClick();
            order.findViewById(R.id.btn_ok).performClick();
            await(order::isFinishing);
        });
        // The reversed order puts C first and A last. Showing file names turns the items into
        // "C.mp3" … "A.mp3".
        await(() -> "C.mp3".equals(list.getItemAtPosition(0)) && "A.mp3".equals(list.getItemAtPosition(2)));

        // Selects row 0, which in the reversed order is "C".
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        toolbar.getMenu().performIdentifierAction(R.id.menu_add_to_playlist, 0);
        answer(host, ChoosePlaylistActivity.class, Activity::finish); // backed out: nothing is added, the selection stays
        toolbar.getMenu().performIdentifierAction(R.id.menu_add_to_playlist, 0);
        // The first EditText takes the new playlist's name. The first Button then adds the
        // selection to it.
        answer(host, ChoosePlaylistActivity.class, chooser -> {
            find(chooser.findViewById(android.R.id.content), EditText.class).setText("Mix");
            find(chooser.findViewById(android.R.id.content), android.widget.Button.class).performClick();
            await(chooser::isFinishing);
        });
        // The selection was "C", so the Mix playlist's entry must point at C's composition id.
        long c = dao().queryLong("SELECT id FROM compositions WHERE title = 'C'");
        await(() -> Long.valueOf(c).equals(dao().queryLong("SELECT e.audioId FROM play_lists_entries AS e JOIN play_lists AS p"
                + " ON p.id = e.playListId WHERE p.name = 'Mix'")));

        // Row 2 is "A.mp3". Its overflow ImageButton's popup Edit must start the editor with that
        // row's id, read from the presenter's list at the same position.
        pick(find(list.getAdapter().getView(2, null, list), ImageButton.class), R.id.menu_edit);
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals(CompositionEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals((long) songs.getPresenter().compositions.get(2).id, editor.getLongExtra(CompositionEditorActivity.COMPOSITION_ID, 0));

        pick(find(list.getAdapter().getView(2, null, list), ImageButton.class), R.id.menu_album);
        // A's album "Blue" holds A and B, so its screen lists two rows.
        await(() -> shown(host) instanceof AlbumItemsFragment album && album.getView() != null
                && find(album.getView(), ListView.class).getCount() == 2);
        find(shown(host).getView(), AdvancedToolbar.class).getMenu().performIdentifierAction(R.id.menu_edit, 0);
        Intent albumEditor = shadowOf(host).getNextStartedActivity();
        assertEquals(AlbumEditorActivity.class.getName(), albumEditor.getComponent().getClassName());
        // The album editor's extra must carry the id of album "Blue" from the albums table.
        assertEquals((long) dao().queryLong("SELECT id FROM albums WHERE name = 'Blue'"), albumEditor.getLongExtra(AlbumEditorActivity.ALBUM_ID, 0));
        host.onBackPressed(); // the album goes back to the compositions
        await(() -> shown(host) instanceof app.playlist.view.CompositionsListFragment back && back.getView() != null);
    }

    /**
     * A new folder per test, removed afterwards, serves as the mounted device root.
     */
    @org.junit.Rule
    public org.junit.rules.TemporaryFolder tmp = new org.junit.rules.TemporaryFolder();

    /** Another list opened while the compositions list's Delete is at work: the Delete ends, the sync's delete records included. */
    @Test
    public void aDeleteEndsThoughAnotherListIsOpenedMeanwhile() throws Throwable {
        device.AndroidDevice.mount(tmp.getRoot());
        // Three one-unit wav files under Music become three rows in the compositions list.
        for (String name : new String[] {"a", "b", "c"}) device.AndroidDevice.wav("Music/" + name + ".wav", 1);
        LibraryActivity host = launch();
        app.playlist.view.CompositionsListFragment songs = category(host, R.id.menu_compositions, app.playlist.view.CompositionsListFragment.class);
        ListView list = find(songs.getView(), ListView.class);
        await(() -> list.getCount() == 3);
        // Rows 0 and 1 are selected, so two of the three songs are to be deleted.
        for (int i = 0; i < 2; i++) list.getOnItemLongClickListener().onItemLongClick(list, null, i, i);
        find(songs.getView(), AdvancedToolbar.class).getMenu().performIdentifierAction(R.id.menu_delete, 0);
        libraryfolders.LibraryFoldersJobTest.whileSyncBusy(() -> {
            // The Delete confirmation dialog's positive button starts the delete.
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            await(() -> Long.valueOf(1).equals(libraryfolders.LibraryFoldersJobTest.songs())); // the rows went
            // Another list is opened while the delete is still at work.
            category(host, R.id.menu_genres, ui.list.GenresListFragment.class);
        });
        // Two records, one for each of the two deleted songs, must appear after the block ends.
        await(() -> Long.valueOf(2).equals(libraryfolders.LibraryFoldersJobTest.deleteRecords()));
    }

    /** Back from a genre or an artist returns to its list; the artist's screen has the artist's name. */
    @Test
    public void innerScreensGoBackToTheirList() throws Exception {
        // One song with an artist, album and genre gives a single row in both the artists and the
        // genres lists.
        song(null, "So What", "Miles Davis", "Kind of Blue", "Jazz");
        LibraryActivity host = launch();
        ListView artists = find(category(host, R.id.menu_artists, ui.list2.ArtistsListFragment.class).getView(), ListView.class);
        await(() -> artists.getCount() == 1);
        // A tap on the artist opens a compositions screen titled with the artist's name.
        artists.performItemClick(null, 0, 0);
        await(() -> shown(host) instanceof app.playlist.view.CompositionsListFragment songs && songs.getView() != null);
        assertEquals("Miles Davis", find(shown(host).getView(), AdvancedToolbar.class).getTitle());
        host.onBackPressed();
        await(() -> shown(host) instanceof ui.list2.ArtistsListFragment back && back.getView() != null);

        ListView genres = find(category(host, R.id.menu_genres, ui.list.GenresListFragment.class).getView(), ListView.class);
        await(() -> genres.getCount() == 1);
        genres.performItemClick(null, 0, 0);
        await(() -> shown(host) instanceof app.genreitems.GenreItemsFragment genre && genre.getView() != null);
        host.onBackPressed();
        // After back, the genres list is refilled with its one row before the genre is opened
        // again.
        await(() -> shown(host) instanceof ui.list.GenresListFragment back && find(back.getView(), ListView.class).getCount() == 1);
        find(shown(host).getView(), ListView.class).performItemClick(null, 0, 0);
        await(() -> shown(host) instanceof app.genreitems.GenreItemsFragment genre && genre.getView() != null);
        category(host, R.id.menu_compositions, app.playlist.view.CompositionsListFragment.class); // its categories popup
    }

    /** A closing genre or album screen goes back to its list; back keeps a list's search and order and ends a selection first. */
    @Test
    public void backShowsTheListAsItWasLeft() throws Exception {
        song(null, "So What", "Miles Davis", "Kind of Blue", "Jazz");
        song(null, "Paranoid", "Black Sabbath", "Paranoid", "Rock");
        LibraryActivity host = launch();
        ListView artists = find(category(host, R.id.menu_artists, ui.list2.ArtistsListFragment.class).getView(), ListView.class);
        // The search text typed into the toolbar's EditText filters the artists to "Miles Davis".
        find(find(shown(host).getView(), AdvancedToolbar.class), EditText.class).setText("mil");
        await(() -> artists.getCount() == 1);
        artists.performItemClick(null, 0, 0);
        await(() -> shown(host) instanceof app.playlist.view.CompositionsListFragment songs && songs.getView() != null);
        host.onBackPressed();
        await(() -> shown(host) instanceof ui.list2.ArtistsListFragment back && find(back.getView(), ListView.class).getCount() == 1);
        // Back returns to the artists screen with the search text "mil" still in place.
        assertEquals("mil", find(find(shown(host).getView(), AdvancedToolbar.class), EditText.class).getText().toString());

        ListView songs = find(category(host, R.id.menu_compositions, app.playlist.view.CompositionsListFragment.class).getView(), ListView.class);
        find(shown(host).getView(), AdvancedToolbar.class).getMenu().performIdentifierAction(R.id.menu_order, 0);
        answer(host, SelectOrderActivity.class, order -> {
            order.findViewById(R.id.cb_reverse_order).performClick();
            order.findViewById(R.id.btn_ok).performClick();
            await(order::isFinishing);
        });
        // The two titles reversed put "So What" before "Paranoid", so row 1 is "Paranoid".
        await(() -> songs.getCount() == 2 && "So What".equals(songs.getItemAtPosition(0)));
        pick(find(songs.getAdapter().getView(1, null, songs), ImageButton.class), R.id.menu_album);
        await(() -> shown(host) instanceof AlbumItemsFragment album && album.getView() != null);
        // Unlinking the songs and deleting album "Paranoid" while its screen is open makes that
        // screen close. The compositions list then shows again with its reversed order kept.
        dao().update("UPDATE compositions SET albumId = NULL");
        dao().update("DELETE FROM albums WHERE name = 'Paranoid'");
        await(() -> shown(host) instanceof app.playlist.view.CompositionsListFragment back && find(back.getView(), ListView.class).getCount() == 2
                && "So What".equals(find(back.getView(), ListView.class).getItemAtPosition(0)));

        ListView genres = find(category(host, R.id.menu_genres, ui.list.GenresListFragment.class).getView(), ListView.class);
        await(() -> genres.getCount() == 2);
        // The long click starts a selection. The first back then ends it, without leaving the
        // screen or finishing the activity.
        genres.getOnItemLongClickListener().onItemLongClick(genres, null, 0, 0);
        host.onBackPressed(); // ends the selection only
        assertEquals("Genres", find(shown(host).getView(), AdvancedToolbar.class).getTitle());
        assertEquals(false, host.isFinishing());
        // Genres sort "Jazz" then "Rock", so row 1 opens "Rock".
        genres.performItemClick(null, 1, 1);
        await(() -> shown(host) instanceof app.genreitems.GenreItemsFragment rock && rock.getView() != null);
        // Deleting the open genre's row closes its screen and leaves one genre in the list.
        dao().update("DELETE FROM genres WHERE name = ?", "Rock");
        await(() -> shown(host) instanceof ui.list.GenresListFragment back && find(back.getView(), ListView.class).getCount() == 1);
    }
}
