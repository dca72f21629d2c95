/*
 * Implements CompositionsDao by hand over the library database. Each method hands a block to
 * g9.b_2.c, passing true, false for reads and false, true for writes, and the block prepares a
 * statement on the connection, binds it, steps it and closes it in a finally. Simple queries are
 * inline lambdas; the others are separate query and statement objects run through the same read or
 * write helpers.
 */
package app.db.query;

import com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity;
import gi.CorruptionType;
import he.Converters;
import java.util.List;
import tf.StoredComposition;

/** What Room generates for CompositionsDao: each query runs on a connection of the library database. */
public final class CompositionsDaoImpl implements CompositionsDao {
    /**
     * Holds 23 columns, in the order that insert binds its values and that getComposition reads
     * indexes 0 to 22; adding or moving a column means changing all three together.
     */
    private static final String COLUMNS = "id, artistId, albumId, folderId, title, trackNumber, discNumber, comment,"
            + " lyrics, fileName, duration, size, storageId, addedTime, modifiedTime, storageModifyTime,"
            + " pathModifyTime, lastScanTime, missingTime, coverModifyTime, localFileStatus, corruptionType,"
            + " initialSource";

    public final a9.g0_2 database;

    public CompositionsDaoImpl(a9.g0_2 database) {
        this.database = database;
    }

    /**
     * Each read passes these flags; writes pass the pair in write, and insert passes that pair
     * itself so it can return a value.
     */
    private Object read(ww.l_2 block) {
        return g9.b_2.c(database, true, false, block);
    }

    private void write(ww.l_2 block) {
        g9.b_2.c(database, false, true, block);
    }

    // Binds values by type: null as NULL, numbers as integers, anything else as text.
    private static void bind(k9.d_2 statement, Object... values) {
        // Placeholders count from 1, so values[0] binds to index 1; any non-number object, enums
        // included, binds by its toString text.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.e(i + 1);
            } else if (value instanceof Number) {
                // Each Number is narrowed with longValue, so a Double of 2.7 would bind as 2.
                statement.c(((Number) value).longValue(), i + 1);
            } else {
                statement.M(value.toString(), i + 1);
            }
        }
    }

    /**
     * Binds values in order and steps the statement once inside a write; the finally closes it
     * even when binding or stepping throws.
     */
    private void update(String sql, Object... values) {
        write(connection -> {
            k9.d_2 statement = ((k9.b_2) connection).g0(sql);
            try {
                bind(statement, values);
                statement.f0();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    private static Long nullableLong(k9.d_2 statement, int column) {
        return statement.isNull(column) ? null : statement.getLong(column);
    }

    @Override
    public long insert(CompositionEntity e) {
        return (Long) g9.b_2.c(database, false, true, connection -> {
            // nullif(?, 0) turns an entity id of 0 into NULL, so SQLite assigns a new rowid; any
            // other id is inserted as given, and OR ABORT makes a clash with an existing id fail
            // the statement.
            k9.d_2 statement = ((k9.b_2) connection).g0("INSERT OR ABORT INTO compositions (" + COLUMNS
                    + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            try {
                // Enum fields go through Converters to their stored codes; this argument order
                // must follow COLUMNS.
                bind(statement, e.id, e.artistId, e.albumId, e.folderId, e.title, e.trackNumber, e.discNumber,
                        e.comment, e.lyrics, e.fileName, e.duration, e.size, e.storageId, e.addedTime,
                        e.modifiedTime, e.storageModifyTime, e.pathModifyTime, e.lastScanTime, e.missingTime,
                        e.coverModifyTime, Converters.fromFileStatus(e.localFileStatus),
                        Converters.fromCorruptionType(e.corruptionType), Converters.fromAudioSource(e.initialSource));
                statement.f0();
            } finally {
                statement.close();
            }
            // What insert returns is g9.k_2.a, read on the same connection after the step.
            return g9.k_2.a((k9.b_2) connection);
        });
    }

    @Override
    public CompositionEntity getComposition(long id) {
        return (CompositionEntity) read(connection -> {
            k9.d_2 s = ((k9.b_2) connection).g0("SELECT " + COLUMNS + " FROM compositions WHERE id = ?");
            try {
                s.c(id, 1);
                if (!s.f0()) {
                    return null;
                }
                // Indexes follow COLUMNS. fileName at 9 and the times at 13 to 15 and 17 to 19 are
                // read as always present, while a NULL corruptionType reaches Converters as a null
                // argument.
                return new CompositionEntity(s.getLong(0), nullableLong(s, 1), nullableLong(s, 2), nullableLong(s, 3),
                        s.isNull(4) ? null : s.N(4), nullableLong(s, 5), nullableLong(s, 6),
                        s.isNull(7) ? null : s.N(7), s.isNull(8) ? null : s.N(8), s.N(9), s.getLong(10),
                        s.getLong(11), nullableLong(s, 12), s.getLong(13), s.getLong(14), s.getLong(15),
                        nullableLong(s, 16), s.getLong(17), s.getLong(18), s.getLong(19),
                        Converters.toFileStatus((int) s.getLong(20)),
                        Converters.toCorruptionType(s.isNull(21) ? null : (int) s.getLong(21)),
                        Converters.toAudioSource((int) s.getLong(22)));
            } finally {
                s.close();
            }
        });
    }

    @Override
    public long getCount() {
        // Count, page, corruption, artist and path reads are query objects run through read; the
        // page and corruption ones also receive this DAO.
        return (Long) read(new CompositionCountQuery());
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<StoredComposition> getCompositionsPage(int page) {
        return (List<StoredComposition>) read(new CompositionPageQuery(this, page));
    }

    @Override
    public CorruptionType getCorruptionType(long id) {
        return (CorruptionType) read(new CorruptionTypeStatement(this, id));
    }

    @Override
    public Long getArtistId(long id) {
        return (Long) read(new CompositionArtistIdQuery(id));
    }

    @Override
    public String getFilePath(long id) {
        return (String) read(new CompositionPathQuery(id));
    }

    @Override
    public Long getFolderId(long id) {
        return (Long) read(connection -> {
            k9.d_2 statement = ((k9.b_2) connection).g0("SELECT folderId FROM compositions WHERE id = ?");
            try {
                statement.c(id, 1);
                // Returns null both when no row has this id and when its folderId is NULL.
                return statement.f0() ? nullableLong(statement, 0) : null;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void updateFolderId(long id, Long folderId) {
        update("UPDATE compositions SET folderId = ? WHERE id = ?", folderId, id);
    }

    @Override
    public void updateFileName(long id, String fileName) {
        update("UPDATE compositions SET fileName = ? WHERE id = ?", fileName, id);
    }

    @Override
    public void updateModifyTime(long id, Long modifyTime) {
        // The remaining updates hand their values to statement objects run through write instead
        // of the update helper.
        write(new UpdateModifiedTimeStatement(modifyTime, id));
    }

    @Override
    public void updateFileStats(long id, long modifyTime, long size) {
        write(new UpdateFileStatsStatement(modifyTime, size, id));
    }

    @Override
    public void updateAlbumId(long id, Long albumId) {
        write(new UpdateAlbumIdStatement(id, albumId));
    }

    @Override
    public void updateComment(long id, String comment) {
        write(new UpdateCommentStatement(id, comment));
    }
}
