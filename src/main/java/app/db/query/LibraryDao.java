package app.db.query;

import entities.LibraryEntry;
import gi.AudioSource;
import gi.Composition;
import gi.FileStatus;
import he.Converters;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Queries on the compositions table that the library side of the sync runs. */
public final class LibraryDao {
    /** Full path of every folder: its volume's path for a root folder, then "/name" per level. */
    public static final String PATHS = "p(id, path) AS (SELECT f.id, v.path FROM folders AS f JOIN volumes AS v"
            + " ON v.id = f.volumeId WHERE f.parentId IS NULL UNION ALL SELECT f.id, p.path || '/' || f.name"
            + " FROM folders AS f JOIN p ON f.parentId = p.id)";

    private static final String ENTRY_COLUMNS = "p.path, c.fileName, c.title, ar.name, al.name, aa.name,"
            + " (SELECT group_concat(name, ', ') FROM (SELECT g.name AS name FROM genre_entries AS ge"
            + " JOIN genres AS g ON g.id = ge.genreId WHERE ge.compositionId = c.id ORDER BY ge.position)),"
            + " c.trackNumber, c.discNumber, c.comment, c.lyrics, c.duration, c.size, c.addedTime, c.modifiedTime,"
            + " c.pathModifyTime, c.missingTime, c.coverModifyTime, c.localFileStatus";

    public final a9.g0_2 database;

    public LibraryDao(a9.g0_2 database) {
        this.database = database;
    }

    /** Runs sql with args bound in order and reads the statement with reader (null: just steps it). */
    public <T> T run(boolean write, String sql, Function<k9.d_2, T> reader, Object... args) {
        return (T) g9.b_2.c(database, !write, write, connection -> {
            k9.d_2 statement = ((k9.b_2) connection).g0(sql);
            try {
                for (int i = 0; i < args.length; i++) {
                    Object value = args[i];
                    if (value == null) {
                        statement.e(i + 1);
                    } else if (value instanceof Number) {
                        statement.c(((Number) value).longValue(), i + 1);
                    } else if (value instanceof Boolean) {
                        statement.c((Boolean) value ? 1 : 0, i + 1);
                    } else {
                        statement.M(value.toString(), i + 1);
                    }
                }
                if (reader == null) {
                    statement.f0();
                    return null;
                }
                return reader.apply(statement);
            } finally {
                statement.close();
            }
        });
    }

    public void update(String sql, Object... args) {
        run(true, sql, null, args);
    }

    /** The first column of the first row, or null when there is no row or it holds NULL. */
    public Long queryLong(String sql, Object... args) {
        return run(false, sql, s -> s.f0() && !s.isNull(0) ? s.getLong(0) : null, args);
    }

    private String queryText(String sql, Object... args) {
        return run(false, sql, s -> s.f0() && !s.isNull(0) ? s.N(0) : null, args);
    }

    private static Long nullableLong(k9.d_2 s, int column) {
        return s.isNull(column) ? null : s.getLong(column);
    }

    public static String text(k9.d_2 s, int column) {
        return s.isNull(column) ? null : s.N(column);
    }

    /** Entries in the folder with this id and its subfolders; a null id gives every entry. */
    public List<LibraryEntry> getEntries(Long folderId) {
        String sql = "WITH RECURSIVE " + PATHS + ", sub(id) AS (SELECT ? UNION ALL SELECT f.id FROM folders AS f"
                + " JOIN sub ON f.parentId = sub.id) SELECT " + ENTRY_COLUMNS + " FROM compositions AS c"
                + " LEFT JOIN p ON p.id = c.folderId LEFT JOIN artists AS ar ON ar.id = c.artistId"
                + " LEFT JOIN albums AS al ON al.id = c.albumId LEFT JOIN artists AS aa ON aa.id = al.artistId"
                + " WHERE ? IS NULL OR c.folderId IN (SELECT id FROM sub)";
        return run(false, sql, s -> {
            List<LibraryEntry> list = new ArrayList<>();
            while (s.f0()) {
                list.add(new LibraryEntry(text(s, 0), s.N(1), text(s, 2), text(s, 3), text(s, 4), text(s, 5),
                        text(s, 6), nullableLong(s, 7), nullableLong(s, 8), text(s, 9), text(s, 10), s.getLong(11),
                        s.getLong(12), s.getLong(13), s.getLong(14), nullableLong(s, 15), s.getLong(16),
                        s.getLong(17), Converters.toFileStatus((int) s.getLong(18)) == FileStatus.EXISTS));
            }
            return list;
        }, folderId, folderId);
    }

