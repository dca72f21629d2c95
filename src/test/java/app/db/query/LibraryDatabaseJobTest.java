/*
 * Uses the library database from the app's dependency graph. One test round-trips a composition
 * entity through CompositionsDao and its comment and corruption queries. The other checks, through
 * raw SQL via LibraryDao, that play_queue rows must point at an existing composition and go away
 * with it.
 */
package app.db.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity;
import gi.AudioSource;
import gi.CorruptionType;
import gi.FileStatus;
import injection.AppComponentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The graph's library database is created from the schema; a composition goes in and comes back through its DAO. */
@RunWith(RobolectricTestRunner.class)
public class LibraryDatabaseJobTest {
    /**
     * Fixed field values that the read-back asserts match: the file name, duration 180000, track
     * number 3, a null disc number, storage id 77 and status EXISTS; only the file name and
     * corruption type vary.
     */
    private static CompositionEntity song(String fileName, CorruptionType corruption) {
        return new CompositionEntity(0, null, null, null, "Song", 3L, null, "first", null, fileName, 180_000, 4096,
                77L, 1, 2, 3, null, 4, 0, 5, FileStatus.EXISTS, corruption, AudioSource.LOCAL);
    }

    @Test
    public void compositionIsWrittenAndReadBack() {
        CompositionsDao dao = AppComponentFactory.component.libraryDatabaseProvider.get().compositionsDao();
        long id = dao.insert(song("song.mp3", CorruptionType.UNSUPPORTED));
        CompositionEntity back = dao.getComposition(id);
        assertEquals("song.mp3", back.fileName);
        assertEquals(180_000, back.duration);
        assertEquals(Long.valueOf(3), back.trackNumber);
        // A disc number left null comes back null, not 0.
        assertNull(back.discNumber);
        assertEquals(Long.valueOf(77), back.storageId);
        assertEquals(FileStatus.EXISTS, back.localFileStatus);
        // The corruption type is read through its own query rather than from the entity.
        assertEquals(CorruptionType.UNSUPPORTED, dao.getCorruptionType(id));
        dao.updateComment(id, "second");
        assertEquals("second", dao.getComposition(id).comment);
        assertEquals(1, dao.getCount());
    }

    @Test
    public void schemaKeepsItsKeys() {
        LibraryDatabase db = AppComponentFactory.component.libraryDatabaseProvider.get();
        LibraryDao sql = new LibraryDao(db);
        // A null corruption type is stored and read back as null.
        long id = db.compositionsDao().insert(song("a.mp3", null));
        assertNull(db.compositionsDao().getCorruptionType(id));
        // a queue row must name a composition, and goes with it
        assertThrows(RuntimeException.class, () -> sql.update(
                "INSERT INTO play_queue (audioId, position, shuffledPosition) VALUES (?, 0, 0)", id + 100));
        // A row naming the composition that was just inserted is accepted.
        sql.update("INSERT INTO play_queue (audioId, position, shuffledPosition) VALUES (?, 0, 0)", id);
        sql.delete(id);
        // Deleting the composition also removed its queue row.
        assertEquals(Long.valueOf(0), sql.queryLong("SELECT COUNT(*) FROM play_queue"));
        assertEquals(0, db.compositionsDao().getCount());
    }
}
