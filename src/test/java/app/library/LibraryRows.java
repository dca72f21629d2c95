package app.library;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import app.db.query.LibraryDao;
import entities.LibraryEntry;
import gi.AudioSource;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import queue.PlayQueueItem;

/** The browsing jobs' data: library rows through the graph's database, the screen host, the play queue. */
public final class LibraryRows {
    public static LibraryDao dao() {
        return new LibraryDao(AppComponentFactory.component.libraryDatabaseProvider.get());
    }

    public static long volume(String path) {
        dao().update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES (?, ?, 0)", path, path);
        return dao().queryLong("SELECT id FROM volumes WHERE path = ?", path);
    }

    /** A composition "title" in folder (a volume's path and below) with artist, album and genre. */
    public static long song(String folder, String title, String artist, String album, String genre) {
        return dao().insertEntry(new LibraryEntry(folder, title + ".mp3", title, artist, album, null, genre, null, null,
                null, null, 1000, 1, 0, 0, null, 0, 0, true), AudioSource.LOCAL);
    }

    /** Opens the screen in LibraryActivity as the app does; its fragment. */
    @SuppressWarnings("unchecked")
    public static <F> F open(Class<F> screen, Long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LibraryActivity.class).putExtra(LibraryActivity.SCREEN, screen.getName());
        if (id != null) intent.putExtra("id_arg", (long) id);
        return (F) Robolectric.buildActivity(LibraryActivity.class, intent).setup().get().getSupportFragmentManager().D(LibraryActivity.SCREEN);
    }

    /** Runs the screen that host started for a result (act: the user's taps there) and hands its result back to host. */
    public interface Act<A> {
        void run(A screen) throws Exception;
    }

    public static <A extends Activity> A answer(Activity host, Class<A> screen, Act<A> act) throws Exception {
        ShadowActivity.IntentForResult started = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        A shown = Robolectric.buildActivity(screen, started.intent).setup().get();
        ShadowLooper.idleMainLooper();
        act.run(shown);
        Shadows.shadowOf(host).receiveResult(started.intent, Shadows.shadowOf(shown).getResultCode(), Shadows.shadowOf(shown).getResultIntent());
        return shown;
    }

    /** The first view of this type in the tree. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup g && i < g.getChildCount(); i++) {
            T found = find(g.getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Titles of the play queue, in play order. */
    public static List<String> queue() {
        List<String> titles = new ArrayList<>();
        for (PlayQueueItem item : AppComponentFactory.component.playQueueDaoWrapperProvider.get().getItems(false)) titles.add(item.title);
        return titles;
    }
}