    public long getSize(long id) {
        Long size = queryLong("SELECT size FROM compositions WHERE id = ?", id);
        return size == null ? 0 : size;
    }

    /** Media store id of the composition's file, or null when it has none. */
    public Long getAudioId(long id) {
        return queryLong("SELECT storageId FROM compositions WHERE id = ?", id);
    }

    /** Media store id the composition is linked to (same column as getAudioId), or null. */
    public Long getLinkedId(long id) {
        return getAudioId(id);
    }

    public Composition getComposition(long id) {
        List<Composition> list = getCompositions("c.id = ?", id);
        return list.isEmpty() ? null : list.get(0);
    }

    private static final String UNDER = "c.folderId IN (WITH RECURSIVE " + PATHS
            + " SELECT id FROM p WHERE ? IS NULL OR path = ? OR substr(path, 1, length(?) + 1) = ? || '/')";

    /** Compositions in the folder at this full path and its subfolders (all of them for null). */
    public List<Composition> getCompositionsUnder(String path) {
        return getCompositions(UNDER, path, path, path, path);
    }

    /** Id and file of each composition in the folder at this full path and its subfolders. */
    public Map<Long, String> getFilesUnder(String path) {
        String sql = "WITH RECURSIVE " + PATHS + " SELECT c.id, c.fileName, p.path AS parentPath, c.storageId,"
                + " c.pathModifyTime FROM compositions AS c"
                + " JOIN p ON p.id = c.folderId WHERE p.path = ? OR substr(p.path, 1, length(?) + 1) = ? || '/'";
        List<gi.CompositionFileInfo> rows = (List<gi.CompositionFileInfo>) g9.b_2.c(database, true, false,
                new CompositionFileListQuery(sql, new a9.s0_2(sql, s -> {
                    ((k9.d_2) s).M(path, 1);
                    ((k9.d_2) s).M(path, 2);
                    ((k9.d_2) s).M(path, 3);
                    return null;
                })));
        Map<Long, String> files = new java.util.LinkedHashMap<>();
        for (gi.CompositionFileInfo file : rows) {
            files.put(file.id, file.parentPath + "/" + file.fileName);
        }
        return files;
    }

    /** Deletes the compositions in the folder at this full path and its subfolders; gives how many. */
    public int deleteCompositionsUnder(String path) {
        Long count = queryLong("SELECT COUNT(*) FROM compositions AS c WHERE " + UNDER, path, path, path, path);
        update("DELETE FROM compositions WHERE id IN (SELECT c.id FROM compositions AS c WHERE " + UNDER + ")", path, path, path, path);
        return count == null ? 0 : count.intValue();
    }

    /** Compositions that match the where clause (on c, ar, al), by title; one with no title is shown by its file name. */
    public List<Composition> getCompositions(String where, Object... args) {
        return getCompositions(false, where, args);
    }

    /** As getCompositions; with useFileName the file name stands in the title. */
    public List<Composition> getCompositions(boolean useFileName, String where, Object... args) {
        return run(false, "SELECT c.id, " + (useFileName ? "c.fileName" : "CASE WHEN c.title IS NULL OR c.title = '' THEN c.fileName ELSE c.title END")
                + ", ar.name, al.name, c.duration, c.size, c.comment, c.storageId,"
                + " c.addedTime, c.modifiedTime, c.coverModifyTime, c.localFileStatus, c.corruptionType,"
                + " c.initialSource FROM compositions AS c LEFT JOIN artists AS ar ON ar.id = c.artistId"
                + " LEFT JOIN albums AS al ON al.id = c.albumId WHERE " + where + " ORDER BY c.title", s -> {
                    List<Composition> list = new ArrayList<>();
                    while (s.f0()) {
                        Long storageId = nullableLong(s, 7);
                        list.add(new Composition(s.getLong(0), text(s, 1), text(s, 2), text(s, 3), s.getLong(4),
                                s.getLong(5), text(s, 6), storageId, s.getLong(8), s.getLong(9), s.getLong(10),
                                Converters.toFileStatus((int) s.getLong(11)),
                                Converters.toCorruptionType(s.isNull(12) ? null : (int) s.getLong(12)),
                                storageId != null, Converters.toAudioSource((int) s.getLong(13))));
                    }
                    return list;
                }, args);
    }

