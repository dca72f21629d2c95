/*
 * Builds and checks the schema of an SQLite library database of eleven tables: compositions and
 * their artists, albums, folders, volumes and genres, plus playlists, a play queue and saved track
 * positions. a sends CREATE statements for every table and index, then one row for
 * room_master_table, each through k9.a_2.c. b drops the eleven tables. d turns on foreign-key
 * enforcement before passing the handle to database.r. g rebuilds the expected layout of each
 * table and compares it with what n_2.b_2.a returns for that table name, stopping at the first
 * difference. The SQL in a and the values in g mirror each other table by table.
 */
package data.database.schema;

import a9.p0_2;

import com.github.belnono.musicplayer.data.database.LibraryDatabase_Impl;

import g9.n_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The class holds no state beyond the database reference, so each hook depends only on its
 * argument and that field. Every hook that takes an argument takes a k9.b_2 handle; c and e take
 * none and have empty bodies.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDatabaseDelegate extends p0_2 {
  // Passes two fixed hash strings and the number 20 to the superclass unchanged. The first string
  // is the same value that a writes into room_master_table; nothing in this class reads the other
  // two.
  public LibraryDatabaseDelegate(final LibraryDatabase_Impl database) {
    super("8583d9333c9124a010194acfa0e882e6", 20, "7cbc4442b3582159d9746dce9f150202");
    this.database = database;
  }

  // Read only by d, which calls r on it after enabling foreign keys. The constructor stores the
  // argument without a null check, so a null here first surfaces as an exception in d.
  public final LibraryDatabase_Impl database;

  // Sends thirty statements one by one: for each table a CREATE TABLE and then its indexes, and
  // finally room_master_table and its row. Every CREATE uses IF NOT EXISTS, so running a against a
  // database that already holds some of these objects leaves them untouched instead of raising an
  // error. It also never alters an existing table whose columns differ.
  @Override
  public void a(final k9.b_2 sqliteDatabase) {
    // play_queue is created before compositions, even though its foreign key names that table.
    // SQLite accepts a reference to a table that does not exist yet and checks it only when rows
    // change, so this order works. With enforcement on, deleting a composition deletes its queue
    // rows, and through track_positions their saved positions as well.
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `play_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `shuffledPosition` INTEGER NOT NULL, FOREIGN KEY(`audioId`) REFERENCES `compositions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    k9.a_2.c(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_play_queue_audioId` ON `play_queue` (`audioId`)");
    // position and shuffledPosition each have a unique index, so no two queue rows can share a
    // slot in either order. For example, swapping the rows at positions 2 and 5 with two plain
    // UPDATEs fails at the first one unless a free value is used in between.
    k9.a_2.c(sqliteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_play_queue_position` ON `play_queue` (`position`)");
    k9.a_2.c(sqliteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_play_queue_shuffledPosition` ON `play_queue` (`shuffledPosition`)");
    // All three foreign keys use ON DELETE NO ACTION. With enforcement on, an artist, album or
    // folder that a composition still names cannot be deleted. Because artistId, albumId and
    // folderId are nullable, a composition can exist without any of them.
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `compositions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artistId` INTEGER, `albumId` INTEGER, `folderId` INTEGER, `title` TEXT, `trackNumber` INTEGER, `discNumber` INTEGER, `comment` TEXT, `lyrics` TEXT, `fileName` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `storageId` INTEGER, `addedTime` INTEGER NOT NULL, `modifiedTime` INTEGER NOT NULL, `storageModifyTime` INTEGER NOT NULL, `pathModifyTime` INTEGER, `lastScanTime` INTEGER NOT NULL, `missingTime` INTEGER NOT NULL, `coverModifyTime` INTEGER NOT NULL, `localFileStatus` INTEGER NOT NULL, `corruptionType` INTEGER, `initialSource` INTEGER NOT NULL, FOREIGN KEY(`artistId`) REFERENCES `artists`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`albumId`) REFERENCES `albums`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`folderId`) REFERENCES `folders`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    k9.a_2.c(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_compositions_artistId` ON `compositions` (`artistId`)");
    k9.a_2.c(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_compositions_albumId` ON `compositions` (`albumId`)");
    k9.a_2.c(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_compositions_folderId` ON `compositions` (`folderId`)");
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `play_lists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storageId` INTEGER, `name` TEXT NOT NULL, `addedTime` INTEGER NOT NULL, `modifiedTime` INTEGER NOT NULL)");
    // Names are unique under SQLite's default BINARY collation. So 'Rock' and 'rock' can both
    // exist, but a second 'Rock' is rejected.
    k9.a_2.c(sqliteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_play_lists_name` ON `play_lists` (`name`)");
    // Each entry points at one composition and one playlist, both with ON DELETE CASCADE, so
    // removing either side removes the entry. orderPosition has no unique index, unlike position
    // in play_queue, so two entries in the same playlist can share a value.
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `play_lists_entries` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storageItemId` INTEGER, `audioId` INTEGER NOT NULL, `playListId` INTEGER NOT NULL, `orderPosition` INTEGER NOT NULL, FOREIGN KEY(`audioId`) REFERENCES `compositions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`playListId`) REFERENCES `play_lists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    k9.a_2.c(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_play_lists_entries_audioId` ON `play_lists_entries` (`audioId`)");
    k9.a_2.c(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_play_lists_entries_playListId` ON `play_lists_entries` (`playListId`)");
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `artists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
    // A second artist with an identical name fails on insert because of this index.
    k9.a_2.c(sqliteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_artists_name` ON `artists` (`name`)");
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `albums` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artistId` INTEGER, `name` TEXT NOT NULL, FOREIGN KEY(`artistId`) REFERENCES `artists`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    k9.a_2.c(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_albums_artistId` ON `albums` (`artistId`)");
    // The unique index covers the pair (artistId, name), so two different artists can each have an
    // album called 'Live'. SQLite treats NULLs as distinct in a unique index, so two albums with
    // the same name and a NULL artistId are both accepted.
    k9.a_2.c(sqliteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_albums_artistId_name` ON `albums` (`artistId`, `name`)");
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `genres` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
    k9.a_2.c(sqliteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_genres_name` ON `genres` (`name`)");
    // The composite primary key (genreId, compositionId) lets a composition appear only once per
    // genre, so inserting the pair (3, 7) twice fails. position is neither part of the key nor
    // unique.
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `genre_entries` (`genreId` INTEGER NOT NULL, `compositionId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`genreId`, `compositionId`), FOREIGN KEY(`compositionId`) REFERENCES `compositions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`genreId`) REFERENCES `genres`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The primary key's own index leads with genreId, so lookups by compositionId alone rely on
    // this separate index.
    k9.a_2.c(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_genre_entries_compositionId` ON `genre_entries` (`compositionId`)");
    // parentId refers back to folders itself with CASCADE, so deleting a folder deletes its
    // children, then their children, all the way down the tree. Deleting a volume does the same
    // for every folder on it. A composition whose folderId points anywhere in that subtree blocks
    // the whole delete, because compositions uses NO ACTION.
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER, `volumeId` INTEGER, `name` TEXT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `folders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`volumeId`) REFERENCES `volumes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    k9.a_2.c(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_folders_parentId` ON `folders` (`parentId`)");
    k9.a_2.c(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_folders_volumeId` ON `folders` (`volumeId`)");
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `volumes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storageKey` TEXT NOT NULL, `path` TEXT NOT NULL, `isPrimary` INTEGER NOT NULL)");
    // path is unique and storageKey is not, so two volumes can share a storageKey but never a
    // path. isPrimary has no CHECK, so any integer is stored as given.
    k9.a_2.c(sqliteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_volumes_path` ON `volumes` (`path`)");
    // queueItemId is both the primary key and the foreign key. A queue item therefore has at most
    // one saved position, and that row disappears when its play_queue row is deleted.
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `track_positions` (`queueItemId` INTEGER NOT NULL, `trackPosition` INTEGER NOT NULL, `writeTime` INTEGER NOT NULL, PRIMARY KEY(`queueItemId`), FOREIGN KEY(`queueItemId`) REFERENCES `play_queue`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    k9.a_2.c(sqliteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 keeps this table at a single row however often a runs,
    // overwriting identity_hash each time. b never drops room_master_table, so the row outlives
    // the library tables.
    k9.a_2.c(sqliteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8583d9333c9124a010194acfa0e882e6')");
  }

  // Drops exactly the eleven tables that a creates; SQLite removes each table's indexes along with
  // it. IF EXISTS makes a repeated call, or a call on a partly built database, finish without
  // error.
  @Override
  public void b(final k9.b_2 sqliteDatabase) {
    k9.a_2.c(sqliteDatabase, "DROP TABLE IF EXISTS `play_queue`");
    k9.a_2.c(sqliteDatabase, "DROP TABLE IF EXISTS `compositions`");
    k9.a_2.c(sqliteDatabase, "DROP TABLE IF EXISTS `play_lists`");
    k9.a_2.c(sqliteDatabase, "DROP TABLE IF EXISTS `play_lists_entries`");
    k9.a_2.c(sqliteDatabase, "DROP TABLE IF EXISTS `artists`");
    k9.a_2.c(sqliteDatabase, "DROP TABLE IF EXISTS `albums`");
    k9.a_2.c(sqliteDatabase, "DROP TABLE IF EXISTS `genres`");
    k9.a_2.c(sqliteDatabase, "DROP TABLE IF EXISTS `genre_entries`");
    k9.a_2.c(sqliteDatabase, "DROP TABLE IF EXISTS `folders`");
    k9.a_2.c(sqliteDatabase, "DROP TABLE IF EXISTS `volumes`");
    k9.a_2.c(sqliteDatabase, "DROP TABLE IF EXISTS `track_positions`");
  }

  @Override
  public void c() {
  }

  @Override
  public void d(final k9.b_2 sqliteDatabase) {
    k9.a_2.c(sqliteDatabase, "PRAGMA foreign_keys = ON");
    this.database.r(sqliteDatabase);
  }

  @Override
  public void e() {
  }

  @Override
  public void f(final k9.b_2 sqliteDatabase) {
    g9.b_2.a(sqliteDatabase);
  }

  // Compares each table's expected layout with the one found in the database.
  @Override
  public p0_2.a_2 g(final k9.b_2 sqliteDatabase) {
    // Every table goes through the same steps: build a map of expected columns and sets of
    // expected foreign keys and indices, wrap them in an n_2, and compare it with equals against
    // n_2.b_2.a for the same name. The first unequal table ends the method with false and a
    // message that prints both values, so later tables go unchecked. The map and set capacities
    // equal their entry counts; they are sizing hints and do not change the comparison.
    final HashMap<String, n_2.a_2> _columnsPlayQueue = new HashMap<String, n_2.a_2>(4);
    // These values mirror a. The first value equals the column's position in the table's PRIMARY
    // KEY (1 for id, 0 for other columns), the type string matches the SQL type, and the last
    // value is true exactly for the NOT NULL columns.
    _columnsPlayQueue.put("id", new n_2.a_2(1, 1, "id", "INTEGER", null, true));
    _columnsPlayQueue.put("audioId", new n_2.a_2(0, 1, "audioId", "INTEGER", null, true));
    _columnsPlayQueue.put("position", new n_2.a_2(0, 1, "position", "INTEGER", null, true));
    _columnsPlayQueue.put("shuffledPosition", new n_2.a_2(0, 1, "shuffledPosition", "INTEGER", null, true));
    final HashSet<n_2.c_2> _foreignKeysPlayQueue = new HashSet<n_2.c_2>(1);
    // The arguments match the FOREIGN KEY clause in a, in this order: referenced table, ON DELETE
    // action, ON UPDATE action, local columns, referenced columns. Here that is audioId to
    // compositions.id, with CASCADE on delete and NO ACTION on update.
    _foreignKeysPlayQueue.add(new n_2.c_2("compositions", "CASCADE", "NO ACTION", Arrays.asList("audioId"), Arrays.asList("id")));
    final HashSet<n_2.d_2> _indicesPlayQueue = new HashSet<n_2.d_2>(3);
    // The arguments are the index name, a unique flag, the column list and one sort order per
    // column. The flag is true only for the two indexes that a creates with CREATE UNIQUE INDEX.
    _indicesPlayQueue.add(new n_2.d_2("index_play_queue_audioId", false, Arrays.asList("audioId"), Arrays.asList("ASC")));
    _indicesPlayQueue.add(new n_2.d_2("index_play_queue_position", true, Arrays.asList("position"), Arrays.asList("ASC")));
    _indicesPlayQueue.add(new n_2.d_2("index_play_queue_shuffledPosition", true, Arrays.asList("shuffledPosition"), Arrays.asList("ASC")));
    final n_2 _infoPlayQueue = new n_2("play_queue", _columnsPlayQueue, _foreignKeysPlayQueue, _indicesPlayQueue);
    final n_2 _existingPlayQueue = n_2.b_2.a(sqliteDatabase, "play_queue");
    if (!_infoPlayQueue.equals(_existingPlayQueue)) {
      // The message joins the table name, the entity class name in parentheses, and the expected
      // and found values through string concatenation, under the Expected and Found labels.
      return new p0_2.a_2("play_queue(com.github.belnono.musicplayer.data.database.entities.play_queue.PlayQueueEntity).\n"
              + " Expected:\n" + _infoPlayQueue + "\n"
              + " Found:\n" + _existingPlayQueue, false);
    }
    // There are twenty-three entries, one per column in the compositions CREATE TABLE. The
    // nullable columns (artistId, albumId, folderId, title, trackNumber, discNumber, comment,
    // lyrics, storageId, pathModifyTime, corruptionType) carry false as the last value.
    final HashMap<String, n_2.a_2> _columnsCompositions = new HashMap<String, n_2.a_2>(23);
    _columnsCompositions.put("id", new n_2.a_2(1, 1, "id", "INTEGER", null, true));
    _columnsCompositions.put("artistId", new n_2.a_2(0, 1, "artistId", "INTEGER", null, false));
    _columnsCompositions.put("albumId", new n_2.a_2(0, 1, "albumId", "INTEGER", null, false));
    _columnsCompositions.put("folderId", new n_2.a_2(0, 1, "folderId", "INTEGER", null, false));
    _columnsCompositions.put("title", new n_2.a_2(0, 1, "title", "TEXT", null, false));
    _columnsCompositions.put("trackNumber", new n_2.a_2(0, 1, "trackNumber", "INTEGER", null, false));
    _columnsCompositions.put("discNumber", new n_2.a_2(0, 1, "discNumber", "INTEGER", null, false));
    _columnsCompositions.put("comment", new n_2.a_2(0, 1, "comment", "TEXT", null, false));
    _columnsCompositions.put("lyrics", new n_2.a_2(0, 1, "lyrics", "TEXT", null, false));
    _columnsCompositions.put("fileName", new n_2.a_2(0, 1, "fileName", "TEXT", null, true));
    _columnsCompositions.put("duration", new n_2.a_2(0, 1, "duration", "INTEGER", null, true));
    _columnsCompositions.put("size", new n_2.a_2(0, 1, "size", "INTEGER", null, true));
    _columnsCompositions.put("storageId", new n_2.a_2(0, 1, "storageId", "INTEGER", null, false));
    _columnsCompositions.put("addedTime", new n_2.a_2(0, 1, "addedTime", "INTEGER", null, true));
    _columnsCompositions.put("modifiedTime", new n_2.a_2(0, 1, "modifiedTime", "INTEGER", null, true));
    _columnsCompositions.put("storageModifyTime", new n_2.a_2(0, 1, "storageModifyTime", "INTEGER", null, true));
    _columnsCompositions.put("pathModifyTime", new n_2.a_2(0, 1, "pathModifyTime", "INTEGER", null, false));
    _columnsCompositions.put("lastScanTime", new n_2.a_2(0, 1, "lastScanTime", "INTEGER", null, true));
    _columnsCompositions.put("missingTime", new n_2.a_2(0, 1, "missingTime", "INTEGER", null, true));
    _columnsCompositions.put("coverModifyTime", new n_2.a_2(0, 1, "coverModifyTime", "INTEGER", null, true));
    _columnsCompositions.put("localFileStatus", new n_2.a_2(0, 1, "localFileStatus", "INTEGER", null, true));
    _columnsCompositions.put("corruptionType", new n_2.a_2(0, 1, "corruptionType", "INTEGER", null, false));
    _columnsCompositions.put("initialSource", new n_2.a_2(0, 1, "initialSource", "INTEGER", null, true));
    final HashSet<n_2.c_2> _foreignKeysCompositions = new HashSet<n_2.c_2>(3);
    // All three keys carry NO ACTION for both delete and update, matching the SQL, unlike the
    // CASCADE keys on the queue and playlist tables.
    _foreignKeysCompositions.add(new n_2.c_2("artists", "NO ACTION", "NO ACTION", Arrays.asList("artistId"), Arrays.asList("id")));
    _foreignKeysCompositions.add(new n_2.c_2("albums", "NO ACTION", "NO ACTION", Arrays.asList("albumId"), Arrays.asList("id")));
    _foreignKeysCompositions.add(new n_2.c_2("folders", "NO ACTION", "NO ACTION", Arrays.asList("folderId"), Arrays.asList("id")));
    final HashSet<n_2.d_2> _indicesCompositions = new HashSet<n_2.d_2>(3);
    _indicesCompositions.add(new n_2.d_2("index_compositions_artistId", false, Arrays.asList("artistId"), Arrays.asList("ASC")));
    _indicesCompositions.add(new n_2.d_2("index_compositions_albumId", false, Arrays.asList("albumId"), Arrays.asList("ASC")));
    _indicesCompositions.add(new n_2.d_2("index_compositions_folderId", false, Arrays.asList("folderId"), Arrays.asList("ASC")));
    final n_2 _infoCompositions = new n_2("compositions", _columnsCompositions, _foreignKeysCompositions, _indicesCompositions);
    final n_2 _existingCompositions = n_2.b_2.a(sqliteDatabase, "compositions");
    if (!_infoCompositions.equals(_existingCompositions)) {
      return new p0_2.a_2("compositions(com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity).\n"
              + " Expected:\n" + _infoCompositions + "\n"
              + " Found:\n" + _existingCompositions, false);
    }
    final HashMap<String, n_2.a_2> _columnsPlayLists = new HashMap<String, n_2.a_2>(5);
    _columnsPlayLists.put("id", new n_2.a_2(1, 1, "id", "INTEGER", null, true));
    _columnsPlayLists.put("storageId", new n_2.a_2(0, 1, "storageId", "INTEGER", null, false));
    _columnsPlayLists.put("name", new n_2.a_2(0, 1, "name", "TEXT", null, true));
    _columnsPlayLists.put("addedTime", new n_2.a_2(0, 1, "addedTime", "INTEGER", null, true));
    _columnsPlayLists.put("modifiedTime", new n_2.a_2(0, 1, "modifiedTime", "INTEGER", null, true));
    // An empty set, not null, stands for no foreign keys, since play_lists declares none.
    final HashSet<n_2.c_2> _foreignKeysPlayLists = new HashSet<n_2.c_2>(0);
    final HashSet<n_2.d_2> _indicesPlayLists = new HashSet<n_2.d_2>(1);
    _indicesPlayLists.add(new n_2.d_2("index_play_lists_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
    final n_2 _infoPlayLists = new n_2("play_lists", _columnsPlayLists, _foreignKeysPlayLists, _indicesPlayLists);
    final n_2 _existingPlayLists = n_2.b_2.a(sqliteDatabase, "play_lists");
    if (!_infoPlayLists.equals(_existingPlayLists)) {
      return new p0_2.a_2("play_lists(com.github.belnono.musicplayer.data.database.entities.playlist.PlaylistEntity).\n"
              + " Expected:\n" + _infoPlayLists + "\n"
              + " Found:\n" + _existingPlayLists, false);
    }
    final HashMap<String, n_2.a_2> _columnsPlayListsEntries = new HashMap<String, n_2.a_2>(5);
    _columnsPlayListsEntries.put("itemId", new n_2.a_2(1, 1, "itemId", "INTEGER", null, true));
    _columnsPlayListsEntries.put("storageItemId", new n_2.a_2(0, 1, "storageItemId", "INTEGER", null, false));
    _columnsPlayListsEntries.put("audioId", new n_2.a_2(0, 1, "audioId", "INTEGER", null, true));
    _columnsPlayListsEntries.put("playListId", new n_2.a_2(0, 1, "playListId", "INTEGER", null, true));
    _columnsPlayListsEntries.put("orderPosition", new n_2.a_2(0, 1, "orderPosition", "INTEGER", null, true));
    final HashSet<n_2.c_2> _foreignKeysPlayListsEntries = new HashSet<n_2.c_2>(2);
    _foreignKeysPlayListsEntries.add(new n_2.c_2("compositions", "CASCADE", "NO ACTION", Arrays.asList("audioId"), Arrays.asList("id")));
    // Both entry keys expect CASCADE on delete. If either clause in a changed, this table would
    // stop comparing equal.
    _foreignKeysPlayListsEntries.add(new n_2.c_2("play_lists", "CASCADE", "NO ACTION", Arrays.asList("playListId"), Arrays.asList("id")));
    final HashSet<n_2.d_2> _indicesPlayListsEntries = new HashSet<n_2.d_2>(2);
    _indicesPlayListsEntries.add(new n_2.d_2("index_play_lists_entries_audioId", false, Arrays.asList("audioId"), Arrays.asList("ASC")));
    _indicesPlayListsEntries.add(new n_2.d_2("index_play_lists_entries_playListId", false, Arrays.asList("playListId"), Arrays.asList("ASC")));
    final n_2 _infoPlayListsEntries = new n_2("play_lists_entries", _columnsPlayListsEntries, _foreignKeysPlayListsEntries, _indicesPlayListsEntries);
    final n_2 _existingPlayListsEntries = n_2.b_2.a(sqliteDatabase, "play_lists_entries");
    if (!_infoPlayListsEntries.equals(_existingPlayListsEntries)) {
      return new p0_2.a_2("play_lists_entries(com.github.belnono.musicplayer.data.database.entities.playlist.PlaylistEntryEntity).\n"
              + " Expected:\n" + _infoPlayListsEntries + "\n"
              + " Found:\n" + _existingPlayListsEntries, false);
    }
    final HashMap<String, n_2.a_2> _columnsArtists = new HashMap<String, n_2.a_2>(2);
    _columnsArtists.put("id", new n_2.a_2(1, 1, "id", "INTEGER", null, true));
    _columnsArtists.put("name", new n_2.a_2(0, 1, "name", "TEXT", null, true));
    final HashSet<n_2.c_2> _foreignKeysArtists = new HashSet<n_2.c_2>(0);
    final HashSet<n_2.d_2> _indicesArtists = new HashSet<n_2.d_2>(1);
    _indicesArtists.add(new n_2.d_2("index_artists_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
    final n_2 _infoArtists = new n_2("artists", _columnsArtists, _foreignKeysArtists, _indicesArtists);
    final n_2 _existingArtists = n_2.b_2.a(sqliteDatabase, "artists");
    if (!_infoArtists.equals(_existingArtists)) {
      return new p0_2.a_2("artists(com.github.belnono.musicplayer.data.database.entities.artist.ArtistEntity).\n"
              + " Expected:\n" + _infoArtists + "\n"
              + " Found:\n" + _existingArtists, false);
    }
    final HashMap<String, n_2.a_2> _columnsAlbums = new HashMap<String, n_2.a_2>(3);
    _columnsAlbums.put("id", new n_2.a_2(1, 1, "id", "INTEGER", null, true));
    _columnsAlbums.put("artistId", new n_2.a_2(0, 1, "artistId", "INTEGER", null, false));
    _columnsAlbums.put("name", new n_2.a_2(0, 1, "name", "TEXT", null, true));
    final HashSet<n_2.c_2> _foreignKeysAlbums = new HashSet<n_2.c_2>(1);
    _foreignKeysAlbums.add(new n_2.c_2("artists", "NO ACTION", "NO ACTION", Arrays.asList("artistId"), Arrays.asList("id")));
    final HashSet<n_2.d_2> _indicesAlbums = new HashSet<n_2.d_2>(2);
    _indicesAlbums.add(new n_2.d_2("index_albums_artistId", false, Arrays.asList("artistId"), Arrays.asList("ASC")));
    // The two lists pair up by position, so artistId goes with the first ASC and name with the
    // second.
    _indicesAlbums.add(new n_2.d_2("index_albums_artistId_name", true, Arrays.asList("artistId", "name"), Arrays.asList("ASC", "ASC")));
    final n_2 _infoAlbums = new n_2("albums", _columnsAlbums, _foreignKeysAlbums, _indicesAlbums);
    final n_2 _existingAlbums = n_2.b_2.a(sqliteDatabase, "albums");
    if (!_infoAlbums.equals(_existingAlbums)) {
      return new p0_2.a_2("albums(com.github.belnono.musicplayer.data.database.entities.albums.AlbumEntity).\n"
              + " Expected:\n" + _infoAlbums + "\n"
              + " Found:\n" + _existingAlbums, false);
    }
    final HashMap<String, n_2.a_2> _columnsGenres = new HashMap<String, n_2.a_2>(2);
    _columnsGenres.put("id", new n_2.a_2(1, 1, "id", "INTEGER", null, true));
    _columnsGenres.put("name", new n_2.a_2(0, 1, "name", "TEXT", null, true));
    final HashSet<n_2.c_2> _foreignKeysGenres = new HashSet<n_2.c_2>(0);
    final HashSet<n_2.d_2> _indicesGenres = new HashSet<n_2.d_2>(1);
    _indicesGenres.add(new n_2.d_2("index_genres_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
    final n_2 _infoGenres = new n_2("genres", _columnsGenres, _foreignKeysGenres, _indicesGenres);
    final n_2 _existingGenres = n_2.b_2.a(sqliteDatabase, "genres");
    if (!_infoGenres.equals(_existingGenres)) {
      return new p0_2.a_2("genres(com.github.belnono.musicplayer.data.database.entities.genres.GenreEntity).\n"
              + " Expected:\n" + _infoGenres + "\n"
              + " Found:\n" + _existingGenres, false);
    }
    final HashMap<String, n_2.a_2> _columnsGenreEntries = new HashMap<String, n_2.a_2>(3);
    // The first values 1 and 2 follow the order of PRIMARY KEY(genreId, compositionId) in a.
    // position, which is outside the key, gets 0.
    _columnsGenreEntries.put("genreId", new n_2.a_2(1, 1, "genreId", "INTEGER", null, true));
    _columnsGenreEntries.put("compositionId", new n_2.a_2(2, 1, "compositionId", "INTEGER", null, true));
    _columnsGenreEntries.put("position", new n_2.a_2(0, 1, "position", "INTEGER", null, true));
    final HashSet<n_2.c_2> _foreignKeysGenreEntries = new HashSet<n_2.c_2>(2);
    _foreignKeysGenreEntries.add(new n_2.c_2("compositions", "CASCADE", "NO ACTION", Arrays.asList("compositionId"), Arrays.asList("id")));
    _foreignKeysGenreEntries.add(new n_2.c_2("genres", "CASCADE", "NO ACTION", Arrays.asList("genreId"), Arrays.asList("id")));
    final HashSet<n_2.d_2> _indicesGenreEntries = new HashSet<n_2.d_2>(1);
    _indicesGenreEntries.add(new n_2.d_2("index_genre_entries_compositionId", false, Arrays.asList("compositionId"), Arrays.asList("ASC")));
    final n_2 _infoGenreEntries = new n_2("genre_entries", _columnsGenreEntries, _foreignKeysGenreEntries, _indicesGenreEntries);
    final n_2 _existingGenreEntries = n_2.b_2.a(sqliteDatabase, "genre_entries");
    if (!_infoGenreEntries.equals(_existingGenreEntries)) {
      return new p0_2.a_2("genre_entries(com.github.belnono.musicplayer.data.database.entities.genres.GenreEntryEntity).\n"
              + " Expected:\n" + _infoGenreEntries + "\n"
              + " Found:\n" + _existingGenreEntries, false);
    }
    final HashMap<String, n_2.a_2> _columnsFolders = new HashMap<String, n_2.a_2>(4);
    _columnsFolders.put("id", new n_2.a_2(1, 1, "id", "INTEGER", null, true));
    _columnsFolders.put("parentId", new n_2.a_2(0, 1, "parentId", "INTEGER", null, false));
    _columnsFolders.put("volumeId", new n_2.a_2(0, 1, "volumeId", "INTEGER", null, false));
    _columnsFolders.put("name", new n_2.a_2(0, 1, "name", "TEXT", null, true));
    final HashSet<n_2.c_2> _foreignKeysFolders = new HashSet<n_2.c_2>(2);
    // This foreign key names its own table, folders, matching the self-reference on parentId in a.
    _foreignKeysFolders.add(new n_2.c_2("folders", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
    _foreignKeysFolders.add(new n_2.c_2("volumes", "CASCADE", "NO ACTION", Arrays.asList("volumeId"), Arrays.asList("id")));
    final HashSet<n_2.d_2> _indicesFolders = new HashSet<n_2.d_2>(2);
    _indicesFolders.add(new n_2.d_2("index_folders_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
    _indicesFolders.add(new n_2.d_2("index_folders_volumeId", false, Arrays.asList("volumeId"), Arrays.asList("ASC")));
    final n_2 _infoFolders = new n_2("folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
    final n_2 _existingFolders = n_2.b_2.a(sqliteDatabase, "folders");
    if (!_infoFolders.equals(_existingFolders)) {
      return new p0_2.a_2("folders(com.github.belnono.musicplayer.data.database.entities.folder.FolderEntity).\n"
              + " Expected:\n" + _infoFolders + "\n"
              + " Found:\n" + _existingFolders, false);
    }
    final HashMap<String, n_2.a_2> _columnsVolumes = new HashMap<String, n_2.a_2>(4);
    _columnsVolumes.put("id", new n_2.a_2(1, 1, "id", "INTEGER", null, true));
    _columnsVolumes.put("storageKey", new n_2.a_2(0, 1, "storageKey", "TEXT", null, true));
    _columnsVolumes.put("path", new n_2.a_2(0, 1, "path", "TEXT", null, true));
    _columnsVolumes.put("isPrimary", new n_2.a_2(0, 1, "isPrimary", "INTEGER", null, true));
    final HashSet<n_2.c_2> _foreignKeysVolumes = new HashSet<n_2.c_2>(0);
    final HashSet<n_2.d_2> _indicesVolumes = new HashSet<n_2.d_2>(1);
    _indicesVolumes.add(new n_2.d_2("index_volumes_path", true, Arrays.asList("path"), Arrays.asList("ASC")));
    final n_2 _infoVolumes = new n_2("volumes", _columnsVolumes, _foreignKeysVolumes, _indicesVolumes);
    final n_2 _existingVolumes = n_2.b_2.a(sqliteDatabase, "volumes");
    if (!_infoVolumes.equals(_existingVolumes)) {
      return new p0_2.a_2("volumes(com.github.belnono.musicplayer.data.database.entities.folder.VolumeEntity).\n"
              + " Expected:\n" + _infoVolumes + "\n"
              + " Found:\n" + _existingVolumes, false);
    }
    final HashMap<String, n_2.a_2> _columnsTrackPositions = new HashMap<String, n_2.a_2>(3);
    _columnsTrackPositions.put("queueItemId", new n_2.a_2(1, 1, "queueItemId", "INTEGER", null, true));
    _columnsTrackPositions.put("trackPosition", new n_2.a_2(0, 1, "trackPosition", "INTEGER", null, true));
    _columnsTrackPositions.put("writeTime", new n_2.a_2(0, 1, "writeTime", "INTEGER", null, true));
    final HashSet<n_2.c_2> _foreignKeysTrackPositions = new HashSet<n_2.c_2>(1);
    _foreignKeysTrackPositions.add(new n_2.c_2("play_queue", "CASCADE", "NO ACTION", Arrays.asList("queueItemId"), Arrays.asList("id")));
    // track_positions declares no CREATE INDEX in a, so this set is empty. Its primary key shows
    // up only as queueItemId's first value of 1.
    final HashSet<n_2.d_2> _indicesTrackPositions = new HashSet<n_2.d_2>(0);
    final n_2 _infoTrackPositions = new n_2("track_positions", _columnsTrackPositions, _foreignKeysTrackPositions, _indicesTrackPositions);
    final n_2 _existingTrackPositions = n_2.b_2.a(sqliteDatabase, "track_positions");
    if (!_infoTrackPositions.equals(_existingTrackPositions)) {
      return new p0_2.a_2("track_positions(com.github.belnono.musicplayer.data.database.entities.play_queue.TrackPositionEntity).\n"
              + " Expected:\n" + _infoTrackPositions + "\n"
              + " Found:\n" + _existingTrackPositions, false);
    }
    // Reached only after all eleven tables compare equal; the null message is paired with true.
    return new p0_2.a_2(null, true);
  }
}
