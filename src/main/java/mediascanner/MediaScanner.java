package mediascanner;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import app.data.folders.IgnoredFoldersDao;
import app.db.query.LibraryDao;
import app.pair.TrackInfo;
import app.playlist2.PlaylistSyncer;
import app.sync.SyncEngine;
import entities.LibraryEntry;
import gi.AudioSource;
import gi.FileStatus;
import he.Converters;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import repositories.MediaScannerRepository;
import volumes.StorageVolumeInfo;
import volumes.StorageVolumes;

/** Checks the library's files on the device (the folder actions of app.batch call it) and reads the device's audio files into it. */
public final class MediaScanner {
    /** The media store's audio columns the scan reads: id, file path, duration (ms), size, added and modified times (s), title. */
    private static final String[] AUDIO = {MediaStore.Audio.Media._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.TITLE};

    public final MediaScannerRepository repository;
    public final SyncEngine<?, ?, ?> syncEngine;
    /** Emits after each scan of the device (the volumes list reloads on it). */
    public final PublishSubject<Integer> scans = PublishSubject.create();

    public MediaScanner(MediaScannerRepository repository, SyncEngine<?, ?, ?> syncEngine) {
        this.repository = repository;
        this.syncEngine = syncEngine;
    }

    /**
     * Checks the files of the library's compositions in the folder (and below): a composition whose
     * file is gone gets its missing time, one whose file is back loses it. Gives how many are missing.
     */
    public tv.t_2<Integer> scanFolder(String path) {
        return new tv.t_2<>(io.reactivex.rxjava3.core.Single.fromCallable(() -> {
            app.db.query.LibraryDao dao = repository.libraryStore.dao;
            int missing = 0;
            long now = System.currentTimeMillis();
            for (java.util.Map.Entry<Long, String> file : dao.getFilesUnder(path).entrySet()) {
                if (new java.io.File(file.getValue()).exists()) {
                    dao.update("UPDATE compositions SET missingTime = 0 WHERE id = ?", file.getKey());
                } else {
                    missing++;
                    dao.update("UPDATE compositions SET missingTime = ? WHERE id = ? AND missingTime = 0", now, file.getKey());
                }
            }
            return missing;
        }), repository.ioScheduler);
    }

    /**
     * Reads the device's audio files into the library: the device's storage volumes, then the folders and compositions
     * of the media store's audio files that pass the library's filters (minimum duration, allowed extensions,
     * ignored folders), tags read from their files. New files are added, changed ones read again; compositions
     * the filters leave out are deleted, those whose file is gone get their missing time. Then the playlists
     * are synced. Gives how many compositions were added; nothing is done without a media store.
     */
    public tv.t_2<Integer> scan() {
        return new tv.t_2<>(Single.fromCallable(this::scanDevice).doOnSuccess(scans::onNext), repository.ioScheduler);
    }

    private synchronized int scanDevice() {
        LibraryDao dao = repository.libraryStore.dao;
        int[] added = new int[1];
        synchronized (repository.libraryStore) { // the device and the library as they are before or after a download or a folder rename, not amid (LibraryRepositoryImpl.exportToUri)
            List<Object[]> files = new ArrayList<>();
            try (Cursor c = StorageVolumes.queryQuietly(repository.resolver.contentResolver,
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, AUDIO, null, null)) {
                if (c == null) {
                    return 0;
                }
                int[] columns = new int[AUDIO.length];
                for (int i = 0; i < AUDIO.length; i++) {
                    columns[i] = c.getColumnIndexOrThrow(AUDIO[i]);
                }
                while (c.moveToNext()) {
                    files.add(new Object[] {c.getLong(columns[0]), c.getString(columns[1]), c.getLong(columns[2]),
                            c.getLong(columns[3]), c.getLong(columns[4]) * 1000, c.getLong(columns[5]) * 1000, c.getString(columns[6])});
                }
            }
            repository.libraryStore.database.runInTransaction(() -> added[0] = write(dao, files));
        }
        PlaylistSyncer playlists = repository.playlistsStorageFactory.get();
        Map storagePlaylists = playlists.trackInfoReader.getPlaylistMap();
        playlists.sync(storagePlaylists == null ? new HashMap<>() : storagePlaylists);
        return added[0];
    }

