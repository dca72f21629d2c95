/*
 * Works on the library settings interactor from the shared graph. One test stores a minimum
 * duration and an extension set and reads them back, both directly and as the first value of their
 * observables. The other inserts two compositions and asks whether a new setting value would
 * exclude any of them.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.db.query.LibraryDao;
import injection.AppComponentFactory;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library filter settings are stored and read back; the checks tell whether a value would hide compositions. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFilterSettingsJobTest {
    private final LibrarySettingsInteractor settings = AppComponentFactory.component.librarySettingsInteractorFactory.get();

    @Test
    public void minDurationAndExtensionsAreStoredAndReadBack() {
        // Defaults: no minimum duration, and mp3 is among the allowed extensions.
        assertEquals(0, settings.getAudioFileMinDurationMillis());
        assertTrue(settings.getAllowedFileExtensions().contains("mp3"));
        settings.setAudioFileMinDurationMillis(30_000, null);
        settings.setAllowedFileExtensions(Set.of("flac", "ogg"), null);
        assertEquals(30_000, settings.getAudioFileMinDurationMillis());
        assertEquals(Long.valueOf(30_000), settings.observeAudioFileMinDurationMillis().blockingFirst());
        assertEquals(Set.of("flac", "ogg"), settings.observeAllowedFileExtensions().blockingFirst());
    }

    @Test
    public void checksLookAtTheLibrary() {
        LibraryDao sql = new LibraryDao(settings.musicLibraryRepository.libraryStore.database);
        // With no compositions stored, nothing can be hidden, so both checks are false even for an
        // empty extension set.
        assertFalse((Boolean) settings.checkMinDurationModify(1_000, null));
        assertFalse((Boolean) settings.checkAllowedFileExtensionsModify(Set.of(), null));
        // One short file with an upper-case extension and one long flac file; each array fills the
        // two placeholders.
        for (Object[] file : new Object[][] {{"short.MP3", 10_000}, {"long.flac", 60_000}}) {
            sql.update("INSERT INTO compositions (fileName, duration, size, addedTime, modifiedTime, storageModifyTime,"
                    + " lastScanTime, missingTime, coverModifyTime, localFileStatus, initialSource)"
                    + " VALUES (?, ?, 0, 0, 0, 0, 0, 0, 0, 0, 0)", file);
        }
        // A minimum equal to the shortest duration, 10000 ms, keeps that file, while 10001 would
        // hide it, so only durations below the minimum count.
        assertFalse((Boolean) settings.checkMinDurationModify(10_000, null));
        assertTrue((Boolean) settings.checkMinDurationModify(10_001, null));
        // short.MP3 counts as mp3 regardless of case, so keeping mp3 hides nothing and dropping it
        // hides that file.
        assertFalse((Boolean) settings.checkAllowedFileExtensionsModify(Set.of("mp3", "flac"), null));
        assertTrue((Boolean) settings.checkAllowedFileExtensionsModify(Set.of("flac"), null));
    }
}
