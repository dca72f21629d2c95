/*
 * Inserts compositions straight into the library database, adds them to the play queue wrapper,
 * and checks the titles it returns in play order and in shuffled order. One run shuffles from a
 * chosen item, moves by position and looks up neighbours. The other swaps in shuffled order, moves
 * and removes. Each expects both orders to keep every remaining item exactly once.
 */
package playqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.di2.AppComponent;
import com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity;
import gi.AudioSource;
import gi.FileStatus;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import queue.PlayQueueItem;

/** The graph's play queue store is filled, shuffled, moved and read in play and shuffled order. */
@RunWith(RobolectricTestRunner.class)
public class PlayQueueJobTest {
    private final AppComponent c = AppComponentFactory.component;
    private final PlayQueueDaoWrapper queue = c.playQueueDaoWrapperProvider.get();

    private List<Long> songs(String... titles) {
        queue.clear(); // the graph, and so its database, outlives one test
        List<Long> ids = new ArrayList<>();
        for (String title : titles) {
            // The id is given as 0, and insert returns the id the database assigned, which the
            // queue takes.
            ids.add(c.libraryDatabaseProvider.get().compositionsDao().insert(new CompositionEntity(0, null, null, null,
                    title, null, null, null, null, title + ".mp3", 1000, 1, null, 0, 0, 0, null, 0, 0, 0,
                    FileStatus.EXISTS, null, AudioSource.LOCAL)));
        }
        return ids;
    }

    private List<String> titles(boolean shuffled) {
        List<String> titles = new ArrayList<>();
        for (PlayQueueItem item : queue.getItems(shuffled)) {
            titles.add(item.title);
        }
        return titles;
    }

    @Test
    public void queueIsFilledShuffledMovedAndRead() {
        // add returns one queue item id per song, in song order. The lookups below use these ids.
        long[] items = queue.add(songs("A", "B", "C", "D"));
        assertEquals(List.of("A", "B", "C", "D"), titles(false));
        // Shuffling from C puts C first in shuffled order and leaves play order untouched.
        queue.shuffle(items[2]);
        assertEquals("C", titles(true).get(0));
        assertEquals(new HashSet<>(titles(false)), new HashSet<>(titles(true)));
        assertEquals(List.of("A", "B", "C", "D"), titles(false));
        // move(0, 2) takes A from position 0 to 2, so A B C D becomes B C A D.
        queue.move(0, 2);
        assertEquals(List.of("B", "C", "A", "D"), titles(false));
        // In play order C now sits between B and A.
        assertEquals(Long.valueOf(items[0]), queue.nextId(items[2], false));
        assertEquals(Long.valueOf(items[1]), queue.previousId(items[2], false));
        // C leads the shuffled order, so its shuffled next is the item at shuffled position 1.
        assertEquals(queue.getItems(true).get(1).itemId, (long) queue.nextId(items[2], true));
        queue.unshuffle();
        assertEquals(titles(false), titles(true));
    }

    @Test
    public void swapMoveAndRemoveKeepBothOrdersWhole() {
        long[] items = queue.add(songs("A", "B", "C", "D"));
        List<PlayQueueItem> rows = queue.getItems(true);
        // Right after add the shuffled order equals play order, so swapping shuffled rows 0 and 3
        // changes only the shuffled order.
        queue.swap(rows.get(0), rows.get(3), true);
        assertEquals(List.of("D", "B", "C", "A"), titles(true));
        assertEquals(List.of("A", "B", "C", "D"), titles(false));
        // move(3, 0) brings D to the front: D A B C.
        queue.move(3, 0);
        assertEquals(List.of("D", "A", "B", "C"), titles(false));
        // C is now last in play order, so it has no next.
        assertNull(queue.nextId(items[2], false));
        // Removing A drops it from both orders and closes the gap in each.
        queue.remove(items[0]);
        assertEquals(List.of("D", "B", "C"), titles(false));
        assertEquals(List.of("D", "B", "C"), titles(true));
    }
}