    public void setSource(long id, AudioSource source) {
        update("UPDATE compositions SET initialSource = ? WHERE id = ?", Converters.fromAudioSource(source), id);
    }

    /** Forgets the key (path) change times the sync kept on the library's entries. */
    public void clear() {
        update("UPDATE compositions SET pathModifyTime = NULL");
    }

    public String getFileName(long id) {
        return queryText("SELECT fileName FROM compositions WHERE id = ?", id);
    }

    /** Full path of the composition's folder, or null. */
    public String getFolder(long id) {
        String path = (String) g9.b_2.c(database, true, false, new CompositionPathQuery(id));
        return path == null || path.isEmpty() ? null : path;
    }

    public void deleteByStatus(FileStatus[] statuses) {
        for (FileStatus status : statuses) {
            update("DELETE FROM compositions WHERE localFileStatus = ?", Converters.fromFileStatus(status));
        }
    }

    /** Gives the composition a new cover time, so covers cached for the old one are not used. */
    public void setCoverModifyTime(long id, long time) {
        update("UPDATE compositions SET coverModifyTime = ? WHERE id = ?", time, id);
    }

    /** Runs an INSERT with args and returns the new row's id. */
    private long insert(String sql, Object... args) {
        return (Long) g9.b_2.c(database, false, true, connection -> {
            k9.d_2 statement = ((k9.b_2) connection).g0(sql);
            try {
                for (int i = 0; i < args.length; i++) {
                    if (args[i] == null) {
                        statement.e(i + 1);
                    } else if (args[i] instanceof Number) {
                        statement.c(((Number) args[i]).longValue(), i + 1);
                    } else {
                        statement.M(args[i].toString(), i + 1);
                    }
                }
                statement.f0();
            } finally {
                statement.close();
            }
            return g9.k_2.a((k9.b_2) connection);
        });
    }

    /** Id of the folder at this full path; the folder and its missing parents are added under their volume. */
    public long requireFolderId(String path) {
        Long id = queryLong("WITH RECURSIVE " + PATHS + " SELECT id FROM p WHERE path = ? LIMIT 1", path);
        if (id != null) {
            return id;
        }
        int cut = path.lastIndexOf('/');
        Long volumeId = queryLong("SELECT id FROM volumes WHERE path = ?", path);
        if (volumeId != null) {
            return insert("INSERT INTO folders (parentId, volumeId, name) VALUES (NULL, ?, ?)", volumeId,
                    path.substring(cut + 1));
        }
        if (cut <= 0) {
            throw new IllegalStateException("No volume holds " + path);
        }
        long parentId = requireFolderId(path.substring(0, cut));
        return insert("INSERT INTO folders (parentId, volumeId, name) SELECT id, volumeId, ? FROM folders WHERE id = ?",
                path.substring(cut + 1), parentId);
    }

    private Long artistId(String name) {
        if (name == null) {
            return null;
        }
        update("INSERT OR IGNORE INTO artists (name) VALUES (?)", name);
        return queryLong("SELECT id FROM artists WHERE name = ?", name);
    }

    private Long albumId(String name, String albumArtist, String artist) {
        if (name == null) {
            return null;
        }
        Long artistId = artistId(albumArtist != null ? albumArtist : artist);
        Long id = queryLong("SELECT id FROM albums WHERE name = ? AND artistId IS ?", name, artistId);
        return id != null ? id : insert("INSERT INTO albums (artistId, name) VALUES (?, ?)", artistId, name);
    }

    /** Links the composition to the genres of a ", "-separated list, in its order. */
    private void setGenres(long id, String genres) {
        update("DELETE FROM genre_entries WHERE compositionId = ?", id);
        if (genres == null || genres.isEmpty()) {
            return;
        }
        String[] names = genres.split(", ");
        for (int i = 0; i < names.length; i++) {
            update("INSERT OR IGNORE INTO genres (name) VALUES (?)", names[i]);
            Long genreId = queryLong("SELECT id FROM genres WHERE name = ?", names[i]);
            update("INSERT OR REPLACE INTO genre_entries (genreId, compositionId, position) VALUES (?, ?, ?)",
                    genreId, id, i);
        }
    }

