/*
 * Builds a volume with folders A and B, each holding a file named x.mp3 that is listed in the
 * library database. It then uses the folders screen's selection bar and popup menu to cut the file
 * from A, paste it into B and delete it. The helpers find widgets by child index in the fragment's
 * view tree, so they depend on the layout order: the bar is child 1 and the list is child 2. Each
 * step waits for the expected rows before acting, because list contents arrive through await
 * rather than at once.
 */
package app.batch;

import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import app.db.query.LibraryDao;
import entities.LibraryEntry;
import gi.AudioSource;
import injection.AppComponentFactory;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import libraryfolders.LibraryFoldersFragment;
import app.library.LibraryRows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** In the folders browser, a cut file is pasted into another folder (its taken name gets a free one), then deleted. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFileOperationsJobTest {
    /**
     * Builds a new DAO over the graph's library database on each call, so helpers need no shared
     * field.
     */
    private static LibraryDao dao() {
        return new LibraryDao(AppComponentFactory.component.libraryDatabaseProvider.get());
    }

    /**
     * Creates an empty file on disk and a library row titled with the given title; every song uses
     * the file name x.mp3, so pasting into B runs into a name that is already taken.
     */
    private static void song(File folder, String title) throws Exception {
        folder.mkdirs();
        new File(folder, "x.mp3").createNewFile();
        dao().insertEntry(new LibraryEntry(folder.getPath(), "x.mp3", title, null, null, null, null, null, null,
                null, null, 1000, 1, 0, 0, null, 0, 0, true), AudioSource.LOCAL);
    }

    private static ListView open(File folder) {
        // Opens the fragment for the folder id the DAO resolves from the path and takes child 2 of
        // its root as the list.
        ViewGroup root = (ViewGroup) LibraryRows.open(LibraryFoldersFragment.class, dao().requireFolderId(folder.getPath())).getView();
        return (ListView) root.getChildAt(2);
    }

    private static View bar(ListView list, int button) {
        // Child 1 of the list's parent is the action bar, and button is an index into its
        // children.
        return ((ViewGroup) ((ViewGroup) list.getParent()).getChildAt(1)).getChildAt(button);
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Each row's text is its item's toString, which is what the expected lists compare
        // against.
        for (int i = 0; i < list.getCount(); i++) rows.add(list.getItemAtPosition(i).toString());
        return rows;
    }

    private static void selectionAction(ListView list, int position, int action) {
        // A long click starts selection on the given row, bar button 3 opens the popup, and action
        // indexes the menu item whose listener is then called directly.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        bar(list, 3).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(action));
    }

    @Test
    public void fileIsMovedIntoAFolderAndDeleted() throws Exception {
        File volume = new File(RuntimeEnvironment.getApplication().getFilesDir(), "m"), a = new File(volume, "A"), b = new File(volume, "B");
        // Registers the folder as a non-primary volume so that the folders under it belong to a
        // known volume.
        dao().update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES (?, ?, 0)", volume.getPath(), volume.getPath());
        song(a, "moved");
        song(b, "kept");
        ListView inA = open(a);
        await(() -> rows(inA).equals(List.of("moved")));
        selectionAction(inA, 0, 6); // cut

        ListView inB = open(b);
        await(() -> rows(inB).equals(List.of("kept")));
        bar(inB, 2).performClick(); // paste
        await(() -> rows(inB).equals(List.of("kept", "moved")));
        // Because B already has x.mp3, the pasted file is renamed to x (1).mp3.
        assertTrue(new File(b, "x (1).mp3").exists());
        assertFalse(new File(a, "x.mp3").exists());
        assertEquals(Long.valueOf(0), dao().queryLong("SELECT COUNT(*) FROM folders WHERE name = 'A'")); // emptied folder is gone

        selectionAction(inB, 1, 5); // delete
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> rows(inB).equals(List.of("kept")));
        assertFalse(new File(b, "x (1).mp3").exists());
        // Only the selected row's file is deleted; B's own x.mp3 is still there.
        assertTrue(new File(b, "x.mp3").exists());
    }
}
