/*
 * Checks how the media scanner's folder scan counts compositions whose files are missing, and how
 * that count maps to the library screen's states. Rows are inserted straight into the compositions
 * table, under a volume rooted in the app's files directory. The scan helper calls scanFolder on a
 * path under that root and applies both mappers to the returned count. The volume row is inserted
 * before each test because song resolves its folder ids from paths inside it.
 */
package scan.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.db.query.LibraryDao;
import injection.AppComponentFactory;
import java.io.File;
import mediascanner.MediaScanner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The graph's media scanner checks a folder; its result maps to the scan state the library screen shows. */
@RunWith(RobolectricTestRunner.class)
public class ScanStateJobTest {
    private final MediaScanner scanner = AppComponentFactory.component.mediaScanner();
    /**
     * The DAO comes from the scanner's own repository, so the rows inserted here are the ones the
     * scan reads.
     */
    private final LibraryDao sql = scanner.repository.libraryStore.dao;
    private File root;

    @Before
    public void volume() {
        // Only the volume's path is set here; the folder itself is created only by the test that
        // needs files on disk.
        root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "volume");
        sql.update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES ('primary', ?, 1)", root.getPath());
    }

    /**
     * Inserts a composition with every other column zero, its folder id taken from requireFolderId
     * for root plus folder. It returns the largest id, which is this row's while inserts run one
     * at a time.
     */
    private long song(String folder, String fileName) {
        sql.update("INSERT INTO compositions (folderId, fileName, duration, size, addedTime, modifiedTime,"
                + " storageModifyTime, lastScanTime, missingTime, coverModifyTime, localFileStatus, initialSource)"
                + " VALUES (?, ?, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)", sql.requireFolderId(root + folder), fileName);
        return sql.queryLong("SELECT MAX(id) FROM compositions");
    }

    private Object[] scan(String folder) {
        // Blocks until the scan finishes; its result is the missing count, for example 1 when one
        // of two rows has no file.
        int missing = scanner.scanFolder(root + folder).blockingGet();
        return new Object[] {MissingCompositionsMapper.INSTANCE.apply(missing), ActionRequiredMapper.INSTANCE.apply(missing)};
    }

    @Test
    public void missingCompositionsAreCountedAndMapped() throws Exception {
        new File(root, "Songs").mkdirs();
        new File(root, "Songs/here.mp3").createNewFile();
        song("/Songs", "here.mp3");
        // Only here.mp3 exists on disk, so gone.mp3 is the one missing composition.
        long gone = song("/Songs", "gone.mp3");
        assertEquals(new MissingCompositions(1), scan("/Songs")[0]);
        // A second scan gives the same count, so ACTION_REQUIRED follows from
        // MissingCompositions(1).
        assertEquals(ActionState.ACTION_REQUIRED, scan("/Songs")[1]);
        long missingTime = sql.queryLong("SELECT missingTime FROM compositions WHERE id = ?", gone);
        // Once the file exists, the next scan reports nothing missing and resets the row's
        // missingTime to 0, after the first scan had set it above 0.
        new File(root, "Songs/gone.mp3").createNewFile();
        assertEquals(NoMissingCompositions.INSTANCE, scan("/Songs")[0]);
        assertEquals(ActionState.NO_STATE, scan("/Songs")[1]);
        assertEquals(Long.valueOf(0), sql.queryLong("SELECT missingTime FROM compositions WHERE id = ?", gone));
        assertTrue(missingTime > 0);
    }

    @Test
    public void scanCoversTheFolderAndItsSubfoldersOnly() {
        // No files exist here, so every row counts as missing. /Music counts its Live subfolder
        // (2) but not /Music2, whose name only shares a prefix.
        song("/Music", "a.mp3");
        song("/Music/Live", "b.mp3");
        song("/Music2", "c.mp3");
        assertEquals(new MissingCompositions(2), scan("/Music")[0]);
        assertEquals(new MissingCompositions(1), scan("/Music2")[0]);
        assertEquals(new MissingCompositions(1), scan("/Music/Live")[0]);
    }
}