    private int write(LibraryDao dao, List<Object[]> files) {
        Map<String, StorageVolumeInfo> device = StorageVolumes.getVolumes(repository.deviceInfoRepository.context);
        List<String> volumes = dao.run(false, "SELECT path FROM volumes", s -> {
            List<String> list = new ArrayList<>();
            while (s.f0()) {
                list.add(s.N(0));
            }
            return list;
        });
        Map<String, long[]> known = dao.run(false, "WITH RECURSIVE " + LibraryDao.PATHS + " SELECT p.path || '/' ||"
                + " c.fileName, c.id, c.modifiedTime, c.localFileStatus = ? AND c.storageId IS NOT NULL FROM compositions"
                + " AS c JOIN p ON p.id = c.folderId", s -> {
                    Map<String, long[]> map = new HashMap<>();
                    while (s.f0()) {
                        map.put(s.N(0), new long[] {s.getLong(1), s.getLong(2), s.getLong(3)});
                    }
                    return map;
                }, Converters.fromFileStatus(FileStatus.EXISTS));
        long minDuration = repository.settings.getAudioFileMinDurationMillis();
        Set<String> extensions = repository.settings.getAllowedFileExtensions();
        String[] ignored = ((IgnoredFoldersDao) repository.musicProviderFactory.get().folderRepo).getPaths();
        Set<String> seen = new HashSet<>();
        Set<String> filtered = new HashSet<>();
        int added = 0;
        boolean changed = false; // a row deleted or re-linked may leave folders, albums, artists or genres unused
        for (Map.Entry<String, StorageVolumeInfo> volume : device.entrySet()) {
            String root = "/" + volume.getValue().canonicalPath;
            if (!volumes.contains(root)) {
                // the library has the device's volumes, also one without an audio file yet: the sync's downloads go there
                dao.update("INSERT OR IGNORE INTO volumes (storageKey, path, isPrimary) VALUES (?, ?, ?)",
                        volume.getKey(), root, volume.getValue().primary);
                volumes.add(root);
            }
        }
        for (Object[] file : files) {
            String path = (String) file[1];
            int slash = path == null ? -1 : path.lastIndexOf('/');
            if (slash <= 0 || !under(volumes, path)) {
                continue;
            }
            long[] composition = known.get(path);
            String name = path.substring(slash + 1);
            int dot = name.lastIndexOf('.');
            boolean passes = (long) file[2] >= minDuration
                    && extensions.contains(dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT))
                    && !under(Arrays.asList(ignored), path);
            if (!passes) {
                filtered.add(path);
                continue;
            }
            seen.add(path);
            long id;
            if (composition == null) {
                id = dao.insertEntry(entry(path.substring(0, slash), name, file), AudioSource.LOCAL);
                added++;
            } else {
                id = composition[0];
                if (composition[1] / 1000 != new File(path).lastModified() / 1000) { // the file's own time (a downloaded file keeps its remote item's)
                    dao.updateEntry(id, entry(path.substring(0, slash), name, file));
                    changed = true;
                }
            }
            dao.update("UPDATE compositions SET storageId = ?, missingTime = 0 WHERE id = ?", file[0], id);
        }
        long now = System.currentTimeMillis();
        for (Map.Entry<String, long[]> composition : known.entrySet()) {
            if (seen.contains(composition.getKey())) {
                continue;
            }
            if (filtered.contains(composition.getKey())) {
                dao.delete(composition.getValue()[0]);
                changed = true;
            } else if (composition.getValue()[2] != 0 && !new File(composition.getKey()).exists()) {
                // a file of the media store that is gone
                dao.update("UPDATE compositions SET missingTime = ? WHERE id = ? AND missingTime = 0", now,
                        composition.getValue()[0]);
            }
        }
        if (changed) {
            dao.vacuum();
        }
        return added;
    }

    /** Whether one of folders (volumes or ignored folders) holds the file at path. */
    public static boolean under(Iterable<String> folders, String path) {
        for (String folder : folders) {
            if (path.startsWith(folder + "/")) {
                return true;
            }
        }
        return false;
    }

    /** The library entry of the audio file: its tags where the file has any, else the media store's title, duration and size. */
    private LibraryEntry entry(String folder, String fileName, Object[] file) {
        long duration = (long) file[2];
        long size = (long) file[3];
        TrackInfo tags = null;
        try {
            app.tagging.FileEditor editor = new app.tagging.FileEditor(repository.resolver, null,
                    new app.tagging.FileLocator(repository.resolver));
            app.pair.TaggedValue tagged = (app.pair.TaggedValue) new app.tagging.ReadMetadataCallable(editor,
                    new storage.source.CompositionSource(Uri.fromFile(new File(folder, fileName)))).call();
            tags = tagged.value;
            size = tagged.key;
            duration = tags.lengthSecond > 0 ? tags.lengthSecond * 1000L : duration;
        } catch (Exception e) {
            // a file without tags keeps the media store's values
        }
        String title = tags == null ? null : blank(tags.title);
        return new LibraryEntry(folder, fileName, title == null ? (String) file[6] : title,
                tags == null ? null : blank(tags.artist), tags == null ? null : blank(tags.album),
                tags == null ? null : blank(tags.albumArtist), tags == null ? null : blank(String.join(", ", tags.genres)),
                tags == null ? null : tags.track, tags == null ? null : tags.disc, tags == null ? null : blank(tags.comment),
                tags == null ? null : blank(tags.lyrics), duration, size, (long) file[4], (long) file[5], null, 0, (long) file[5], true);
    }

    private static String blank(String text) {
        return text == null || text.isEmpty() ? null : text;
    }
}
