/*
 * Carries out the play queue's queries and writes against the library database. `run` binds
 * numbered arguments and reads one long. `number` and `write` are built on `run`. `items` and
 * `observe` wrap the shared ITEMS select in streams that watch the queue, composition, artist and
 * album tables. Reordering code keeps positions unique with negative values and a parked value
 * while rows move.
 */
package playqueue;

import app.db.query.CorruptionTypeStatement;
import a9.DatabaseContext;
import entities.PlayQueueEntity;
import java.util.ArrayList;
import java.util.List;
import query.SearchQuery;
import stream.DataStream;

/** What Room generates for PlayQueueDao: each query runs on a connection of the library database. */
public final class PlayQueueDaoImpl implements PlayQueueDao {
    // Columns LoadQueueItems reads; the composition joined to each queue row.
    static final String ITEMS = "SELECT play_queue.id AS itemId, compositions.id AS id,"
            + " CASE WHEN title IS NULL OR title = '' THEN fileName ELSE title END AS title,"
            + " (SELECT name FROM artists WHERE id = artistId) AS artist,"
            + " (SELECT name FROM albums WHERE id = albumId) AS album,"
            + " compositions.duration AS duration, compositions.size AS size, compositions.comment AS comment,"
            + " compositions.storageId AS storageId, compositions.addedTime AS addedTime,"
            + " compositions.modifiedTime AS modifiedTime, compositions.coverModifyTime AS coverModifyTime,"
            + " compositions.localFileStatus AS fileStatus, compositions.corruptionType AS corruptionType,"
            + " storageId IS NOT NULL AS isFileExists, initialSource AS initialSource"
            + " FROM play_queue INNER JOIN compositions ON compositions.id = play_queue.audioId";
    /**
     * The tables ITEMS reads from, passed with each observed query so a change to any of them
     * concerns the stream.
     */
    private static final String[] TABLES = {"play_queue", "compositions", "artists", "albums"};
    /**
     * Lower than any position the other steps write, since those are either the row's position or
     * its negation plus at most two. It serves as a temporary slot for the row being swapped or
     * moved.
     */
    private static final long PARKED = Integer.MIN_VALUE;

    public final a9.g0_2 database;
    private final PlayQueueInsert insertAdapter = new PlayQueueInsert(0);

    public PlayQueueDaoImpl(a9.g0_2 database) {
        this.database = database;
    }

    /**
     * Opens a statement for sql and passes each argument with its 1-based index. It returns column
     * 0 of the first row as a Long, or null when f0() reports false or that column is null. The
     * statement is closed in finally even when a step throws.
     */
    private Object run(boolean readOnly, String sql, long... args) {
        return g9.b_2.c(database, readOnly, !readOnly, connection -> {
            k9.d_2 statement = ((k9.b_2) connection).g0(sql);
            try {
                for (int i = 0; i < args.length; i++) {
                    statement.c(args[i], i + 1);
                }
                if (!statement.f0() || statement.isNull(0)) {
                    return null;
                }
                return statement.getLong(0);
            } finally {
                statement.close();
            }
        });
    }

    /**
     * A missing row and a real zero both come back as 0. For example, getPosition of an unknown id
     * returns 0.
     */
    private long number(String sql, long... args) {
        Object value = run(true, sql, args);
        return value == null ? 0 : (Long) value;
    }

    /**
     * Any value the statement yields is dropped.
     */
    private void write(String sql, long... args) {
        run(false, sql, args);
    }

    /**
     * The arguments are bound inside the DatabaseContext lambda, so each run of the observed query
     * binds them again.
     */
    private DataStream items(String sql, long... args) {
        DatabaseContext query = new DatabaseContext(sql, statement -> {
            for (int i = 0; i < args.length; i++) {
                ((k9.d_2) statement).c(args[i], i + 1);
            }
            return null;
        });
        return observe(sql, query);
    }

    private DataStream observe(String sql, DatabaseContext query) {
        return new DataStream(e9.e_2.c(database, TABLES, new LoadQueueItems(this, sql, query)));
    }

    /**
     * One-off read of the whole queue with no arguments, in play order or shuffled order.
     */
    @SuppressWarnings("unchecked")
    public List<queue.PlayQueueItem> loadItems(boolean shuffled) {
        // For shuffled=true this yields ITEMS + " ORDER BY shuffledPosition".
        String sql = ITEMS + (shuffled ? " ORDER BY shuffledPosition" : " ORDER BY position");
        return (List<queue.PlayQueueItem>) g9.b_2.c(database, true, false,
                new LoadQueueItems(this, sql, new DatabaseContext(sql, statement -> null)));
    }

    @Override
    public DataStream observeQueue() {
        return items(ITEMS + " ORDER BY position");
    }

    @Override
    public DataStream observeItemsFrom(long position) {
        // Items whose position is the given one or later, in play order.
        return items(ITEMS + " WHERE position >= ? ORDER BY position", position);
    }

