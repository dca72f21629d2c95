/*
 * Seeds a temp-directory volume with two compositions through the shared row helpers. One of them
 * is deleted through the graph's music library repository, and then the genre, album and artist
 * tables are read back by name.
 */
package repositories;

import static app.library.LibraryRows.*;
import static org.junit.Assert.assertEquals;

import injection.AppComponentFactory;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deleting compositions from the lists drops the genres, albums and artists they leave empty. */
@RunWith(RobolectricTestRunner.class)
public class VacuumJobTest {
    /**
     * Returns the name column of the given table sorted by name. The table name is concatenated
     * into the SQL, so it must be one of the fixed names used below.
     */
    private static List<String> names(String table) {
        return dao().run(false, "SELECT name FROM " + table + " ORDER BY name", s -> {
            List<String> names = new java.util.ArrayList<>();
            while (s.f0()) names.add(s.N(0));
            return names;
        });
    }

    @Test
    public void emptiedGenreAlbumAndArtistGo() throws Exception {
        File dir = Files.createTempDirectory("lib").toFile();
        volume(dir.getPath());
        long a = song(dir.getPath(), "A", "Ann", "First", "Rock");
        song(dir.getPath(), "B", "Bob", null, "Jazz");
        new File(dir, "A.mp3").createNewFile();
        MusicLibraryRepository library = AppComponentFactory.component.musicLibraryRepositoryProvider.get();
        // Deleting A leaves Rock, First and Ann with no compositions. B has no album and keeps
        // Jazz and Bob, so the album table ends empty.
        library.deleteCompositions(List.of(dao().getComposition(a))).blockingGet();
        assertEquals(List.of("Jazz"), names("genres"));
        assertEquals(List.of(), names("albums"));
        assertEquals(List.of("Bob"), names("artists"));
    }
}
