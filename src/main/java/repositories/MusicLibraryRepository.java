package repositories;

import albums.SongDao;
import app.api.DatabaseApi;
import app.artist.Artist;
import app.composition.Credit;
import app.composition.IgnoredFolder;
import app.composition.TimedEntry;
import app.composition.TimedSource;
import app.data.folders.IgnoredFoldersDao;
import app.db.query.LibraryDao;
import app.db.query.LibraryStore;
import app.library.CompositionEntry;
import app.library.Tag;
import app.model.Track;
import app.model.albums.Album;
import app.model.genres.Genre;
import compositions.CompositionDao;
import entities.LibraryEntry;
import folderrepo.FolderRepo;
import folders.FolderDaoWrapper;
import gi.AudioSource;
import gi.Composition;
import gi.CorruptionType;
import gi.FileStatus;
import he.Converters;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.function.Supplier;
import queue.QueueHolder;
import sync.filter.IdRangeFilter;
import time.TimeSource;

/**
 * The music library (PlayerModule; app.api.DatabaseApi) on the library database: compositions, artists,
 * albums, genres, folders and playlists, plus the ignored folders of the configs database. Writes give
 * a Single on the io scheduler; observe/query methods emit again after each write to their tables.
 */
public final class MusicLibraryRepository extends app.batch.LibraryRepository implements DatabaseApi {
    private static final String[] LIBRARY = {"compositions", "artists", "albums", "genres", "genre_entries",
            "folders", "play_lists", "play_lists_entries"};

    public final TimeSource timeSource;
    public final CompositionDao compositionDao;
    public final SongDao songDao;
    public final FolderDaoWrapper folderDaoWrapper;
    public final QueueHolder queueHolder;
    public final FolderRepo folderRepo;
    public final SettingsRepository settings;
    public final MediaScannerRepository mediaScannerRepository;
    public final fv.p_2 ioScheduler;

    public MusicLibraryRepository(TimeSource timeSource, LibraryStore libraryStore,
            CompositionDao compositionDao, SongDao songDao, FolderDaoWrapper folderDaoWrapper,
            QueueHolder queueHolder, FolderRepo folderRepo, SettingsRepository settings,
            MediaScannerRepository mediaScannerRepository, fv.p_2 ioScheduler, mediascanner.MediaScanner mediaScanner) {
        super(libraryStore, new app.settings.LibrarySettings(settings.preferences), new app.batch.StorageFiles(timeSource), mediaScanner);
        this.timeSource = timeSource;
        this.compositionDao = compositionDao;
        this.songDao = songDao;
        this.folderDaoWrapper = folderDaoWrapper;
        this.queueHolder = queueHolder;
        this.folderRepo = folderRepo;
        this.settings = settings;
        this.mediaScannerRepository = mediaScannerRepository;
        this.ioScheduler = ioScheduler;
    }

    private LibraryDao dao() {
        return libraryStore.dao;
    }