    /** Adds an entry the sync brought in; its file is on the device only when entry.s says so. */
    public long insertEntry(LibraryEntry e, AudioSource source) {
        long id = insert("INSERT INTO compositions (artistId, albumId, folderId, title, trackNumber, discNumber,"
                + " comment, lyrics, fileName, duration, size, storageId, addedTime, modifiedTime, storageModifyTime,"
                + " pathModifyTime, lastScanTime, missingTime, coverModifyTime, localFileStatus, corruptionType,"
                + " initialSource) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NULL, ?, ?, ?, ?, 0, ?, ?, ?, NULL, ?)",
                artistId(e.d), albumId(e.e, e.f, e.d), e.folder == null ? null : requireFolderId(e.folder), e.c, e.h,
                e.i, e.j, e.k, e.fileName, e.l, e.m, e.n, e.o, e.o, e.p, e.q, e.r,
                Converters.fromFileStatus(e.s ? FileStatus.EXISTS : FileStatus.LIBRARY_ENTRY_ONLY),
                Converters.fromAudioSource(source));
        setGenres(id, e.g);
        return id;
    }

    /** Writes the tags, sizes and times of an entry into the composition with this id. */
    public void updateEntry(long id, LibraryEntry e) {
        update("UPDATE compositions SET artistId = ?, albumId = ?, title = ?, trackNumber = ?, discNumber = ?,"
                + " comment = ?, lyrics = ?, duration = ?, size = ?, addedTime = ?, modifiedTime = ?,"
                + " pathModifyTime = ?, coverModifyTime = ? WHERE id = ?", artistId(e.d), albumId(e.e, e.f, e.d),
                e.c, e.h, e.i, e.j, e.k, e.l, e.m, e.n, e.o, e.p, e.r, id);
        setGenres(id, e.g);
    }

    /** Writes the tags read from the composition's file into its row; its artist, album and genres follow. */
    public void updateTags(long id, app.pair.TrackInfo t) {
        String artist = orNull(t.artist);
        update("UPDATE compositions SET artistId = ?, albumId = ?, title = ?, trackNumber = ?, discNumber = ?,"
                + " comment = ?, lyrics = ? WHERE id = ?", artistId(artist), albumId(orNull(t.album), orNull(t.albumArtist), artist),
                t.title, t.track, t.disc, orNull(t.comment), orNull(t.lyrics), id);
        setGenres(id, String.join(", ", t.genres));
    }

    private static String orNull(String tag) {
        return tag == null || tag.isEmpty() ? null : tag;
    }

    /** Moves the composition to another name and folder, stamping the time of the path change. */
    public void moveEntry(long id, String fileName, String folder, long time) {
        update("UPDATE compositions SET fileName = ?, folderId = ?, pathModifyTime = ? WHERE id = ?", fileName,
                folder == null ? null : requireFolderId(folder), time, id);
    }

    public void delete(long id) {
        update("DELETE FROM compositions WHERE id = ?", id);
    }

    /** Drops folders, albums, artists and genres no composition uses any more (a folder: none in it or below). */
    public void vacuum() {
        update("WITH RECURSIVE used(id) AS (SELECT folderId FROM compositions WHERE folderId IS NOT NULL"
                + " UNION SELECT f.parentId FROM folders AS f JOIN used ON f.id = used.id WHERE f.parentId IS NOT NULL)"
                + " DELETE FROM folders WHERE id NOT IN (SELECT id FROM used)");
        update("DELETE FROM albums WHERE id NOT IN (SELECT albumId FROM compositions WHERE albumId IS NOT NULL)");
        update("DELETE FROM artists WHERE id NOT IN (SELECT artistId FROM compositions WHERE artistId IS NOT NULL)"
                + " AND id NOT IN (SELECT artistId FROM albums WHERE artistId IS NOT NULL)");
        update("DELETE FROM genres WHERE id NOT IN (SELECT genreId FROM genre_entries)");
    }
}
