/*
 * Calls the library repository's updateEntries with one list filled at a time: first an added
 * entry, then a rename pair, then a removed key. After each call the composition is looked up by
 * folder and file name and also by id. The id must stay with the row across the rename, while the
 * old folder and name stop resolving.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di2.AppComponent;
import files.FileId;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import model.ItemState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingValue;

/** The graph's library repository adds, renames (into another folder) and removes sync entries. */
@RunWith(RobolectricTestRunner.class)
public class LibrarySyncSideJobTest {
    @Test
    public void entriesAreAddedRenamedAndRemoved() {
        AppComponent c = AppComponentFactory.component;
        // A primary volume at /sdcard comes first, so the /sdcard/Music paths used below lie
        // inside it.
        c.libraryStoreProvider.get().dao.update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES ('primary', '/sdcard', 1)");
        LibraryRepository repo = c.libraryRepositoryProvider.get();
        FileId a = new FileId("/sdcard/Music/a.mp3");
        FileId b = new FileId("/sdcard/Music/Rock/b.mp3");
        LinkedHashMap added = new LinkedHashMap();
        added.put(a, new SettingValue("A", "Artist", null, null, null, null, null, null, null, 1000, 3, 1, 1, null, 0, false));
        repo.updateEntries(added, new ArrayList(), new ArrayList(), new ArrayList());
        // The new row is found by the key's folder and file name, and its id maps back to the same
        // key.
        Long id = repo.findCompositionId(a.getFolder(), a.getFileName());
        assertNotNull(id);
        assertEquals(a, repo.getCompositionKey(id));

        ArrayList renamed = new ArrayList();
        // Renames go in the fourth list. The pair moves a from Music into Music/Rock, so the same
        // id now maps to b.
        renamed.add(new iw.j<>(a, new ItemState<>(5L, b)));
        repo.updateEntries(new LinkedHashMap(), new ArrayList(), new ArrayList(), renamed);
        assertEquals(b, repo.getCompositionKey(id));
        assertNull(repo.findCompositionId(a.getFolder(), a.getFileName()));
        // Entries loaded for /sdcard/Music include b from its Rock subfolder, with its title A
        // kept through the rename.
        assertEquals("A", repo.loadEntries("/sdcard/Music").l.get(b).title);

        // Removals go in the third list; once b is removed, its folder and name no longer resolve.
        repo.updateEntries(new LinkedHashMap(), new ArrayList(), new ArrayList(List.of(b)), new ArrayList());
        assertNull(repo.findCompositionId(b.getFolder(), b.getFileName()));
    }
}