    private <T> tv.t_2<T> write(Callable<T> work) {
        return new tv.t_2<>(Single.fromCallable(() -> {
            Object[] result = new Object[1];
            libraryStore.database.runInTransaction(() -> {
                try {
                    result[0] = work.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return (T) result[0];
        }), ioScheduler);
    }

    // Emits now and after each write to the library tables, one at a time: writes on several threads
    // tell of their changes at once, and each later change is read again after the earlier one.
    private Observable<Object> changes() {
        return Observable.create(emitter -> {
            AutoCloseable observer = libraryStore.database.observe(LIBRARY, () -> emitter.onNext(Boolean.TRUE));
            emitter.setCancellable(observer::close);
            emitter.onNext(Boolean.TRUE);
        }).serialize().subscribeOn(ioScheduler);
    }

    private <T> sv.i0_2<Object, T> query(Supplier<T> read) {
        return new sv.i0_2<>(changes(), any -> read.get());
    }

    // Like query, but a read that finds nothing emits nothing.
    private <T> fv.l_2<T> watch(Supplier<T> read) {
        return fv.l_2.wrapSource(changes().flatMapMaybe(any -> Maybe.fromCallable(read::get)));
    }

    private <T> List<T> rows(String sql, Function<k9.d_2, T> row, Object... args) {
        return dao().run(false, sql, s -> {
            List<T> list = new ArrayList<>();
            while (s.f0()) {
                list.add(row.apply(s));
            }
            return list;
        }, args);
    }

    private int count(String sql, Object... args) {
        Long count = dao().queryLong(sql, args);
        return count == null ? 0 : count.intValue();
    }

    private int deleteCompositions(String where, Object... args) {
        int count = count("SELECT COUNT(*) FROM compositions WHERE " + where, args);
        dao().update("DELETE FROM compositions WHERE " + where, args);
        dao().vacuum();
        return count;
    }

    private static long idOf(Object item) {
        if (item instanceof Composition) {
            return ((Composition) item).id;
        }
        if (item instanceof Artist) {
            return ((Artist) item).id;
        }
        return ((Number) item).longValue();
    }

    private static String like(String text) {
        return text == null ? null : "%" + text + "%";
    }

    public IgnoredFoldersDao ignoredFolders() {
        return (IgnoredFoldersDao) folderRepo;
    }

    /** Deletes the compositions with ids in the range (open where null) and, if set, one of the genres. */
    @Override
    public tv.t_2 deleteInRange(IdRangeFilter filter) {
        return write(() -> {
            StringBuilder where = new StringBuilder("(? IS NULL OR id >= ?) AND (? IS NULL OR id <= ?)");
            List<Object> args = new ArrayList<>(Arrays.asList(filter.fromId, filter.fromId, filter.toId, filter.toId));
            if (filter.tags != null) {
                where.append(" AND id IN (SELECT compositionId FROM genre_entries JOIN genres ON genres.id = genreId"
                        + " WHERE name IN (").append("?,".repeat(filter.tags.size())).append("NULL))");
                args.addAll(filter.tags);
            }
            return deleteCompositions(where.toString(), args.toArray());
        });
    }

    private long update(Composition c) {
        dao().update("UPDATE compositions SET title = ?, comment = ?, duration = ?, size = ?, modifiedTime = ?,"
                + " coverModifyTime = ?, localFileStatus = ?, corruptionType = ?, initialSource = ? WHERE id = ?",
                c.title, c.comment, c.duration, c.size, c.modifiedTime, c.coverModifyTime,
                Converters.fromFileStatus(c.fileStatus), Converters.fromCorruptionType(c.corruptionType),
                Converters.fromAudioSource(c.initialSource), c.id);
        return c.id;
    }

    @Override
    public tv.t_2 updateComposition(Composition composition) {
        return write(() -> update(composition));
    }

    private List<Long> insert(Iterable<LibraryEntry> entries, AudioSource source) {
        List<Long> ids = new ArrayList<>();
        for (LibraryEntry entry : entries) {
            ids.add(dao().insertEntry(entry, source));
        }
        return ids;
    }

    /** Deletes the compositions' files and rows, then drops the albums, artists and genres left empty. */
    @Override
    public Single<List<compositions.DeletedComposition>> deleteCompositions(List<? extends music.Composition2> compositions) {
        return super.deleteCompositions(compositions).flatMap(deleted -> Single.wrap((tv.t_2<?>) vacuum()).map(done -> deleted));
    }

    /** Adds entries of files found on the device; gives their ids. */
    @Override
    public tv.t_2 insertEntries(List items) {
        return write(() -> insert(items, AudioSource.LOCAL));
    }

    @Override
    public fv.l_2<List<Composition>> observeByArtist(long artistId) {
        return query(() -> dao().getCompositions("c.artistId = ?", artistId));
    }

    @Override
    public tv.t_2 updateFiles(List chartFiles) {
        return write(() -> {
            for (Object composition : chartFiles) {
                update((Composition) composition);
            }
            return chartFiles.size();
        });
    }

    private List<Album> albums(String where, Object... args) {
        return rows("SELECT al.id, al.name, ar.name FROM albums AS al LEFT JOIN artists AS ar ON ar.id = al.artistId"
                + " WHERE " + where + " ORDER BY al.name", s -> new Album(s.getLong(0), s.N(1), LibraryDao.text(s, 2)), args);
    }

    /** The album with this id (an empty list once it is gone). */
    @Override
    public fv.l_2<List<Album>> observeAlbums(long albumId) {
        return query(() -> albums("al.id = ?", albumId));
    }

    @Override
    public tv.t_2 deleteFiles(List files) {
        return write(() -> {
            int count = 0;
            for (Object id : files) {
                count += deleteCompositions("id = ?", idOf(id));
            }
            return count;
        });
    }

    /** Adds entries that came from the remote storage; gives their ids. */
    @Override
    public tv.t_2 insertTracks(List tracks) {
        return write(() -> insert(tracks, AudioSource.REMOTE));
    }

    /** Has the compositions of the folder (id = getTime()) and its subfolders read again by the next scan. */
    @Override
    public tv.t_2 insertSource(TimedSource source) {
        return write(() -> {
            String sub = "WITH RECURSIVE sub(id) AS (SELECT ? UNION ALL SELECT f.id FROM folders AS f JOIN sub"
                    + " ON f.parentId = sub.id) ";
            int count = count(sub + "SELECT COUNT(*) FROM compositions WHERE folderId IN (SELECT id FROM sub)",
                    source.getTime());
            dao().update(sub + "UPDATE compositions SET lastScanTime = 0 WHERE folderId IN (SELECT id FROM sub)",
                    source.getTime());
            return count;
        });
    }

    /** Keeps the composition as a library entry whose file is gone from the device. */
    @Override
    public tv.t_2 markDeleted(long id) {
        return write(() -> {
            dao().update("UPDATE compositions SET localFileStatus = ?, missingTime = ? WHERE id = ?",
                    Converters.fromFileStatus(FileStatus.LIBRARY_ENTRY_ONLY), System.currentTimeMillis(), id);
            return id;
        });
    }

    @Override
    public fv.l_2<List<Album>> observeAlbumsByName(String name) {
        return query(() -> albums("? IS NULL OR al.name LIKE ?", name, like(name)));
    }

    /** Compositions (of the artist, if set) whose title, artist, album or file name holds the text (null: all); titled by file name where the settings say. */
    public fv.l_2<List<Composition>> searchCompositions(Long artistId, String text) {
        return query(() -> dao().getCompositions(super.settings.useFileNameAsTitle(), "(? IS NULL OR c.artistId = ?) AND (? IS NULL OR c.title LIKE ?"
                + " OR ar.name LIKE ? OR al.name LIKE ? OR c.fileName LIKE ?)", artistId, artistId, text, like(text),
                like(text), like(text), like(text)));
    }

    /** Every composition of the library. */
    @Override
    public sv.s0_2 createQuery() {
        return new sv.s0_2<>(query(() -> dao().getCompositions("1")), ioScheduler);
    }

    @Override
    public tv.t_2 delete(Iterable items) {
        return write(() -> {
            int count = 0;
            for (Object item : items) {
                count += deleteCompositions("id = ?", idOf(item));
            }
            return count;
        });
    }

    /** Compositions in the folder at this path and below (all compositions for null). */
    public tv.t_2<List<gi.Composition>> getCompositionsInFolder(String path) {
        return new tv.t_2<>(Single.fromCallable(() -> dao().getCompositionsUnder(path)), ioScheduler);
    }

    /** Compositions on the storage volume with this id. */
    public tv.t_2<List<gi.Composition>> getVolumeCompositions(long volumeId) {
        return new tv.t_2<>(Single.fromCallable(() -> {
            List<String> paths = rows("SELECT path FROM volumes WHERE id = ?", s -> s.N(0), volumeId);
            return paths.isEmpty() ? new ArrayList<gi.Composition>() : dao().getCompositionsUnder(paths.get(0));
        }), ioScheduler);
    }

    /** The storage volumes the library has folders on. */
    public tv.t_2<List<storage.StorageVolume>> getVolumes() {
        return new tv.t_2<>(Single.fromCallable(() -> rows("SELECT id, path, isPrimary FROM volumes WHERE id IN (SELECT volumeId FROM folders) ORDER BY isPrimary DESC, path",
                s -> new storage.StorageVolume(s.getLong(0), s.N(1), s.getLong(2) != 0))), ioScheduler);
    }

    /** Adds the volume's path to the ignored folders. */
    public tv.t_2<IgnoredFolder> addVolumeToIgnore(storage.StorageVolume volume) {
        return new tv.t_2<>(Single.fromCallable(() -> {
            IgnoredFolder folder = new IgnoredFolder(System.currentTimeMillis(), volume.path);
            ignoredFolders().insert(folder.addTime, folder.path);
            return folder;
        }), ioScheduler);
    }

    /** Removes the compositions under an ignored folder from the library; gives how many. */
    public tv.t_2<Integer> deleteCompositionsUnder(String path) {
        return write(() -> {
            int count = dao().deleteCompositionsUnder(path);
            dao().vacuum();
            return count;
        });
    }

    @Override
    public tv.t_2 insertIgnoredFolder(IgnoredFolder entry) {
        return new tv.t_2<>(Single.fromCallable(() -> ignoredFolders().insert(entry.addTime, entry.path)), ioScheduler);
    }

    /** Subfolders, then compositions, of the folder (null: the top folders) whose name holds the text. */
    @Override
    public fv.l_2<List<CompositionEntry>> observeEntries(Long rangeStart, String rangeEnd) {
        return query(() -> rows("SELECT id, NULL, name FROM folders WHERE parentId IS ? AND (? IS NULL OR name LIKE ?)"
                + " UNION ALL SELECT folderId, id, CASE WHEN title IS NULL OR title = '' THEN fileName ELSE title END"
                + " FROM compositions WHERE folderId IS ? AND (? IS NULL OR fileName LIKE ? OR title LIKE ?)",
                s -> new CompositionEntry(s.isNull(0) ? 0 : s.getLong(0), s.isNull(1) ? null : s.getLong(1), s.N(2)),
                rangeStart, rangeEnd, like(rangeEnd), rangeStart, rangeEnd, like(rangeEnd), like(rangeEnd)));
    }

    /** Writes each entry's value over the composition with the entry's key as id. */
    @Override
    public tv.t_2 updateEntries(List items) {
        return write(() -> {
            for (Object item : items) {
                Map.Entry<Long, LibraryEntry> entry = (Map.Entry<Long, LibraryEntry>) item;
                dao().updateEntry(entry.getKey(), entry.getValue());
            }
            return items.size();
        });
    }

    /** Compositions added within the last limitDays days. */
    @Override
    public fv.l_2<List<Composition>> observeCompositions(long limitDays) {
        return query(() -> dao().getCompositions("c.addedTime >= ?", System.currentTimeMillis() - limitDays * 86_400_000L));
    }

    private List<Artist> artists(String where, Object... args) {
        return rows("SELECT ar.id, ar.name, (SELECT COUNT(*) FROM compositions WHERE artistId = ar.id) FROM artists AS ar"
                + " WHERE " + where + " ORDER BY ar.name", s -> new Artist(s.getLong(0), s.N(1), (int) s.getLong(2)), args);
    }

    /** The artists of the playlist's compositions. */
    @Override
    public sv.i0_2 queryArtists(long playlistId) {
        return query(() -> artists("ar.id IN (SELECT c.artistId FROM play_lists_entries AS e JOIN compositions AS c"
                + " ON c.id = e.audioId WHERE e.playListId = ?)", playlistId));
    }

    @Override
    public fv.l_2<List<Composition>> observeTracksByName(String query) {
        return query(() -> dao().getCompositions("c.title LIKE ? OR c.fileName LIKE ?", like(query), like(query)));
    }

    @Override
    public fv.l_2<Composition> observeComposition(long id) {
        return watch(() -> dao().getComposition(id));
    }

    /** Adds genres by name (known ones are kept). */
    @Override
    public tv.t_2 insertItems(Iterable items) {
        return write(() -> {
            for (Object name : items) {
                dao().update("INSERT OR IGNORE INTO genres (name) VALUES (?)", name);
            }
            return Boolean.TRUE;
        });
    }

    /** Adds the folder at entry.path (and its missing parents); gives its id. */
    @Override
    public tv.t_2 insertEntry(TimedEntry entry) {
        return write(() -> dao().requireFolderId(entry.path));
    }

    /** Forgets the path change times the sync kept. */
    @Override
    public tv.t_2 clearCache() {
        return write(() -> {
            dao().clear();
            return Boolean.TRUE;
        });
    }

    /** The album's compositions as the album store reads them (RepoLookupFunction). */
    @Override
    public fv.l_2<List<Track>> observeTracksByAlbum(long albumId) {
        app.batch.RepoLookupFunction<Long, List<Composition>> albumCompositions = new app.batch.RepoLookupFunction<>(this);
        return settings.observeSettings().y(fileNames -> query(() -> {
            List<Track> tracks = new ArrayList<>();
            for (Object composition : (List<?>) albumCompositions.apply(albumId)) {
                tracks.add(new Track(((Composition) composition).id, ((Composition) composition).title, ((Composition) composition).artist));
            }
            return tracks;
        }));
    }

    @Override
    public tv.t_2 deleteAlbum(long id) {
        return write(() -> {
            dao().update("UPDATE compositions SET albumId = NULL WHERE albumId = ?", id);
            dao().update("DELETE FROM albums WHERE id = ?", id);
            return id;
        });
    }

    @Override
    public ov.t_2 markCorrupted(CorruptionType type, Composition emptyComposition) {
        return new ov.t_2(Completable.fromAction(() -> dao().update("UPDATE compositions SET corruptionType = ? WHERE id = ?",
                Converters.fromCorruptionType(type), emptyComposition.id)), ioScheduler);
    }

    /** The composition's title, or its file name when it has none. */
    @Override
    public fv.l_2<String> observeName(long id) {
        return watch(() -> dao().run(false, "SELECT CASE WHEN title IS NULL OR title = '' THEN fileName ELSE title END"
                + " FROM compositions WHERE id = ?", s -> s.f0() ? s.N(0) : null, id));
    }

    /** Empties the library: compositions, genres, albums and artists. */
    @Override
    public tv.t_2 clearAll() {
        return write(() -> {
            int count = deleteCompositions("1");
            for (String table : new String[] {"genres", "albums", "artists"}) {
                dao().update("DELETE FROM " + table);
            }
            return count;
        });
    }

    @Override
    public fv.l_2<List<IgnoredFolder>> observeIgnoredFolders() {
        return fv.l_2.wrapSource(ignoredFolders().observeFolders());
    }

    /** Artists whose name holds the text (null: all). */
    @Override
    public fv.l_2<List<Artist>> observeArtists(String queuedItemId) {
        return query(() -> artists("? IS NULL OR ar.name LIKE ?", queuedItemId, like(queuedItemId)));
    }

    @Override
    public tv.t_2 insertArtists(List items) {
        return write(() -> {
            for (Object name : items) {
                dao().update("INSERT OR IGNORE INTO artists (name) VALUES (?)", name);
            }
            return items.size();
        });
    }

    /** Takes the composition out of every playlist. */
    @Override
    public tv.t_2 removeById(long id) {
        return write(() -> {
            int count = count("SELECT COUNT(*) FROM play_lists_entries WHERE audioId = ?", id);
            dao().update("DELETE FROM play_lists_entries WHERE audioId = ?", id);
            return count;
        });
    }

    /** Adds empty playlists by name; gives their ids. */
    @Override
    public tv.t_2 insertPlaylists(List playlists) {
        return write(() -> {
            List<Long> ids = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Object name : playlists) {
                dao().update("INSERT OR IGNORE INTO play_lists (name, addedTime, modifiedTime) VALUES (?, ?, ?)", name, now, now);
                ids.add(dao().queryLong("SELECT id FROM play_lists WHERE name = ?", name));
            }
            return ids;
        });
    }

    @Override
    public tv.t_2 deleteArtists(List artists) {
        return write(() -> {
            for (Object artist : artists) {
                long id = idOf(artist);
                dao().update("UPDATE compositions SET artistId = NULL WHERE artistId = ?", id);
                dao().update("UPDATE albums SET artistId = NULL WHERE artistId = ?", id);
                dao().update("DELETE FROM artists WHERE id = ?", id);
            }
            return artists.size();
        });
    }

    /** Adds albums by name and artist name; gives their ids. */
    @Override
    public tv.t_2 insertAlbums(List items) {
        return write(() -> {
            List<Long> ids = new ArrayList<>();
            for (Object item : items) {
                Album album = (Album) item;
                Long artistId = null;
                if (album.artist != null) {
                    dao().update("INSERT OR IGNORE INTO artists (name) VALUES (?)", album.artist);
                    artistId = dao().queryLong("SELECT id FROM artists WHERE name = ?", album.artist);
                }
                dao().update("INSERT OR IGNORE INTO albums (artistId, name) VALUES (?, ?)", artistId, album.name);
                ids.add(dao().queryLong("SELECT id FROM albums WHERE name = ? AND artistId IS ?", album.name, artistId));
            }
            return ids;
        });
    }

    @Override
    public tv.t_2 deleteComposition(Long id) {
        return write(() -> deleteCompositions("id = ?", id));
    }

    /** Deletes the playlist. */
    @Override
    public tv.t_2 deleteById(long id) {
        return write(() -> {
            dao().update("DELETE FROM play_lists WHERE id = ?", id);
            return id;
        });
    }

    /** Compositions the scan that started at this time has not seen. */
    @Override
    public sv.i0_2 queryTracks(long currentTimeMillis) {
        return query(() -> dao().getCompositions("c.lastScanTime < ?", currentTimeMillis));
    }

    /** Albums with compositions of another artist than the album's. */
    @Override
    public fv.l_2<List<Credit>> observeCredits() {
        return query(() -> rows("SELECT DISTINCT al.id, al.name, ar.name FROM compositions AS c JOIN albums AS al"
                + " ON al.id = c.albumId JOIN artists AS ar ON ar.id = c.artistId WHERE c.artistId IS NOT al.artistId"
                + " ORDER BY al.name", s -> new Credit(s.getLong(0), s.N(1), s.N(2))));
    }

    /** Drops albums, artists and genres no composition uses any more. */
    @Override
    public tv.t_2 vacuum() {
        return write(() -> {
            dao().vacuum();
            return Boolean.TRUE;
        });
    }

    /** Takes the composition out of the play queue. */
    @Override
    public tv.t_2 deleteTrack(Long id) {
        return write(() -> {
            int count = count("SELECT COUNT(*) FROM play_queue WHERE audioId = ?", id);
            dao().update("DELETE FROM play_queue WHERE audioId = ?", id);
            return count;
        });
    }

    /** The playlist's compositions in its order. */
    @Override
    public sv.i0_2 queryPlaylist(long id) {
        return query(() -> {
            List<Composition> list = new ArrayList<>();
            for (Long audioId : rows("SELECT audioId FROM play_lists_entries WHERE playListId = ? ORDER BY orderPosition",
                    s -> s.getLong(0), id)) {
                list.add(dao().getComposition(audioId));
            }
            return list;
        });
    }

    /** Lets the folder at this path back into the library. */
    @Override
    public tv.t_2 deleteByName(String id) {
        return new tv.t_2<>(Single.fromCallable(() -> ignoredFolders().delete(id)), ioScheduler);
    }

    @Override
    public fv.l_2<List<Tag>> observeTags() {
        return query(() -> rows("SELECT g.name, (SELECT COUNT(*) FROM genre_entries WHERE genreId = g.id) FROM genres AS g"
                + " ORDER BY g.name", s -> new Tag(s.N(0), (int) s.getLong(1))));
    }

    /** The genre with this id (an empty list once it is gone), again after each library change. */
    public fv.l_2<List<Genre>> observeGenre(long id) {
        return query(() -> rows("SELECT id, name FROM genres WHERE id = ?", s -> new Genre(s.getLong(0), s.N(1)), id));
    }

    @Override
    public fv.l_2<List<Genre>> findGenres(String prefix) {
        return query(() -> rows("SELECT id, name FROM genres WHERE name LIKE ? ORDER BY name",
                s -> new Genre(s.getLong(0), s.N(1)), (prefix == null ? "" : prefix) + "%"));
    }

    /** The artist's albums. */
    @Override
    public sv.i0_2 queryAlbums(long id) {
        return query(() -> albums("al.artistId = ?", id));
    }

    /** The playlist's compositions in its entries' order, each as often as it stands there. */
    @SuppressWarnings("unchecked")
    public sv.i0_2<Object, List<Composition>> observePlaylistCompositions(long playlistId) {
        return queryPlaylist(playlistId);
    }

    /** The genre's compositions. */
    @Override
    public sv.i0_2 queryCompositions(long itemId) {
        return query(() -> dao().getCompositions("c.id IN (SELECT compositionId FROM genre_entries WHERE genreId = ?)", itemId));
    }

    /** Forgets the composition's file on the remote storage. */
    @Override
    public tv.t_2 deleteSource(long trackId) {
        return write(() -> {
            dao().update("UPDATE compositions SET storageId = NULL WHERE id = ?", trackId);
            return trackId;
        });
    }

    /** Deletes playlist entries by their item ids. */
    @Override
    public tv.t_2 deleteEntries(Iterable items) {
        return write(() -> {
            int count = 0;
            for (Object itemId : items) {
                count += count("SELECT COUNT(*) FROM play_lists_entries WHERE itemId = ?", itemId);
                dao().update("DELETE FROM play_lists_entries WHERE itemId = ?", itemId);
            }
            return count;
        });
    }

    @Override
    public tv.t_2<List> queryFor(List ids) {
        return new tv.t_2<>(Single.fromCallable(() -> (List) libraryStore.loadCompositions(ids)), ioScheduler);
    }
}
