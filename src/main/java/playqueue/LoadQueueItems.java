/*
 * Turns the rows of a caller-supplied SELECT into PlayQueueItem objects. apply compiles the SQL
 * held from construction and runs the context's validator on the statement. It then resolves each
 * expected column by name once, steps through every row and builds one item per row. Columns the
 * query did not select get defaults instead of failing, so one loader serves queries that pick
 * only some fields. The statement is closed however the method exits.
 */
package playqueue;

import gi.AudioSource;
import gi.CorruptionType;
import gi.FileStatus;
import he.Converters;
import a9.DatabaseContext;
import dbutil.CursorUtil;
import functions.DrawFunction;
import queue.PlayQueueItem;
import sql.SqlStatement;
import sql.SqliteDatabase;

import java.util.ArrayList;

public final class LoadQueueItems implements DrawFunction {
    public final DatabaseContext $dbHelper;
    public final String $sql;

    public LoadQueueItems(PlayQueueDaoImpl daoImpl, String str, DatabaseContext databaseContext) {
        this.$sql = str;
        this.$dbHelper = databaseContext;
    }

    @Override
    public final Object apply(Object obj) {
        SqliteDatabase sqliteDatabase = (SqliteDatabase) obj;
        DatabaseContext databaseContext = this.$dbHelper;
        SqlStatement compileStatement = sqliteDatabase.compileStatement(this.$sql);
        try {
            // Validation runs before the row loop, so if it throws no row is read, and the finally
            // block still closes the statement.
            databaseContext.validator.validate(compileStatement);
            // Every read below treats an index of -1 as a column the query did not select.
            int itemIdColumn = CursorUtil.getColumnIndex(compileStatement, "itemId");
            int idColumn = CursorUtil.getColumnIndex(compileStatement, "id");
            int titleColumn = CursorUtil.getColumnIndex(compileStatement, "title");
            int artistColumn = CursorUtil.getColumnIndex(compileStatement, "artist");
            int albumColumn = CursorUtil.getColumnIndex(compileStatement, "album");
            int durationColumn = CursorUtil.getColumnIndex(compileStatement, "duration");
            int sizeColumn = CursorUtil.getColumnIndex(compileStatement, "size");
            int commentColumn = CursorUtil.getColumnIndex(compileStatement, "comment");
            int storageIdColumn =CursorUtil.getColumnIndex(compileStatement, "storageId");
            int addedTimeColumn =CursorUtil.getColumnIndex(compileStatement, "addedTime");
            int modifiedTimeColumn = CursorUtil.getColumnIndex(compileStatement, "modifiedTime");
            int coverModifyTimeColumn = CursorUtil.getColumnIndex(compileStatement, "coverModifyTime");
            int fileStatusColumn = CursorUtil.getColumnIndex(compileStatement, "fileStatus");
            int corruptionTypeColumn = CursorUtil.getColumnIndex(compileStatement, "corruptionType");
            int isFileExistsColumn = CursorUtil.getColumnIndex(compileStatement, "isFileExists");
            int initialSourceColumn = CursorUtil.getColumnIndex(compileStatement, "initialSource");
            ArrayList<PlayQueueItem> result = new ArrayList<>();
            while (compileStatement.step()) {
                // Absent numeric columns fall back to 0; for example a query selecting only id and
                // title yields itemId 0, duration 0 and a null artist.
                long itemId = itemIdColumn == -1 ? 0 : compileStatement.getLong(itemIdColumn);
                long id = idColumn == -1 ? 0 : compileStatement.getLong(idColumn);
                // Text becomes null both when the column is absent and when the cell is NULL, so
                // callers cannot tell the two cases apart.
                String title = titleColumn == -1 || compileStatement.isNull(titleColumn) ? null : compileStatement.getString(titleColumn);
                String artist = artistColumn == -1 || compileStatement.isNull(artistColumn) ? null : compileStatement.getString(artistColumn);
                String album = albumColumn == -1 || compileStatement.isNull(albumColumn) ? null : compileStatement.getString(albumColumn);
                long duration = durationColumn == -1 ? 0 : compileStatement.getLong(durationColumn);
                long size = sizeColumn == -1 ? 0 : compileStatement.getLong(sizeColumn);
                String comment = commentColumn == -1 || compileStatement.isNull(commentColumn) ? null : compileStatement.getString(commentColumn);
                // storageId is boxed so that a NULL cell stays null instead of turning into 0.
                Long storageId = storageIdColumn == -1 || compileStatement.isNull(storageIdColumn) ? null : Long.valueOf(compileStatement.getLong(storageIdColumn));
                long addedTime = addedTimeColumn == -1 ? 0 : compileStatement.getLong(addedTimeColumn);
                long modifiedTime = modifiedTimeColumn == -1 ? 0 : compileStatement.getLong(modifiedTimeColumn);
                long coverModifyTime = coverModifyTimeColumn == -1 ? 0 : compileStatement.getLong(coverModifyTimeColumn);
                FileStatus fileStatus = fileStatusColumn == -1 ? null : Converters.toFileStatus((int) compileStatement.getLong(fileStatusColumn));
                // A NULL corruptionType cell reaches the converter as a null Integer, while an
                // absent column skips the converter and leaves null.
                CorruptionType corruptionType = corruptionTypeColumn == -1 ? null : Converters.toCorruptionType(compileStatement.isNull(corruptionTypeColumn) ? null : Integer.valueOf((int) compileStatement.getLong(corruptionTypeColumn)));
                // isFileExists is true only when the column is selected and holds a nonzero
                // integer; 0 or absence gives false.
                boolean isFileExists = false;
                if (isFileExistsColumn != -1 && ((int) compileStatement.getLong(isFileExistsColumn)) != 0) {
                    isFileExists = true;
                }
                // initialSource is converted only when selected; otherwise the item gets a null
                // audio source.
                AudioSource audioSource = null;
                if (initialSourceColumn != -1) {
                    audioSource = Converters.toAudioSource((int) compileStatement.getLong(initialSourceColumn));
                }
                result.add(new PlayQueueItem(itemId, id, title, artist, album, duration, size, comment, storageId, addedTime, modifiedTime, coverModifyTime, fileStatus, corruptionType, isFileExists, audioSource));
            }
            // A query with no rows yields an empty list, not null.
            return result;
        } finally {
            compileStatement.close();
        }
    }
}
