/*
 * Defines and checks the SQLite schema for file sync: a table of remote storages, a parent
 * file_tasks table with six child task tables that each share its id, three record tables and a
 * table of pending remote item updates. createAllTables issues CREATE ... IF NOT EXISTS for every
 * table and index and stamps room_master_table with the same hash string that is passed to the
 * super constructor. onOpen turns on foreign key enforcement before the invalidation tracker sees
 * the connection. onValidateSchema rebuilds, table by table, an expected description that mirrors
 * each CREATE statement and compares it with what the open database reports, stopping at the first
 * mismatch, so the SQL and the expected descriptions must always be edited together.
 */
package app.sync.database;

import room.OpenHelperDelegate;

import strings.StringUtils;

import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase_Impl;

import roomutil.DbUtil;
import roomutil.TableInfo;

import sqlite.SqliteDatabase;
import sqlite.SqliteUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Schema callback handed to the base delegate; it holds no state of its own beyond the database it
 * was built for, and every hook works only on the connection it is given.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileSyncDatabaseCallback extends OpenHelperDelegate {
  // Owning database object, used only in onOpen to start invalidation tracking on each freshly
  // opened connection.
  public final FileSyncDatabase_Impl database;

  // Stores the owning database so that onOpen can reach it later; nothing else is set up here, so
  // the instance is cheap to build before any connection exists.
  public FileSyncDatabaseCallback(final FileSyncDatabase_Impl database) {
    // The first string must stay identical to the identity_hash value inserted into
    // room_master_table at the end of createAllTables; if one is changed without the other, the
    // stored row and the expected value no longer agree.
    super("742e12ac1a761f3ad3b2e9a8ad0b532a", 1, "8e68e555913b9d9b5485eb8a3de4027e");
    this.database = database;
  }

  // Builds every table and index on an empty or partly built database; because each statement uses
  // IF NOT EXISTS, running it again over existing objects leaves them untouched instead of
  // failing, but it also never alters a table whose existing definition differs.
  @Override
  public final void createAllTables(final SqliteDatabase db) {
    // remote_storages is created first because every task table and pending_remote_item_updates
    // point their storageId foreign keys at its id; disableReason and disableReasonDescription are
    // the only nullable columns, matching the false flags in onValidateSchema.
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `remote_storages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `storageKey` TEXT NOT NULL, `credentials` TEXT NOT NULL, `localRootPath` TEXT NOT NULL, `remoteRootPath` TEXT NOT NULL, `usedSpace` INTEGER NOT NULL, `totalSpace` INTEGER NOT NULL, `attachDate` INTEGER NOT NULL, `disableReason` INTEGER, `disableReasonDescription` TEXT)");
    // file_tasks is the parent row for every task; each child task table below uses taskId both as
    // its own primary key and as a foreign key to this id, so one parent row carries at most one
    // child row per task table.
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `file_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskCreateTime` INTEGER NOT NULL, `createReason` INTEGER NOT NULL, `createReasonDescription` TEXT, `taskCompleteTime` INTEGER, `blockReason` INTEGER)");
    // ON DELETE CASCADE on taskId removes this child row when its file_tasks row is deleted, while
    // ON DELETE RESTRICT on storageId makes deleting a remote_storages row fail as long as this
    // table still references it; the same pair of rules is repeated for every task table below.
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `delete_local_file_tasks` (`taskId` INTEGER NOT NULL, `fileKey` TEXT NOT NULL, `storageId` INTEGER NOT NULL, PRIMARY KEY(`taskId`), FOREIGN KEY(`taskId`) REFERENCES `file_tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`storageId`) REFERENCES `remote_storages`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
    // Each child task table gets a non-unique index on storageId, which SQLite can use when it
    // checks the RESTRICT rule on a storage delete and when tasks are looked up by storage.
    SqliteUtils.execSql(db, "CREATE INDEX IF NOT EXISTS `index_delete_local_file_tasks_storageId` ON `delete_local_file_tasks` (`storageId`)");
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `delete_remote_file_tasks` (`taskId` INTEGER NOT NULL, `fileKey` TEXT NOT NULL, `storageId` INTEGER NOT NULL, PRIMARY KEY(`taskId`), FOREIGN KEY(`taskId`) REFERENCES `file_tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`storageId`) REFERENCES `remote_storages`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
    SqliteUtils.execSql(db, "CREATE INDEX IF NOT EXISTS `index_delete_remote_file_tasks_storageId` ON `delete_remote_file_tasks` (`storageId`)");
    // Unlike upload_file_tasks, fileModifyTime here has no NOT NULL, so a download task may carry
    // no file time, while coverModifyTime is always required; onValidateSchema mirrors this with
    // false and true flags.
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `download_file_tasks` (`taskId` INTEGER NOT NULL, `fileKey` TEXT NOT NULL, `storageId` INTEGER NOT NULL, `resyncCatalogOnComplete` INTEGER NOT NULL, `fileModifyTime` INTEGER, `coverModifyTime` INTEGER NOT NULL, PRIMARY KEY(`taskId`), FOREIGN KEY(`taskId`) REFERENCES `file_tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`storageId`) REFERENCES `remote_storages`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
    SqliteUtils.execSql(db, "CREATE INDEX IF NOT EXISTS `index_download_file_tasks_storageId` ON `download_file_tasks` (`storageId`)");
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `upload_file_tasks` (`taskId` INTEGER NOT NULL, `fileKey` TEXT NOT NULL, `storageId` INTEGER NOT NULL, `resyncCatalogOnComplete` INTEGER NOT NULL, `fileModifyTime` INTEGER NOT NULL, PRIMARY KEY(`taskId`), FOREIGN KEY(`taskId`) REFERENCES `file_tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`storageId`) REFERENCES `remote_storages`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
    SqliteUtils.execSql(db, "CREATE INDEX IF NOT EXISTS `index_upload_file_tasks_storageId` ON `upload_file_tasks` (`storageId`)");
    // Move tasks store both the source and the target key, and each is NOT NULL; the local and
    // remote move tables share the exact same column set and constraints.
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `move_local_file_tasks` (`taskId` INTEGER NOT NULL, `fileKeyFrom` TEXT NOT NULL, `fileKeyTo` TEXT NOT NULL, `keyModifyTime` INTEGER NOT NULL, `storageId` INTEGER NOT NULL, PRIMARY KEY(`taskId`), FOREIGN KEY(`taskId`) REFERENCES `file_tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`storageId`) REFERENCES `remote_storages`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
    SqliteUtils.execSql(db, "CREATE INDEX IF NOT EXISTS `index_move_local_file_tasks_storageId` ON `move_local_file_tasks` (`storageId`)");
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `move_remote_file_tasks` (`taskId` INTEGER NOT NULL, `fileKeyFrom` TEXT NOT NULL, `fileKeyTo` TEXT NOT NULL, `keyModifyTime` INTEGER NOT NULL, `storageId` INTEGER NOT NULL, PRIMARY KEY(`taskId`), FOREIGN KEY(`taskId`) REFERENCES `file_tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`storageId`) REFERENCES `remote_storages`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
    SqliteUtils.execSql(db, "CREATE INDEX IF NOT EXISTS `index_move_remote_file_tasks_storageId` ON `move_remote_file_tasks` (`storageId`)");
    // delete_records and restore_records have no foreign keys, so their rows survive storage and
    // task deletion; fileKey as primary key allows only one row per key in each table.
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `delete_records` (`fileKey` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`fileKey`))");
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `restore_records` (`fileKey` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`fileKey`))");
    // The three-column primary key permits many rows for the same keyFrom and keyTo pair as long
    // as their time values differ; previousRecordTime is the only nullable column.
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `key_change_records` (`keyFrom` TEXT NOT NULL, `keyTo` TEXT NOT NULL, `time` INTEGER NOT NULL, `previousRecordTime` INTEGER, PRIMARY KEY(`keyFrom`, `keyTo`, `time`))");
    // Here storageId uses ON DELETE CASCADE rather than RESTRICT, so deleting a storage silently
    // removes its pending updates, and the composite key allows one pending row per fileKey for
    // each storage.
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `pending_remote_item_updates` (`fileKey` TEXT NOT NULL, `fileModifyTime` INTEGER NOT NULL, `storageId` INTEGER NOT NULL, PRIMARY KEY(`fileKey`, `storageId`), FOREIGN KEY(`storageId`) REFERENCES `remote_storages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SqliteUtils.execSql(db, "CREATE INDEX IF NOT EXISTS `index_pending_remote_item_updates_storageId` ON `pending_remote_item_updates` (`storageId`)");
    // Bookkeeping table read by the base delegate; it is created here alongside the data tables so
    // a fresh database has it before the first validation.
    SqliteUtils.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on a fixed id keeps exactly one row, overwriting any older hash on reruns;
    // the quoted value must match the first constructor argument.
    SqliteUtils.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '742e12ac1a761f3ad3b2e9a8ad0b532a')");
  }

  // Drops the twelve data tables; room_master_table is not listed and stays in place, and each
  // table's indexes go with it because SQLite drops a table's indexes together with the table.
  @Override
  public final void dropAllTables(final SqliteDatabase db) {
    // Every drop uses IF EXISTS, so calling this on a database where some tables were never
    // created does not fail on the missing ones.
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `remote_storages`");
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `file_tasks`");
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `delete_local_file_tasks`");
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `delete_remote_file_tasks`");
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `download_file_tasks`");
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `upload_file_tasks`");
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `move_local_file_tasks`");
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `move_remote_file_tasks`");
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `delete_records`");
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `restore_records`");
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `key_change_records`");
    SqliteUtils.execSql(db, "DROP TABLE IF EXISTS `pending_remote_item_updates`");
  }

  // Left empty: nothing extra runs after the tables are created.
  @Override
  public final void onCreate() {
  }

  @Override
  public final void onOpen(final SqliteDatabase db) {
    SqliteUtils.execSql(db, "PRAGMA foreign_keys = ON");
    database.initInvalidationTracker(db);
  }

  // Left empty: no preparation runs before migrations.
  @Override
  public final void onPreMigrate() {
  }

  // Called after migrations have run, before the database is used; the connection is handed to
  // DbUtil.checkForeignKeys, which receives the database only after every migration step has
  // finished.
  @Override
  public final void onPostMigrate(final SqliteDatabase db) {
    // Runs after the migration steps so that any check sees the final schema and data rather than
    // an intermediate state.
    DbUtil.checkForeignKeys(db);
  }

  // Returns a failure for the first table whose stored definition differs from the expected one,
  // in the same table order as createAllTables, so tables after the first mismatch are not
  // examined; the message names the table, the entity class in parentheses, then the expected and
  // the found description.
  @Override
  public final ValidationResult onValidateSchema(
      final SqliteDatabase db) {
    // Insertion-ordered collections keep the expected columns, keys and indexes in the order they
    // are declared here, matching the column order of the CREATE statement.
    final Map<String, TableInfo.Column> columnsRemoteStorages = new LinkedHashMap<String, TableInfo.Column>();
    // Arguments seen across this method: the first is the column's position in the primary key,
    // zero when it is not part of it, and the last is true exactly where the SQL says NOT NULL.
    columnsRemoteStorages.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
    columnsRemoteStorages.put("type", new TableInfo.Column(0, 1, "type", "INTEGER", null, true));
    columnsRemoteStorages.put("storageKey", new TableInfo.Column(0, 1, "storageKey", "TEXT", null, true));
    columnsRemoteStorages.put("credentials", new TableInfo.Column(0, 1, "credentials", "TEXT", null, true));
    columnsRemoteStorages.put("localRootPath", new TableInfo.Column(0, 1, "localRootPath", "TEXT", null, true));
    columnsRemoteStorages.put("remoteRootPath", new TableInfo.Column(0, 1, "remoteRootPath", "TEXT", null, true));
    columnsRemoteStorages.put("usedSpace", new TableInfo.Column(0, 1, "usedSpace", "INTEGER", null, true));
    columnsRemoteStorages.put("totalSpace", new TableInfo.Column(0, 1, "totalSpace", "INTEGER", null, true));
    columnsRemoteStorages.put("attachDate", new TableInfo.Column(0, 1, "attachDate", "INTEGER", null, true));
    // false here because disableReason is declared without NOT NULL; setting it to true would make
    // validation reject a table built by createAllTables.
    columnsRemoteStorages.put("disableReason", new TableInfo.Column(0, 1, "disableReason", "INTEGER", null, false));
    columnsRemoteStorages.put("disableReasonDescription", new TableInfo.Column(0, 1, "disableReasonDescription", "TEXT", null, false));
    // Both sets stay empty because remote_storages declares no foreign keys and no indexes of its
    // own.
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysRemoteStorages = new LinkedHashSet<TableInfo.ForeignKey>();
    final LinkedHashSet<TableInfo.Index> indicesRemoteStorages = new LinkedHashSet<TableInfo.Index>();
    // Expected shape of the table assembled from the maps and sets above; it must agree with the
    // CREATE statement for remote_storages in every column, type, nullability and key position.
    final TableInfo infoRemoteStorages = new TableInfo("remote_storages", columnsRemoteStorages, foreignKeysRemoteStorages, indicesRemoteStorages);
    // Reads the actual definition of remote_storages from the open connection so it can be
    // compared with the expected one.
    final TableInfo existingRemoteStorages = TableInfo.Companion.read(db, "remote_storages");
    // The comparison is done through TableInfo.equals, so both sides must be built from the same
    // kinds of column, foreign key and index objects for the check to pass.
    if (!infoRemoteStorages.equals(existingRemoteStorages)) {
      // Returning here ends validation at once; the false flag marks the schema as invalid and the
      // concatenated text carries the expected and found descriptions for diagnosis.
      return new ValidationResult(StringUtils.concat("remote_storages(com.github.belnono.musicplayer.data.sync.database.entity.storage.RemoteStorageEntity).\n Expected:\n",
              infoRemoteStorages, "\n Found:\n", existingRemoteStorages), false);
    }
    // file_tasks has only id in its primary key and declares no foreign keys or indexes, so the
    // sets below stay empty.
    final Map<String, TableInfo.Column> columnsFileTasks = new LinkedHashMap<String, TableInfo.Column>();
    columnsFileTasks.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
    columnsFileTasks.put("taskCreateTime", new TableInfo.Column(0, 1, "taskCreateTime", "INTEGER", null, true));
    columnsFileTasks.put("createReason", new TableInfo.Column(0, 1, "createReason", "INTEGER", null, true));
    // createReasonDescription, taskCompleteTime and blockReason are the nullable columns of
    // file_tasks, matching their missing NOT NULL in the SQL.
    columnsFileTasks.put("createReasonDescription", new TableInfo.Column(0, 1, "createReasonDescription", "TEXT", null, false));
    columnsFileTasks.put("taskCompleteTime", new TableInfo.Column(0, 1, "taskCompleteTime", "INTEGER", null, false));
    columnsFileTasks.put("blockReason", new TableInfo.Column(0, 1, "blockReason", "INTEGER", null, false));
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysFileTasks = new LinkedHashSet<TableInfo.ForeignKey>();
    final LinkedHashSet<TableInfo.Index> indicesFileTasks = new LinkedHashSet<TableInfo.Index>();
    final TableInfo infoFileTasks = new TableInfo("file_tasks", columnsFileTasks, foreignKeysFileTasks, indicesFileTasks);
    final TableInfo existingFileTasks = TableInfo.Companion.read(db, "file_tasks");
    if (!infoFileTasks.equals(existingFileTasks)) {
      return new ValidationResult(StringUtils.concat("file_tasks(com.github.belnono.musicplayer.data.sync.database.entity.task.TaskEntity).\n Expected:\n",
              infoFileTasks, "\n Found:\n", existingFileTasks), false);
    }
    // Child task tables use taskId, not id, as the column in primary key position one.
    final Map<String, TableInfo.Column> columnsDeleteLocalFileTasks = new LinkedHashMap<String, TableInfo.Column>();
    columnsDeleteLocalFileTasks.put("taskId", new TableInfo.Column(1, 1, "taskId", "INTEGER", null, true));
    columnsDeleteLocalFileTasks.put("fileKey", new TableInfo.Column(0, 1, "fileKey", "TEXT", null, true));
    columnsDeleteLocalFileTasks.put("storageId", new TableInfo.Column(0, 1, "storageId", "INTEGER", null, true));
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysDeleteLocalFileTasks = new LinkedHashSet<TableInfo.ForeignKey>();
    // Argument order mirrors the SQL clauses: referenced table, ON DELETE action, ON UPDATE
    // action, then the local and the referenced column lists; here deleting a file_tasks row
    // cascades.
    foreignKeysDeleteLocalFileTasks.add(new TableInfo.ForeignKey("file_tasks", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
    // RESTRICT on storageId matches the CREATE statement; it must differ from the CASCADE used for
    // pending_remote_item_updates further down.
    foreignKeysDeleteLocalFileTasks.add(new TableInfo.ForeignKey("remote_storages", "RESTRICT", "NO ACTION", Collections.singletonList("storageId"), Collections.singletonList("id")));
    final LinkedHashSet<TableInfo.Index> indicesDeleteLocalFileTasks = new LinkedHashSet<TableInfo.Index>();
    // false marks the index as non-unique, because the SQL uses plain CREATE INDEX; the single
    // column is listed with ASC order.
    indicesDeleteLocalFileTasks.add(new TableInfo.Index("index_delete_local_file_tasks_storageId", false, Collections.singletonList("storageId"), Collections.singletonList("ASC")));
    final TableInfo infoDeleteLocalFileTasks = new TableInfo("delete_local_file_tasks", columnsDeleteLocalFileTasks, foreignKeysDeleteLocalFileTasks, indicesDeleteLocalFileTasks);
    final TableInfo existingDeleteLocalFileTasks = TableInfo.Companion.read(db, "delete_local_file_tasks");
    if (!infoDeleteLocalFileTasks.equals(existingDeleteLocalFileTasks)) {
      return new ValidationResult(StringUtils.concat("delete_local_file_tasks(com.github.belnono.musicplayer.data.sync.database.entity.task.DeleteLocalTaskEntity).\n Expected:\n",
              infoDeleteLocalFileTasks, "\n Found:\n", existingDeleteLocalFileTasks), false);
    }
    // Same checks as for delete_local_file_tasks, applied to the remote delete table with its own
    // index name.
    final Map<String, TableInfo.Column> columnsDeleteRemoteFileTasks = new LinkedHashMap<String, TableInfo.Column>();
    columnsDeleteRemoteFileTasks.put("taskId", new TableInfo.Column(1, 1, "taskId", "INTEGER", null, true));
    columnsDeleteRemoteFileTasks.put("fileKey", new TableInfo.Column(0, 1, "fileKey", "TEXT", null, true));
    columnsDeleteRemoteFileTasks.put("storageId", new TableInfo.Column(0, 1, "storageId", "INTEGER", null, true));
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysDeleteRemoteFileTasks = new LinkedHashSet<TableInfo.ForeignKey>();
    foreignKeysDeleteRemoteFileTasks.add(new TableInfo.ForeignKey("file_tasks", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
    foreignKeysDeleteRemoteFileTasks.add(new TableInfo.ForeignKey("remote_storages", "RESTRICT", "NO ACTION", Collections.singletonList("storageId"), Collections.singletonList("id")));
    final LinkedHashSet<TableInfo.Index> indicesDeleteRemoteFileTasks = new LinkedHashSet<TableInfo.Index>();
    indicesDeleteRemoteFileTasks.add(new TableInfo.Index("index_delete_remote_file_tasks_storageId", false, Collections.singletonList("storageId"), Collections.singletonList("ASC")));
    final TableInfo infoDeleteRemoteFileTasks = new TableInfo("delete_remote_file_tasks", columnsDeleteRemoteFileTasks, foreignKeysDeleteRemoteFileTasks, indicesDeleteRemoteFileTasks);
    final TableInfo existingDeleteRemoteFileTasks = TableInfo.Companion.read(db, "delete_remote_file_tasks");
    if (!infoDeleteRemoteFileTasks.equals(existingDeleteRemoteFileTasks)) {
      return new ValidationResult(StringUtils.concat("delete_remote_file_tasks(com.github.belnono.musicplayer.data.sync.database.entity.task.DeleteRemoteTaskEntity).\n Expected:\n",
              infoDeleteRemoteFileTasks, "\n Found:\n", existingDeleteRemoteFileTasks), false);
    }
    // download_file_tasks adds resyncCatalogOnComplete, fileModifyTime and coverModifyTime to the
    // shared taskId, fileKey and storageId columns.
    final Map<String, TableInfo.Column> columnsDownloadFileTasks = new LinkedHashMap<String, TableInfo.Column>();
    columnsDownloadFileTasks.put("taskId", new TableInfo.Column(1, 1, "taskId", "INTEGER", null, true));
    columnsDownloadFileTasks.put("fileKey", new TableInfo.Column(0, 1, "fileKey", "TEXT", null, true));
    columnsDownloadFileTasks.put("storageId", new TableInfo.Column(0, 1, "storageId", "INTEGER", null, true));
    columnsDownloadFileTasks.put("resyncCatalogOnComplete", new TableInfo.Column(0, 1, "resyncCatalogOnComplete", "INTEGER", null, true));
    // false because fileModifyTime is nullable in download_file_tasks; the same column name in
    // upload_file_tasks is checked with true.
    columnsDownloadFileTasks.put("fileModifyTime", new TableInfo.Column(0, 1, "fileModifyTime", "INTEGER", null, false));
    columnsDownloadFileTasks.put("coverModifyTime", new TableInfo.Column(0, 1, "coverModifyTime", "INTEGER", null, true));
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysDownloadFileTasks = new LinkedHashSet<TableInfo.ForeignKey>();
    foreignKeysDownloadFileTasks.add(new TableInfo.ForeignKey("file_tasks", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
    foreignKeysDownloadFileTasks.add(new TableInfo.ForeignKey("remote_storages", "RESTRICT", "NO ACTION", Collections.singletonList("storageId"), Collections.singletonList("id")));
    final LinkedHashSet<TableInfo.Index> indicesDownloadFileTasks = new LinkedHashSet<TableInfo.Index>();
    indicesDownloadFileTasks.add(new TableInfo.Index("index_download_file_tasks_storageId", false, Collections.singletonList("storageId"), Collections.singletonList("ASC")));
    final TableInfo infoDownloadFileTasks = new TableInfo("download_file_tasks", columnsDownloadFileTasks, foreignKeysDownloadFileTasks, indicesDownloadFileTasks);
    final TableInfo existingDownloadFileTasks = TableInfo.Companion.read(db, "download_file_tasks");
    if (!infoDownloadFileTasks.equals(existingDownloadFileTasks)) {
      return new ValidationResult(StringUtils.concat("download_file_tasks(com.github.belnono.musicplayer.data.sync.database.entity.task.DownloadTaskEntity).\n Expected:\n",
              infoDownloadFileTasks, "\n Found:\n", existingDownloadFileTasks), false);
    }
    // upload_file_tasks matches download_file_tasks except that it has no coverModifyTime column
    // and its fileModifyTime is required.
    final Map<String, TableInfo.Column> columnsUploadFileTasks = new LinkedHashMap<String, TableInfo.Column>();
    columnsUploadFileTasks.put("taskId", new TableInfo.Column(1, 1, "taskId", "INTEGER", null, true));
    columnsUploadFileTasks.put("fileKey", new TableInfo.Column(0, 1, "fileKey", "TEXT", null, true));
    columnsUploadFileTasks.put("storageId", new TableInfo.Column(0, 1, "storageId", "INTEGER", null, true));
    columnsUploadFileTasks.put("resyncCatalogOnComplete", new TableInfo.Column(0, 1, "resyncCatalogOnComplete", "INTEGER", null, true));
    // true because the upload table declares fileModifyTime NOT NULL, unlike the download table.
    columnsUploadFileTasks.put("fileModifyTime", new TableInfo.Column(0, 1, "fileModifyTime", "INTEGER", null, true));
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysUploadFileTasks = new LinkedHashSet<TableInfo.ForeignKey>();
    foreignKeysUploadFileTasks.add(new TableInfo.ForeignKey("file_tasks", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
    foreignKeysUploadFileTasks.add(new TableInfo.ForeignKey("remote_storages", "RESTRICT", "NO ACTION", Collections.singletonList("storageId"), Collections.singletonList("id")));
    final LinkedHashSet<TableInfo.Index> indicesUploadFileTasks = new LinkedHashSet<TableInfo.Index>();
    indicesUploadFileTasks.add(new TableInfo.Index("index_upload_file_tasks_storageId", false, Collections.singletonList("storageId"), Collections.singletonList("ASC")));
    final TableInfo infoUploadFileTasks = new TableInfo("upload_file_tasks", columnsUploadFileTasks, foreignKeysUploadFileTasks, indicesUploadFileTasks);
    final TableInfo existingUploadFileTasks = TableInfo.Companion.read(db, "upload_file_tasks");
    if (!infoUploadFileTasks.equals(existingUploadFileTasks)) {
      return new ValidationResult(StringUtils.concat("upload_file_tasks(com.github.belnono.musicplayer.data.sync.database.entity.task.UploadTaskEntity).\n Expected:\n",
              infoUploadFileTasks, "\n Found:\n", existingUploadFileTasks), false);
    }
    // Move tables check fileKeyFrom, fileKeyTo and keyModifyTime in place of the single fileKey
    // column.
    final Map<String, TableInfo.Column> columnsMoveLocalFileTasks = new LinkedHashMap<String, TableInfo.Column>();
    columnsMoveLocalFileTasks.put("taskId", new TableInfo.Column(1, 1, "taskId", "INTEGER", null, true));
    columnsMoveLocalFileTasks.put("fileKeyFrom", new TableInfo.Column(0, 1, "fileKeyFrom", "TEXT", null, true));
    columnsMoveLocalFileTasks.put("fileKeyTo", new TableInfo.Column(0, 1, "fileKeyTo", "TEXT", null, true));
    columnsMoveLocalFileTasks.put("keyModifyTime", new TableInfo.Column(0, 1, "keyModifyTime", "INTEGER", null, true));
    columnsMoveLocalFileTasks.put("storageId", new TableInfo.Column(0, 1, "storageId", "INTEGER", null, true));
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysMoveLocalFileTasks = new LinkedHashSet<TableInfo.ForeignKey>();
    foreignKeysMoveLocalFileTasks.add(new TableInfo.ForeignKey("file_tasks", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
    foreignKeysMoveLocalFileTasks.add(new TableInfo.ForeignKey("remote_storages", "RESTRICT", "NO ACTION", Collections.singletonList("storageId"), Collections.singletonList("id")));
    final LinkedHashSet<TableInfo.Index> indicesMoveLocalFileTasks = new LinkedHashSet<TableInfo.Index>();
    indicesMoveLocalFileTasks.add(new TableInfo.Index("index_move_local_file_tasks_storageId", false, Collections.singletonList("storageId"), Collections.singletonList("ASC")));
    final TableInfo infoMoveLocalFileTasks = new TableInfo("move_local_file_tasks", columnsMoveLocalFileTasks, foreignKeysMoveLocalFileTasks, indicesMoveLocalFileTasks);
    final TableInfo existingMoveLocalFileTasks = TableInfo.Companion.read(db, "move_local_file_tasks");
    if (!infoMoveLocalFileTasks.equals(existingMoveLocalFileTasks)) {
      return new ValidationResult(StringUtils.concat("move_local_file_tasks(com.github.belnono.musicplayer.data.sync.database.entity.task.MoveLocalTaskEntity).\n Expected:\n",
              infoMoveLocalFileTasks, "\n Found:\n", existingMoveLocalFileTasks), false);
    }
    // Identical to the move_local_file_tasks check apart from the table and index names.
    final Map<String, TableInfo.Column> columnsMoveRemoteFileTasks = new LinkedHashMap<String, TableInfo.Column>();
    columnsMoveRemoteFileTasks.put("taskId", new TableInfo.Column(1, 1, "taskId", "INTEGER", null, true));
    columnsMoveRemoteFileTasks.put("fileKeyFrom", new TableInfo.Column(0, 1, "fileKeyFrom", "TEXT", null, true));
    columnsMoveRemoteFileTasks.put("fileKeyTo", new TableInfo.Column(0, 1, "fileKeyTo", "TEXT", null, true));
    columnsMoveRemoteFileTasks.put("keyModifyTime", new TableInfo.Column(0, 1, "keyModifyTime", "INTEGER", null, true));
    columnsMoveRemoteFileTasks.put("storageId", new TableInfo.Column(0, 1, "storageId", "INTEGER", null, true));
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysMoveRemoteFileTasks = new LinkedHashSet<TableInfo.ForeignKey>();
    foreignKeysMoveRemoteFileTasks.add(new TableInfo.ForeignKey("file_tasks", "CASCADE", "NO ACTION", Collections.singletonList("taskId"), Collections.singletonList("id")));
    foreignKeysMoveRemoteFileTasks.add(new TableInfo.ForeignKey("remote_storages", "RESTRICT", "NO ACTION", Collections.singletonList("storageId"), Collections.singletonList("id")));
    final LinkedHashSet<TableInfo.Index> indicesMoveRemoteFileTasks = new LinkedHashSet<TableInfo.Index>();
    indicesMoveRemoteFileTasks.add(new TableInfo.Index("index_move_remote_file_tasks_storageId", false, Collections.singletonList("storageId"), Collections.singletonList("ASC")));
    final TableInfo infoMoveRemoteFileTasks = new TableInfo("move_remote_file_tasks", columnsMoveRemoteFileTasks, foreignKeysMoveRemoteFileTasks, indicesMoveRemoteFileTasks);
    final TableInfo existingMoveRemoteFileTasks = TableInfo.Companion.read(db, "move_remote_file_tasks");
    if (!infoMoveRemoteFileTasks.equals(existingMoveRemoteFileTasks)) {
      return new ValidationResult(StringUtils.concat("move_remote_file_tasks(com.github.belnono.musicplayer.data.sync.database.entity.task.MoveRemoteTaskEntity).\n Expected:\n",
              infoMoveRemoteFileTasks, "\n Found:\n", existingMoveRemoteFileTasks), false);
    }
    // delete_records and restore_records carry a single-column text primary key with no foreign
    // keys or indexes, so only their two columns are compared.
    final Map<String, TableInfo.Column> columnsDeleteRecords = new LinkedHashMap<String, TableInfo.Column>();
    columnsDeleteRecords.put("fileKey", new TableInfo.Column(1, 1, "fileKey", "TEXT", null, true));
    columnsDeleteRecords.put("time", new TableInfo.Column(0, 1, "time", "INTEGER", null, true));
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysDeleteRecords = new LinkedHashSet<TableInfo.ForeignKey>();
    final LinkedHashSet<TableInfo.Index> indicesDeleteRecords = new LinkedHashSet<TableInfo.Index>();
    final TableInfo infoDeleteRecords = new TableInfo("delete_records", columnsDeleteRecords, foreignKeysDeleteRecords, indicesDeleteRecords);
    final TableInfo existingDeleteRecords = TableInfo.Companion.read(db, "delete_records");
    if (!infoDeleteRecords.equals(existingDeleteRecords)) {
      return new ValidationResult(StringUtils.concat("delete_records(com.github.belnono.musicplayer.data.sync.database.entity.records.DeletedFileRecordEntity).\n Expected:\n",
              infoDeleteRecords, "\n Found:\n", existingDeleteRecords), false);
    }
    final Map<String, TableInfo.Column> columnsRestoreRecords = new LinkedHashMap<String, TableInfo.Column>();
    columnsRestoreRecords.put("fileKey", new TableInfo.Column(1, 1, "fileKey", "TEXT", null, true));
    columnsRestoreRecords.put("time", new TableInfo.Column(0, 1, "time", "INTEGER", null, true));
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysRestoreRecords = new LinkedHashSet<TableInfo.ForeignKey>();
    final LinkedHashSet<TableInfo.Index> indicesRestoreRecords = new LinkedHashSet<TableInfo.Index>();
    final TableInfo infoRestoreRecords = new TableInfo("restore_records", columnsRestoreRecords, foreignKeysRestoreRecords, indicesRestoreRecords);
    final TableInfo existingRestoreRecords = TableInfo.Companion.read(db, "restore_records");
    if (!infoRestoreRecords.equals(existingRestoreRecords)) {
      return new ValidationResult(StringUtils.concat("restore_records(com.github.belnono.musicplayer.data.sync.database.entity.records.RestoredFileRecordEntity).\n Expected:\n",
              infoRestoreRecords, "\n Found:\n", existingRestoreRecords), false);
    }
    // Worked example of the primary key position argument: PRIMARY KEY(keyFrom, keyTo, time) gives
    // keyFrom 1, keyTo 2 and time 3, while previousRecordTime, outside the key, gets 0.
    final Map<String, TableInfo.Column> columnsKeyChangeRecords = new LinkedHashMap<String, TableInfo.Column>();
    columnsKeyChangeRecords.put("keyFrom", new TableInfo.Column(1, 1, "keyFrom", "TEXT", null, true));
    columnsKeyChangeRecords.put("keyTo", new TableInfo.Column(2, 1, "keyTo", "TEXT", null, true));
    columnsKeyChangeRecords.put("time", new TableInfo.Column(3, 1, "time", "INTEGER", null, true));
    // Only column of key_change_records allowed to hold null, matching its lack of NOT NULL in the
    // SQL.
    columnsKeyChangeRecords.put("previousRecordTime", new TableInfo.Column(0, 1, "previousRecordTime", "INTEGER", null, false));
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysKeyChangeRecords = new LinkedHashSet<TableInfo.ForeignKey>();
    final LinkedHashSet<TableInfo.Index> indicesKeyChangeRecords = new LinkedHashSet<TableInfo.Index>();
    final TableInfo infoKeyChangeRecords = new TableInfo("key_change_records", columnsKeyChangeRecords, foreignKeysKeyChangeRecords, indicesKeyChangeRecords);
    final TableInfo existingKeyChangeRecords = TableInfo.Companion.read(db, "key_change_records");
    if (!infoKeyChangeRecords.equals(existingKeyChangeRecords)) {
      return new ValidationResult(StringUtils.concat("key_change_records(com.github.belnono.musicplayer.data.sync.database.entity.records.KeyChangeRecordEntity).\n Expected:\n",
              infoKeyChangeRecords, "\n Found:\n", existingKeyChangeRecords), false);
    }
    // Composite primary key PRIMARY KEY(fileKey, storageId) gives fileKey position 1 and storageId
    // position 2, while fileModifyTime in between the two gets 0.
    final Map<String, TableInfo.Column> columnsPendingRemoteItemUpdates = new LinkedHashMap<String, TableInfo.Column>();
    columnsPendingRemoteItemUpdates.put("fileKey", new TableInfo.Column(1, 1, "fileKey", "TEXT", null, true));
    columnsPendingRemoteItemUpdates.put("fileModifyTime", new TableInfo.Column(0, 1, "fileModifyTime", "INTEGER", null, true));
    // Position 2 even though storageId is the third column, because positions follow the order
    // inside the PRIMARY KEY clause, not the column order.
    columnsPendingRemoteItemUpdates.put("storageId", new TableInfo.Column(2, 1, "storageId", "INTEGER", null, true));
    final LinkedHashSet<TableInfo.ForeignKey> foreignKeysPendingRemoteItemUpdates = new LinkedHashSet<TableInfo.ForeignKey>();
    // CASCADE here, unlike the RESTRICT used by every task table, so the expected description must
    // keep this difference.
    foreignKeysPendingRemoteItemUpdates.add(new TableInfo.ForeignKey("remote_storages", "CASCADE", "NO ACTION", Collections.singletonList("storageId"), Collections.singletonList("id")));
    final LinkedHashSet<TableInfo.Index> indicesPendingRemoteItemUpdates = new LinkedHashSet<TableInfo.Index>();
    indicesPendingRemoteItemUpdates.add(new TableInfo.Index("index_pending_remote_item_updates_storageId", false, Collections.singletonList("storageId"), Collections.singletonList("ASC")));
    final TableInfo infoPendingRemoteItemUpdates = new TableInfo("pending_remote_item_updates", columnsPendingRemoteItemUpdates, foreignKeysPendingRemoteItemUpdates, indicesPendingRemoteItemUpdates);
    final TableInfo existingPendingRemoteItemUpdates = TableInfo.Companion.read(db, "pending_remote_item_updates");
    if (!infoPendingRemoteItemUpdates.equals(existingPendingRemoteItemUpdates)) {
      return new ValidationResult(StringUtils.concat("pending_remote_item_updates(com.github.belnono.musicplayer.data.sync.database.entity.pending.PendingRemoteItemUpdateEntity).\n Expected:\n",
              infoPendingRemoteItemUpdates, "\n Found:\n", existingPendingRemoteItemUpdates), false);
    }
    // Reached only when all twelve data tables match; a null message with true marks the schema as
    // valid.
    return new ValidationResult(null, true);
  }
}
