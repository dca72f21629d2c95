/*
 * Single-argument function whose kind selects one of five jobs. Kind 0 counts an item and reports
 * the count. Kind 1 records a scheduler's close cause and passes ShutDown to its state holder.
 * Kind 2 hands an opened database to a callback. Kind 3 runs a query and maps its rows to
 * Composition objects. Other kinds notify a listener only on a changed field value. The fields
 * value and extra hold each kind's two inputs and are cast back when invoked.
 */
package cn;

import a9.DatabaseContext;

import b1.CursorUtil;

import g1.CompositionScheduler;

import gi.AudioSource;
import gi.Composition;
import gi.CorruptionType;
import gi.FileStatus;

import he.Converters;

import iw.Unit;

import ja.OpenConfig;
import ja.OpenHelper;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import k3.FieldValue;

import k9.SqliteDatabase;
import k9.SqlStatement;

import app.db.query.CompositionsDao;

import qx.MutableStateHolder;

import ww.DrawFunction;

import xw.CatalogUtils;
import xw.IntRef;

public final class MediaQueryMapper implements DrawFunction {
    public final Object value;
    public final Object extra;
    public final int kind;

    /**
     * The dao argument is not stored; only the SQL text and the database context are kept, as kind
     * 3.
     */
    public MediaQueryMapper(CompositionsDao dao, String value, DatabaseContext extra) {
        kind = 3;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Kind 4 falls to the default branch; it keeps the previous field value and the listener to
     * notify.
     */
    public MediaQueryMapper(FieldValue extra, DrawFunction value) {
        kind = 4;
        this.extra = extra;
        this.value = value;
    }

    public MediaQueryMapper(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0: {
                    DrawFunction listener = (DrawFunction) value;
                    IntRef counter = (IntRef) extra;
                    common.OptionalValue item = (common.OptionalValue) o;
                    // Pre-increment: a counter at 2 becomes 3, and 3 is reported.
                    listener.invoke(++counter.element);
                    return Unit.INSTANCE;
                }
                case 1: {
                    CompositionScheduler owner = (CompositionScheduler) value;
                    Throwable primary = (Throwable) extra;
                    Throwable secondary = (Throwable) o;
                    // The close cause and the state change are made under the owner's lock, so
                    // they are applied as one step.
                    synchronized (owner.stateLock) {
                        if (primary != null) {
                            if (secondary != null) {
                                // A cancellation as the secondary error is dropped; any other
                                // secondary is attached to primary as suppressed, and primary
                                // stays the recorded cause.
                                if (secondary instanceof CancellationException) {
                                    secondary = null;
                                }
                                if (secondary != null) {
                                    iw.Throwables.addSuppressed(primary, secondary);
                                }
                            }
                        } else {
                            // With no primary error the close cause stays null, whatever the
                            // secondary is.
                            primary = null;
                        }
                        owner.closeCause = primary;
                        MutableStateHolder signal = owner.stateFlow;
                        CompositionScheduler.State state = CompositionScheduler.State.ShutDown;
                        // getClass acts as a null check on the state holder before it is updated.
                        signal.getClass();
                        signal.updateState(null, state);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    OpenHelper owner = (OpenHelper) value;
                    OpenConfig request = (OpenConfig) extra;
                    SqliteDatabase database = (SqliteDatabase) o;
                    owner.callback.onOpen(database, request);
                    return Unit.INSTANCE;
                }
                case 3: {
                    String sql = (String) value;
                    DatabaseContext dbContext = (DatabaseContext) extra;
                    SqliteDatabase database = (SqliteDatabase) o;
                    // The statement is closed in the finally block whether mapping succeeds or
                    // throws.
                    SqlStatement cursor = database.prepare(sql);
                    try {
                        dbContext.binder.bind(cursor);
                        // Each column index is looked up once per query; -1 means the column is
                        // absent from the result, and that field then takes its default for every
                        // row.
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                        int artistIndex = CursorUtil.getColumnIndex(cursor, "artist");
                        int albumIndex = CursorUtil.getColumnIndex(cursor, "album");
                        int durationIndex = CursorUtil.getColumnIndex(cursor, "duration");
                        int sizeIndex = CursorUtil.getColumnIndex(cursor, "size");
                        int commentIndex = CursorUtil.getColumnIndex(cursor, "comment");
                        int storageIdIndex = CursorUtil.getColumnIndex(cursor, "storageId");
                        int addedTimeIndex = CursorUtil.getColumnIndex(cursor, "addedTime");
                        int modifiedTimeIndex = CursorUtil.getColumnIndex(cursor, "modifiedTime");
                        int coverModifyTimeIndex = CursorUtil.getColumnIndex(cursor, "coverModifyTime");
                        int fileStatusIndex = CursorUtil.getColumnIndex(cursor, "fileStatus");
                        int corruptionTypeIndex = CursorUtil.getColumnIndex(cursor, "corruptionType");
                        int isFileExistsIndex = CursorUtil.getColumnIndex(cursor, "isFileExists");
                        int initialSourceIndex = CursorUtil.getColumnIndex(cursor, "initialSource");
                        ArrayList items = new ArrayList<>();
                        while (cursor.step()) {
                            // An absent numeric column becomes 0; an absent or SQL-null text
                            // column becomes null.
                            long id = idIndex == -1 ? 0L : cursor.getLong(idIndex);
                            String title = (titleIndex == -1 || cursor.isNull(titleIndex)) ? null : cursor.getText(titleIndex);
                            String artist = (artistIndex == -1 || cursor.isNull(artistIndex)) ? null : cursor.getText(artistIndex);
                            String album = (albumIndex == -1 || cursor.isNull(albumIndex)) ? null : cursor.getText(albumIndex);
                            long duration = durationIndex == -1 ? 0L : cursor.getLong(durationIndex);
                            long size = sizeIndex == -1 ? 0L : cursor.getLong(sizeIndex);
                            String comment = (commentIndex == -1 || cursor.isNull(commentIndex)) ? null : cursor.getText(commentIndex);
                            // storageId is boxed, so a SQL-null value stays null instead of
                            // becoming 0.
                            Long storageId = (storageIdIndex == -1 || cursor.isNull(storageIdIndex)) ? null : Long.valueOf(cursor.getLong(storageIdIndex));
                            long addedTime = addedTimeIndex == -1 ? 0L : cursor.getLong(addedTimeIndex);
                            long modifiedTime = modifiedTimeIndex == -1 ? 0L : cursor.getLong(modifiedTimeIndex);
                            long coverModifyTime = coverModifyTimeIndex == -1 ? 0L : cursor.getLong(coverModifyTimeIndex);
                            FileStatus fileStatus;
                            if (fileStatusIndex == -1) {
                                fileStatus = null;
                            } else {
                                // Unlike corruptionType, fileStatus is converted without checking
                                // the column for SQL null.
                                fileStatus = Converters.toFileStatus((int) cursor.getLong(fileStatusIndex));
                            }
                            // corruptionType passes null to the converter for a SQL-null column,
                            // but stays null without conversion when the column is absent.
                            CorruptionType corruptionType = corruptionTypeIndex == -1 ? null : Converters.toCorruptionType(cursor.isNull(corruptionTypeIndex) ? null : Integer.valueOf((int) cursor.getLong(corruptionTypeIndex)));
                            // Stored as an integer: any nonzero value, such as 1, reads as true; 0
                            // or an absent column reads as false.
                            boolean isFileExists = isFileExistsIndex == -1 ? false : (int) cursor.getLong(isFileExistsIndex) != 0;
                            AudioSource source = initialSourceIndex == -1 ? null : Converters.toAudioSource((int) cursor.getLong(initialSourceIndex));
                            items.add(new Composition(id, title, artist, album, duration, size, comment, storageId, addedTime, modifiedTime, coverModifyTime, fileStatus, corruptionType, isFileExists, source));
                        }
                        // A query with no rows returns an empty list, not null.
                        return items;
                    } finally {
                        cursor.close();
                    }
                }
                default: {
                    FieldValue previous = (FieldValue) extra;
                    DrawFunction listener = (DrawFunction) value;
                    FieldValue current = (FieldValue) o;
                    // The listener fires only when the new value differs from the stored previous
                    // one; Unit is returned either way.
                    if (!CatalogUtils.areEqual(previous, current)) {
                        listener.invoke(current);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Goes through rethrow, so checked exceptions from the callbacks propagate unwrapped
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast happens at runtime and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
