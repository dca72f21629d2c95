/*
 * Drives the folders browser under Robolectric, reading rows by their item strings and the bar
 * beside the list by child index. The tests open folders and go back out of them, queue, delete
 * and add selections to a playlist, and hide folders. One test checks that a folder whose name has
 * an underscore is not confused with its sibling. Others run Deletes while the file-sync database
 * is held busy in a transaction on another thread, then press Back or open a subfolder meanwhile.
 * Several tests share launchAtMusic, which mounts a temporary device, starts the launcher and taps
 * down to Music.
 */
package libraryfolders;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.PopupMenu;
import com.github.belnono.musicplayer.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The folders browser opens folders, goes back out of them, queues and deletes a selected composition. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFoldersJobTest {
    @org.junit.Before
    public void freshGraph() { // the graph of the class's earlier test: this test's app gets its own
        if (injection.AppComponentFactory.component.contextFactory.get() != org.robolectric.RuntimeEnvironment.getApplication()) {
            // Drops the old graph before initialize, so the test's graph is built on the current
            // application.
            injection.AppComponentFactory.component = null;
            injection.AppComponentFactory.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        }
    }

    /**
     * Finds the first ListView under the library container; it may be null before the screen is
     * shown.
     */
    private static ListView list(Activity a) {
        return find(a.findViewById(R.id.library_container), ListView.class);
    }

    private static List<String> rows(Activity a) {
        List<String> rows = new ArrayList<>();
        // Gives an empty list while no ListView is found, so waits simply retry.
        for (int i = 0; list(a) != null && i < list(a).getCount(); i++) rows.add(list(a).getItemAtPosition(i).toString());
        return rows;
    }

    @Test
    public void foldersAreOpenedAndLeftAndAFileIsQueued() throws Exception {
        volume("/m");
        song("/m/Rock", "A", null, null, null);
        song("/m/Jazz", "B", null, null, null);
        song("/m/Jazz/Cool", "C", null, null, null);
        Activity a = open(LibraryFoldersFragment.class, null).requireActivity();
        // At the top the volume shows as one folder row, "m/"; folder rows end with "/".
        await(() -> rows(a).equals(List.of("m/")));
        list(a).performItemClick(null, 0, 0);
        await(() -> rows(a).equals(List.of("Jazz/", "Rock/")));
        list(a).performItemClick(null, 0, 0);
        // Inside Jazz, the subfolder "Cool/" is listed before the song "B".
        await(() -> rows(a).equals(List.of("Cool/", "B")));

        // A long click on position 1 selects B; the bar's child 3 opens the selection's actions
        // menu.
        list(a).getOnItemLongClickListener().onItemLongClick(list(a), null, 1, 1);
        ((ViewGroup) ((ViewGroup) list(a).getParent()).getChildAt(1)).getChildAt(3).performClick(); // the selection's actions
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2)); // add to queue
        await(() -> queue().equals(List.of("B")));
        await(() -> "Added to queue".equals(ShadowToast.getTextOfLatestToast()));

        list(a).getOnItemLongClickListener().onItemLongClick(list(a), null, 1, 1);
        ((ViewGroup) ((ViewGroup) list(a).getParent()).getChildAt(1)).getChildAt(3).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(5)); // delete
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting B leaves only the subfolder.
        await(() -> rows(a).equals(List.of("Cool/")));
        await(() -> "1 compositions deleted".equals(ShadowToast.getTextOfLatestToast())); // the list may follow the rows first

        // Each Back press goes up one folder; a Back at the top finishes the activity.
        a.onBackPressed();
        await(() -> rows(a).equals(List.of("Jazz/", "Rock/")));
        a.onBackPressed();
        await(() -> rows(a).equals(List.of("m/")));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /**
     * The bar beside the list; in this file child 0 is Rename, child 1 Hide and child 3 the
     * selection's actions.
     */
    private static ViewGroup bar(Activity a) {
        return (ViewGroup) ((ViewGroup) list(a).getParent()).getChildAt(1);
    }

    /** The open folder's path above the list, Rename/Hide only in a folder, a folder added to a playlist. */
    @Test
    public void folderInfoButtonsAndAFolderToAPlaylist() throws Exception {
        app.playlist.PlaylistDevice.mount();
        volume("/m");
        song("/m/Jazz", "B", null, null, null);
        song("/m/Jazz/Cool", "C", null, null, null);
        Activity a = open(LibraryFoldersFragment.class, null).requireActivity();
        await(() -> rows(a).equals(List.of("m/")));
        // At the top, with no folder open, Rename and Hide are both gone.
        assertEquals(View.GONE, bar(a).getChildAt(0).getVisibility()); // rename
        assertEquals(View.GONE, bar(a).getChildAt(1).getVisibility()); // hide
        list(a).performItemClick(null, 0, 0);
        await(() -> rows(a).equals(List.of("Jazz/")));
        // The list's sibling at index 0 shows the open folder's path.
        TextView info = (TextView) ((ViewGroup) list(a).getParent()).getChildAt(0);
        await(() -> "/m".equals(info.getText().toString()));
        assertEquals(View.VISIBLE, bar(a).getChildAt(0).getVisibility());

        list(a).getOnItemLongClickListener().onItemLongClick(list(a), null, 0, 0); // the folder Jazz/
        assertTrue(list(a).isItemChecked(0));
        bar(a).getChildAt(3).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(3)); // add to playlist
        // Answers the playlist chooser: types "Mix", clicks its button and waits until it
        // finishes.
        answer(a, playlistchoose.ChoosePlaylistActivity.class, chooser -> {
            find(chooser.findViewById(android.R.id.content), android.widget.EditText.class).setText("Mix");
            find(chooser.findViewById(android.R.id.content), android.widget.Button.class).performClick();
            await(chooser::isFinishing);
        });
        // Two entries are expected, B and C, from Jazz and its subfolder Cool.
        await(() -> Long.valueOf(2).equals(dao().queryLong("SELECT COUNT(*) FROM play_lists_entries AS e JOIN play_lists AS p"
                + " ON p.id = e.playListId WHERE p.name = 'Mix'")));
        await(() -> "/m".equals(info.getText().toString())); // the selection ended
    }

    @org.junit.Rule
    public org.junit.rules.TemporaryFolder tmp = new org.junit.rules.TemporaryFolder();

    /**
     * Mounted device root, set by launchAtMusic and read by the tests' path checks.
     */
    private java.io.File root;

    /** The launcher's library on the tests' phone with these one-second files, at Music's folder screen. */
    private Activity launchAtMusic(String... files) throws Exception {
        // Each file is written as a one-second WAV under the mounted root.
        root = device.AndroidDevice.mount(tmp.getRoot());
        for (String file : files) device.AndroidDevice.wav(file, 1);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Activity a = org.robolectric.Robolectric.buildActivity(app.library.LibraryActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Waits for "0/" and then "Music/" as the only row, and taps each to open it.
        for (String folder : List.of("0/", "Music/")) {
            await(() -> rows(a).equals(List.of(folder)));
            list(a).performItemClick(null, 0, 0);
        }
        return a;
    }

    /** After Hide of the shown folder its parent's screen shows; the rest of the library and the queue stay. */
    @Test
    public void theScreenOfAHiddenFolderGivesWayToItsParent() throws Exception {
        Activity a = launchAtMusic("Music/Jazz/so_what.wav", "Music/Jazz/blue_in_green.wav", "Music/Rock/paranoid.wav", "Music/untitled.wav");
        await(() -> rows(a).equals(List.of("Jazz/", "Rock/", "untitled")));
        list(a).performItemClick(null, 0, 0);
        // Jazz has two songs.
        await(() -> rows(a).size() == 2);
        list(a).performItemClick(null, rows(a).indexOf("so_what"), 0);
        // Tapping so_what queues both Jazz songs; the queue is kept for the check after the hide.
        await(() -> queue().size() == 2);
        List<String> played = queue();
        a.onBackPressed();
        await(() -> rows(a).equals(List.of("Jazz/", "Rock/", "untitled")));
        // Position 1 is "Rock/", after "Jazz/".
        list(a).performItemClick(null, 1, 0);
        await(() -> rows(a).equals(List.of("paranoid")));
        bar(a).getChildAt(1).performClick(); // hide
        // After the hide, Music's screen shows without Rock, with its path above the list.
        await(() -> rows(a).equals(List.of("Jazz/", "untitled"))
                && (root + "/Music").equals(((TextView) ((ViewGroup) list(a).getParent()).getChildAt(0)).getText().toString()));
        assertEquals(played, queue());
        // Three of the four files remain; only Rock's paranoid is hidden.
        assertEquals(3, dao().getCompositionsUnder(root.getPath()).size());
    }

    /** Play and Hide of Miles_Davis take that folder's files alone, not those of "Miles Davis". */
    @Test
    public void aFolderNamedWithAnUnderscoreIsNotItsSibling() throws Exception {
        Activity a = launchAtMusic("Music/Miles_Davis/so_what_alt.wav", "Music/Miles Davis/Kind of Blue/freddie.wav");
        // "Miles Davis/" is listed before "Miles_Davis/", so the underscore folder is at position
        // 1.
        await(() -> rows(a).equals(List.of("Miles Davis/", "Miles_Davis/")));
        list(a).getOnItemLongClickListener().onItemLongClick(list(a), null, 1, 1);
        bar(a).getChildAt(3).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0)); // play
        // Play queues only the underscore folder's file.
        await(() -> queue().equals(List.of("so_what_alt")));
        list(a).performItemClick(null, 1, 0);
        await(() -> rows(a).equals(List.of("so_what_alt")));
        bar(a).getChildAt(1).performClick(); // hide
        await(() -> rows(a).equals(List.of("Miles Davis/")));
        // After the hide, only freddie, under "Miles Davis", remains.
        assertEquals(1, dao().getCompositionsUnder(root.getPath()).size());
    }

    /** Runs steps while the sync's records are held busy, so a Delete's result comes after the row updates, as on a phone's quick main thread. */
    public static void whileSyncBusy(org.junit.function.ThrowingRunnable steps) throws Throwable {
        // held signals that the transaction is open; release ends it.
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1), release = new java.util.concurrent.CountDownLatch(1);
        new Thread(() -> injection.AppComponentFactory.component.fileSyncDatabaseProvider.get().runInTransaction(() -> {
            held.countDown();
            // An interrupt is rethrown as IllegalStateException, which fails the helper thread.
            try { release.await(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        })).start();
        // The transaction has to be open before any step runs, or the steps would not meet a busy
        // database.
        held.await();
        try {
            steps.run();
        } finally {
            // Releasing in finally lets the transaction end even when a step fails.
            release.countDown();
        }
    }

    /** Delete of the folder's last song shows its message, though its result comes after the folder's row went (the sync's records busy meanwhile). */
    @Test
    public void theDeleteMessageShowsWhenTheScreenGivesWayToItsParent() throws Throwable {
        Activity a = launchAtMusic("Music/Jazz/so_what.wav", "Music/Rock/paranoid.wav");
        await(() -> rows(a).equals(List.of("Jazz/", "Rock/")));
        // Rock, at position 1, holds a single song.
        list(a).performItemClick(null, 1, 0);
        await(() -> rows(a).equals(List.of("paranoid")));
        list(a).getOnItemLongClickListener().onItemLongClick(list(a), null, 0, 0);
        bar(a).getChildAt(3).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(5)); // delete
        whileSyncBusy(() -> {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The row leaves while the delete's result is held back; the Rock folder has no songs
            // left.
            await(() -> !rows(a).contains("paranoid")); // its row went (and Rock's)
        });
        // The message still shows once released, and Music lists only Jazz.
        await(() -> "1 compositions deleted".equals(ShadowToast.getTextOfLatestToast()) && rows(a).equals(List.of("Jazz/")));
    }

    /** Back pressed while a Delete is at work: the Delete ends, the sync's delete record of each song and the message included. */
    @Test
    public void aDeleteEndsThoughBackIsPressedMeanwhile() throws Throwable {
        Activity a = launchAtMusic("Music/Jazz/so_what.wav", "Music/Jazz/blue_in_green.wav", "Music/Jazz/all_blues.wav", "Music/Rock/paranoid.wav");
        await(() -> rows(a).equals(List.of("Jazz/", "Rock/")));
        list(a).performItemClick(null, 0, 0);
        await(() -> rows(a).size() == 3);
        // Selects all three Jazz songs.
        for (int i = 0; i < 3; i++) list(a).getOnItemLongClickListener().onItemLongClick(list(a), null, i, i);
        bar(a).getChildAt(3).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(5)); // delete
        whileSyncBusy(() -> {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Of four songs, only paranoid remains.
            await(() -> Long.valueOf(1).equals(songs())); // the rows went (the screen's list reads the sync's records too)
            a.onBackPressed();
        });
        await(() -> "3 compositions deleted".equals(ShadowToast.getTextOfLatestToast()) && rows(a).equals(List.of("Rock/")));
        // One delete record for each of the three songs.
        assertEquals(Long.valueOf(3), deleteRecords());
    }

    /**
     * Counts every composition in the library store.
     */
    public static Long songs() {
        return injection.AppComponentFactory.component.libraryStoreProvider.get().dao.queryLong("SELECT COUNT(*) FROM compositions");
    }

    /**
     * Counts the file-sync database's delete records.
     */
    public static Long deleteRecords() {
        return injection.AppComponentFactory.component.fileSyncDatabaseProvider.get().fileSyncDao().sql.queryLong("SELECT COUNT(*) FROM delete_records");
    }

    /** A subfolder opened while a Delete is at work: the Delete ends, the sync's delete record of each song included. */
    @Test
    public void aDeleteEndsThoughASubfolderIsOpenedMeanwhile() throws Throwable {
        Activity a = launchAtMusic("Music/Jazz/so_what.wav", "Music/Jazz/blue_in_green.wav", "Music/Jazz/Live/freddie.wav");
        await(() -> rows(a).equals(List.of("Jazz/")));
        list(a).performItemClick(null, 0, 0);
        await(() -> rows(a).size() == 3);
        // Positions 1 and 2 are the two songs; position 0 is the subfolder "Live/".
        for (int i = 1; i < 3; i++) list(a).getOnItemLongClickListener().onItemLongClick(list(a), null, i, i);
        bar(a).getChildAt(3).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(5)); // delete
        whileSyncBusy(() -> {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            await(() -> Long.valueOf(1).equals(songs()) && rows(a).equals(List.of("Live/"))); // the screen's rows followed: the selection is gone, a tap opens
            androidx.fragment.app.FragmentManager screens = ((app.library.LibraryActivity) a).getSupportFragmentManager();
            // The fragments before the tap, so a new screen shows as a fragment not among them.
            List<Object> before = new ArrayList<>(screens.getFragments());
            list(a).performItemClick(null, 0, 0); // Live/
            await(() -> !before.containsAll(screens.getFragments())); // its screen is shown (its rows read the sync's records, which the hold keeps busy)
        });
        // Two delete records, one for each deleted song; the screen now shows Live's song.
        await(() -> Long.valueOf(2).equals(deleteRecords()) && rows(a).equals(List.of("freddie")));
    }
}