    @Override
    public DataStream observeAt(long position) {
        return items(ITEMS + " WHERE position = ?", position);
    }

    @Override
    public DataStream observeItem(long id) {
        return items(ITEMS + " WHERE play_queue.id = ?", id);
    }

    @Override
    public DataStream observeById(long id) {
        return items(ITEMS + " WHERE play_queue.audioId = ? ORDER BY position", id);
    }

    /**
     * Returns null when no row has the id.
     */
    @Override
    public PlayQueueEntity getItem(long id) {
        return (PlayQueueEntity) g9.b_2.c(database, true, false, connection -> {
            k9.d_2 statement = ((k9.b_2) connection).g0(
                    "SELECT id, audioId, position, shuffledPosition FROM play_queue WHERE id = ?");
            try {
                statement.c(id, 1);
                return statement.f0() ? new PlayQueueEntity(statement.getLong(0), statement.getLong(1),
                        statement.getLong(2), statement.getLong(3)) : null;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public long insert(PlayQueueEntity entity) {
        return (Long) g9.b_2.c(database, false, true,
                connection -> insertAdapter.insertAndReturnId(connection, entity));
    }

    @Override
    public void removeItem(long id) {
        g9.b_2.c(database, false, true, new CorruptionTypeStatement(id, 1));
    }

    @Override
    public void clear() {
        write("DELETE FROM play_queue");
    }

    @Override
    public DataStream observeFiltered(SearchQuery query) {
        return observe(query.a, query);
    }

    @Override
    public DataStream observeSearch(SearchQuery query) {
        return observe(query.a, query);
    }

    /**
     * The row with the nearest lower position. With positions 0, 1 and 2 and the current row at 1,
     * it gives the id at 0. It gives null when the current row is first or its id is unknown,
     * because the comparison with a missing subquery value matches nothing.
     */
    @Override
    public Long findPreviousId(long currentId) {
        return (Long) run(true, "SELECT id FROM play_queue WHERE position < (SELECT position FROM play_queue"
                + " WHERE id = ?) ORDER BY position DESC LIMIT 1", currentId);
    }

    @Override
    public Long findNextId(long currentId) {
        // Mirror of findPreviousId: nearest higher position, null at the end of the queue.
        return (Long) run(true, "SELECT id FROM play_queue WHERE position > (SELECT position FROM play_queue"
                + " WHERE id = ?) ORDER BY position LIMIT 1", currentId);
    }

    @Override
    public Long findPreviousShuffledId(long currentId) {
        // The same search as findPreviousId, over shuffledPosition.
        return (Long) run(true, "SELECT id FROM play_queue WHERE shuffledPosition < (SELECT shuffledPosition"
                + " FROM play_queue WHERE id = ?) ORDER BY shuffledPosition DESC LIMIT 1", currentId);
    }

    @Override
    public Long findNextShuffledId(long currentId) {
        return (Long) run(true, "SELECT id FROM play_queue WHERE shuffledPosition > (SELECT shuffledPosition"
                + " FROM play_queue WHERE id = ?) ORDER BY shuffledPosition LIMIT 1", currentId);
    }

    @Override
    public long getMaxPosition() {
        // Returns -1 on an empty queue, so PlayQueueStore.add starts numbering at 0.
        Object max = run(true, "SELECT max(position) FROM play_queue");
        return max == null ? -1 : (Long) max;
    }

    @Override
    public int getQueueSize() {
        return (int) number("SELECT count() FROM play_queue");
    }

    @Override
    public int getCount() {
        // Same count as getQueueSize.
        return getQueueSize();
    }

    @Override
    public long[] insertAll(ArrayList entities) {
        // Inserts all rows in one call and returns their ids in the list's order.
        return (long[]) g9.b_2.c(database, false, true, connection -> {
            long[] ids = new long[entities.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = insertAdapter.insertAndReturnId(connection, entities.get(i));
            }
            return ids;
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Long> getAllIds() {
        return (List<Long>) g9.b_2.c(database, true, false, connection -> {
            List<Long> ids = new ArrayList<>();
            k9.d_2 statement = ((k9.b_2) connection).g0("SELECT id FROM play_queue ORDER BY position");
            try {
                while (statement.f0()) {
                    ids.add(statement.getLong(0));
                }
            } finally {
                statement.close();
            }
            return ids;
        });
    }

    @Override
    public Long findIdAtOrAfterShuffledPosition(int shuffledPosition) {
        return (Long) g9.b_2.c(database, true, false, new FindIdByShuffledPosition(shuffledPosition));
    }

    @Override
    public int getShuffledSize() {
        // Only rows with a non-negative shuffledPosition are counted, so rows holding the
        // temporary negative values of a reorder or reset are left out.
        return (int) number("SELECT count() FROM play_queue WHERE shuffledPosition >= 0");
    }

    @Override
    public int getShuffledPosition(long id) {
        // Returns 0 for an unknown id, the same as a row at shuffled position 0.
        return (int) number("SELECT shuffledPosition FROM play_queue WHERE id = ?", id);
    }

    @Override
    public int getPosition(long id) {
        return (int) number("SELECT position FROM play_queue WHERE id = ?", id);
    }

    @Override
    public void setShuffledPosition(long id, int shuffledPosition) {
        write("UPDATE play_queue SET shuffledPosition = ? WHERE id = ?", shuffledPosition, id);
    }

    @Override
    public long getFirstId() {
        // Returns 0 when the queue is empty.
        return number("SELECT id FROM play_queue ORDER BY position LIMIT 1");
    }

    @Override
    public Long findIdAtOrAfterPosition(int position) {
        return (Long) g9.b_2.c(database, true, false, new FindIdByPosition(position));
    }

    @Override
    public boolean contains(long id) {
        return run(true, "SELECT 1 FROM play_queue WHERE id = ?", id) != null;
    }

    @Override
    public void setAudioIdAndTime(long id, long audioId, long time) {
        // Two updates in one call. The first sets the new audioId; the second resets that item's
        // saved track position to 0 with the given write time. The statement's prefix picks which
        // value goes first, and the item id is always passed second.
        g9.b_2.c(database, false, true, connection -> {
            for (String sql : new String[] {"UPDATE play_queue SET audioId = ? WHERE id = ?",
                    "UPDATE track_positions SET trackPosition = 0, writeTime = ? WHERE queueItemId = ?"}) {
                k9.d_2 statement = ((k9.b_2) connection).g0(sql);
                try {
                    statement.c(sql.startsWith("UPDATE play_queue") ? audioId : time, 1);
                    statement.c(id, 2);
                    statement.f0();
                } finally {
                    statement.close();
                }
            }
            return null;
        });
    }

    @Override
    public long getAudioId(long id) {
        return number("SELECT audioId FROM play_queue WHERE id = ?", id);
    }

    @Override
    public long getMaxId() {
        // Returns 0 when the queue is empty.
        return number("SELECT max(id) FROM play_queue");
    }

    @Override
    public void setPosition(long id, int position) {
        write("UPDATE play_queue SET position = ? WHERE id = ?", position, id);
    }

    @Override
    public void resetShuffle() {
        // Negative values first, so no two rows share a shuffledPosition between the two steps.
        write("UPDATE play_queue SET shuffledPosition = -position - 1");
        // Tracing positions 0, 1, 2: the first step gives -1, -2, -3 and the second gives 0, 1, 2,
        // so the shuffled order becomes the play order.
        write("UPDATE play_queue SET shuffledPosition = -shuffledPosition - 1");
    }

    /**
     * With A at 1 and B at 3 (from=1, to=3): B is parked, A takes 3, then B takes 1. This order
     * keeps any two rows from holding the same position at once. An empty slot reads as id 0
     * through number.
     */
    @Override
    public void swapPositions(int from, int to) {
        long first = number("SELECT id FROM play_queue WHERE position = ?", from);
        long second = number("SELECT id FROM play_queue WHERE position = ?", to);
        write("UPDATE play_queue SET position = ? WHERE id = ?", PARKED, second);
        write("UPDATE play_queue SET position = ? WHERE id = ?", to, first);
        write("UPDATE play_queue SET position = ? WHERE id = ?", from, second);
    }

    /**
     * Tracing rows a..e at 0..4 with from=1, to=3: b is parked, c and d go to -2 and -3, then to 1
     * and 2, and b takes 3. The result is a c d b e. With from=3, to=1: d is parked, b and c go to
     * -3 and -4, then to 2 and 3, and d takes 1. The result is a d b c e.
     */
    @Override
    public void moveRange(int from, int to) {
        if (from == to) {
            return;
        }
        // The moved row is parked, the rows between shift by one through negative values (which no
        // other row holds), and the parked row takes its new place.
        write("UPDATE play_queue SET position = ? WHERE position = ?", PARKED, from);
        if (from < to) {
            write("UPDATE play_queue SET position = -position WHERE position > ? AND position <= ?", from, to);
        } else {
            write("UPDATE play_queue SET position = -position - 2 WHERE position >= ? AND position < ?", to, from);
        }
        // The "> PARKED" test keeps the parked row out of this step, so it is placed only by the
        // last update.
        write("UPDATE play_queue SET position = -position - 1 WHERE position < 0 AND position > ?", PARKED);
        write("UPDATE play_queue SET position = ? WHERE position = ?", to, PARKED);
    }

    @Override
    public long getLastId() {
        // Returns 0 when the queue is empty.
        return number("SELECT id FROM play_queue ORDER BY position DESC LIMIT 1");
    }
}
