/*
 * Implements the library repository over a LibraryStore, a TrackStore, the media manager and a
 * content path resolver. Reads go straight to the store's DAO, while writes are wrapped in task
 * objects and passed to a database through v. deleteComposition, insertEntry and the export path
 * set the resolver's observing flag to false first and call resumeObserving in a finally block, so
 * observation is restored even when the call throws. loadEntries, updateEntries and exportToUri
 * all lock the library store object, so these three never overlap one another.
 */
package repository;

import android.app.RecoverableSecurityException;
import android.net.Uri;
import android.os.Build;

import app.db.query.DeleteCompositionTask;

import app.db.query.LibraryDao;

import app.db.query.LibraryStore;

import app.db.query.RecordExportTask;

import app.db.query.RemoveEntriesTask;

import app.error.DetailedException;

import app.error.UnexpectedStateException;

import app.errors2.MessageException;

import app.errors2.UriException;

import app.remotestorage.db.CompositionStore;

import app.stream.SizedStream;

import cache.CompositionCache;

import changes.ChangedItem;

import model.FileInfo;

import model.ItemState;

import model.ItemUpdate;

import diskspace.StorageFullException;

import entities.LibraryEntry;

import files.FileId;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jw.x_2;

import locations.UriTarget;

import mapping.ChangeMapper;

import paths.ContentPathResolver;

import mediastore.MediaEntry;

import mediastore.MediaManager;

import mediastore.MediaRef;

import settings.SettingValue;

import gi.AudioSource;

import gi.Composition;

import compositions.DeletedComposition;

import ov.t_2;

import preferences.FolderSettings;

import quality.ExportOptions;

import results.ExportResult;

import storage.sync.StreamWriter;

import tv.k_2;

import xw.l_2;

public final class LibraryRepositoryImpl implements LibraryRepository {
    /**
     * The library store; its monitor is the lock shared by loadEntries, updateEntries and
     * exportToUri.
     */
    public final LibraryStore library;
    public final FolderSettings settings;
    public final CompositionStore compositionStore;

    public final TrackStore trackStore;
    public final MediaManager mediaManager;

    /**
     * Maps audio ids to URIs, inserts exported files, and holds the observing flag that the write
     * methods clear and restore.
     */
    public final ContentPathResolver fileManager;
    public final CompositionCache cache;
    public final fv.p_2 scheduler;

    public LibraryRepositoryImpl(LibraryStore libraryStore, FolderSettings settings, CompositionStore compositionStore, TrackStore trackStore, MediaManager mediaManager, ContentPathResolver contentPathResolver, CompositionCache cache, fv.p_2 scheduler) {
        this.library = libraryStore;
        this.settings = settings;
        this.compositionStore = compositionStore;
        this.trackStore = trackStore;
        this.mediaManager = mediaManager;
        this.fileManager = contentPathResolver;
        this.cache = cache;
        this.scheduler = scheduler;
    }

    /**
     * Builds a LibraryEntry row from a key and its settings. Arguments are positional, so g goes
     * before e and f, one long is fixed at 0L and the final boolean at false. Any change to
     * LibraryEntry's constructor order must be mirrored here.
     */
    public static LibraryEntry toEntity(FileId fileId, SettingValue settingValue) {
        return new LibraryEntry(
                fileId.getFolder(),
                fileId.getFileName(),
                settingValue.a,
                settingValue.b,
                settingValue.c,
                settingValue.d,
                settingValue.g,
                settingValue.e,
                settingValue.f,
                settingValue.h,
                settingValue.i,
                settingValue.j,
                settingValue.k,
                settingValue.l,
                settingValue.m,
                settingValue.n,
                0L,
                settingValue.o,
                false
        );
    }

    @Override
    public final t_2 observeChanges() {
        tv.a_2 observeObjects = this.compositionStore.observe();
        ChangeMapper mapper = new ChangeMapper(this);
        return new k_2<>(observeObjects, mapper).o(this.scheduler);
    }

    @Override
    public final Long findCompositionId(String folder, String name) {
        return this.library.findCompositionId(folder, name);
    }

    @Override
    public final iw.j<Map<FileId, SettingValue>, Map<FileId, FileInfo>> loadEntries(String folder) {
        synchronized (library) { // the library before or after a folder rename (LibraryFoldersPresenter), not amid
            return entries(folder);
        }
    }

    /**
     * Loads the rows for one folder, or for all folders when folder is null or empty, and splits
     * them into two maps keyed by FileId. The first holds each row's SettingValue, the second a
     * FileInfo only for rows whose s flag is set. A folder the store can't resolve to an id skips
     * the query and uses x_2.l instead.
     */
    private iw.j<Map<FileId, SettingValue>, Map<FileId, FileInfo>> entries(String folder) {
        List list;
        LibraryStore libraryStore = this.library;

        if (folder == null || folder.length() == 0) {
            list = libraryStore.dao.getEntries(null);
        } else {
            Long folderId = libraryStore.findFolderId(folder);
            if (folderId != null) {
                list = libraryStore.dao.getEntries(folderId);
            } else {
                list = x_2.l;
            }
        }

        HashMap map = new HashMap(list.size());
        HashMap map2 = new HashMap(list.size());

        for (LibraryEntry entry : (List<LibraryEntry>) list) {
            // FileId's constructor takes the file name first and the folder second.
            FileId id = new FileId(entry.fileName, entry.folder);
            // Row fields are passed positionally: h and i come before g, and the last argument is
            // true exactly when q is non-zero.
            SettingValue setting = new SettingValue(
                    entry.c,
                    entry.d,
                    entry.e,
                    entry.f,
                    entry.h,
                    entry.i,
                    entry.g,
                    entry.j,
                    entry.k,
                    entry.l,
                    entry.m,
                    entry.n,
                    entry.o,
                    entry.p,
                    entry.r,
                    entry.q != 0
            );

            map.put(id, setting);
            // A row without s is still in the first map but gets no FileInfo; flagged rows get one
            // built from n.
            if (entry.s) {
                map2.put(id, new FileInfo(entry.n));
            }
        }

        return new iw.j<>(map, map2);
    }

    @Override
    public final void deleteComposition(long compositionId) {
        LibraryStore libraryStore = this.library;
        ContentPathResolver contentPathResolver = this.fileManager;
        contentPathResolver.observing = false;
        try {
            DeletedComposition deletedComposition = (DeletedComposition) libraryStore.deleteCompositions(new Long[]{compositionId}, false).get(0);
            this.mediaManager.remove(deletedComposition);

            libraryStore.database.v(new DeleteCompositionTask(libraryStore, compositionId));
        } finally {
            contentPathResolver.resumeObserving();
        }
    }

    @Override
    public final FileId getCompositionKey(long compositionId) {
        LibraryDao dao = this.library.dao;
        String fileName = dao.getFileName(compositionId);
        if (fileName == null) {
            throw new MessageException("composition not found");
        }
        String folder = dao.getFolder(compositionId);
        return new FileId(fileName, folder);
    }


    @Override
    public final void updateEntries(LinkedHashMap addedFiles, ArrayList movedFiles, ArrayList removedIds, ArrayList renamedFiles) {
        synchronized (library) { // before or after a folder rename (LibraryFoldersPresenter), not amid
            applyEntries(addedFiles, movedFiles, removedIds, renamedFiles);
        }
    }

    /**
     * Applies a batch in two phases. Added files (in the LinkedHashMap's insertion order), moved
     * files and removed ids go together into one ApplyChangesTask. After that, each renamed file
     * gets its own MoveEntryTask.
     */
    private void applyEntries(LinkedHashMap addedFiles, ArrayList movedFiles, ArrayList removedIds, ArrayList renamedFiles) {
        ArrayList arrayList = new ArrayList(addedFiles.size());

        for (Map.Entry entry : (Set<Map.Entry>) addedFiles.entrySet()) {
            LibraryEntry added = toEntity((FileId) entry.getKey(), (SettingValue) entry.getValue());
            arrayList.add(added);
        }

        ArrayList movedFiles2 = new ArrayList(jw.p_2.m(movedFiles));
        // Each moved item becomes an ItemUpdate pairing the entity built from its before settings
        // with the one built from its after settings, both under the same key.
        for (Object obj : movedFiles) {
            ChangedItem item = (ChangedItem) obj;
            LibraryEntry entity = toEntity((FileId) item.key, (SettingValue) item.before);
            LibraryEntry towards = toEntity((FileId) item.key, (SettingValue) item.after);
            movedFiles2.add(new ItemUpdate(entity, towards));
        }

        TrackStore tracks = this.trackStore;
        // Added, moved and removed changes are submitted as one task, ahead of every rename task.
        tracks.database.v(new ApplyChangesTask(movedFiles2, tracks, arrayList, removedIds));

        // Each renamed pair holds the new FileId in l and an ItemState in m whose file is the old
        // key. The composition is looked up by the new key, and a pair with no composition there
        // is skipped without error.
        for (Object o2 : renamedFiles) {
            iw.j pair = (iw.j) o2;
            FileId fileId = (FileId) pair.l;
            ItemState itemState = (ItemState) pair.m;
            Long compositionId = this.library.findCompositionId(fileId.getFolder(), fileId.getFileName());
            if (compositionId != null) {
                long compositionId2 = compositionId;
                TrackStore tracks2 = this.trackStore;
                String fileName = fileId.getFileName();
                String oldFileName = ((FileId) itemState.file).getFileName();
                String parentFolder = fileId.getFolder();
                String oldParentFolder = ((FileId) itemState.file).getFolder();
                long addedAt = itemState.addedAt;
                // MoveEntryTask arguments, in order: new name, old name, store, composition id,
                // new parent folder, old parent folder, added-at time.
                tracks2.database.v(new MoveEntryTask(fileName, oldFileName, tracks2, compositionId2, parentFolder, oldParentFolder, addedAt));
            }
        }
    }

    @Override
    public final void insertEntry(long compositionId, String title, String folder, String fileName, String parentFolder, long addedAt) {
        ContentPathResolver contentPathResolver = this.fileManager;
        contentPathResolver.observing = false;
        try {
            Long audioId = this.library.dao.getAudioId(compositionId);
            if (audioId == null) {
                throw new MessageException("composition not found");
            }
            long audioId2 = audioId;

            // Joins with exactly one slash: parent "" gives "a.mp3", "Music/" gives "Music/a.mp3",
            // and "Music" also gives "Music/a.mp3".
            String folderUri;
            if (parentFolder.length() == 0) {
                folderUri = fileName;
            } else if (parentFolder.endsWith("/")) {
                folderUri = parentFolder + fileName;
            } else {
                folderUri = parentFolder + "/" + fileName;
            }

            MediaEntry mediaEntry = new MediaEntry(
                    new MediaRef(title, compositionId, audioId2),
                    folderUri
            );
            this.mediaManager.addAll(Collections.singletonList(mediaEntry));

            TrackStore tracks = this.trackStore;
            final long compositionId2 = compositionId;
            String oldFileName = fileName;
            String oldParentFolder = parentFolder;
            // Compared with applyEntries, title fills the new-name slot and folder the new-parent
            // slot, while fileName and parentFolder fill the old-name and old-parent slots.
            tracks.database.v(new MoveEntryTask(title, oldFileName, tracks, compositionId2, folder, oldParentFolder, addedAt));
        } finally {
            contentPathResolver.resumeObserving();
        }
    }

    @Override
    public final SizedStream openStream(String folder, String fileName) {
        LibraryStore libraryStore = this.library;
        Long l2 = libraryStore.findCompositionId(folder, fileName);

        LibraryDao dao = libraryStore.dao;
        if (l2 == null) {
            throw new UnexpectedStateException();
        }

        long longValue = l2;
        Long audioId = dao.getAudioId(longValue);
        if (audioId == null) {
            throw new UnexpectedStateException();
        }

        long longValue2 = audioId;
        InputStream inputStream = null;
        try {
            ContentPathResolver contentPathResolver = this.fileManager;
            inputStream = contentPathResolver.contentResolver.openInputStream(contentPathResolver.getUri(longValue2));
            // openInputStream may return null, which is routed into the same FileNotFoundException
            // handler.
            if (inputStream == null) {
                throw new FileNotFoundException();
            }
        } catch (FileNotFoundException unused) {
            throw new UnexpectedStateException();
        }

        // The size is read by composition id, not by audio id.
        return new SizedStream(inputStream, dao.getSize(longValue));
    }


    /** One download at a time writes and links its file, and not while a folder rename moves rows and files (LibraryFoldersPresenter). */
    @Override
    public final ExportResult exportToUri(String folder, String fileName, Object quality, Long parentFolderId, StreamWriter onProgressChanged)
            throws DetailedException, StorageFullException, IOException {
        synchronized (library) {
            return export(folder, fileName, quality, parentFolderId, onProgressChanged);
        }
    }

    /**
     * Writes the composition's file into media storage and records the export. If folder/fileName
     * has no composition, the newest key_change_records row with that keyFrom supplies the path it
     * moved to. The new URI's last segment becomes the audio id for a RecordExportTask, after
     * which the cache entry is invalidated. UriException becomes DetailedException carrying the
     * same URI. An IOException whose message passes the fx.p_2.j check against "No space left on
     * device" becomes StorageFullException; other IOExceptions are rethrown.
     */
    private ExportResult export(
            String folder,
            String fileName,
            Object quality,
            Long parentFolderId,
            StreamWriter onProgressChanged
    ) throws DetailedException, StorageFullException, IOException {
        LibraryStore libraryStore = this.library;
        ContentPathResolver contentPathResolver = this.fileManager;

        contentPathResolver.observing = false;
        try {
            // Queried only when the key has no composition. keyFrom is bound to folder + "/" +
            // fileName, and the result is the newest keyTo, or null when no row matches.
            String moved = libraryStore.findCompositionId(folder, fileName) != null ? null : injection.AppComponentFactory.component.fileSyncDatabaseProvider.get().fileSyncDao().sql
                    .run(false, "SELECT keyTo FROM key_change_records WHERE keyFrom = ? ORDER BY time DESC LIMIT 1", s -> s.f0() ? s.N(0) : null, folder + "/" + fileName);
            if (moved != null) { // a folder renamed since the task was planned (LibraryFoldersPresenter): the file goes where its row went
                // Splits at the last slash: "Music/Old/a.mp3" gives folder "Music/Old" and file
                // name "a.mp3".
                folder = moved.substring(0, moved.lastIndexOf('/'));
                fileName = moved.substring(moved.lastIndexOf('/') + 1);
            }
            // Uses the possibly redirected key, so a file whose folder was renamed is written
            // under its new location.
            long compositionId = libraryStore.requireCompositionId(folder, fileName);
            Composition composition = libraryStore.dao.getComposition(compositionId);
            Uri uri = resolveUri(folder, fileName, composition, onProgressChanged);

            String lastString = uri.getLastPathSegment();
            // The last path segment must be numeric: ".../media/42" gives 42. A non-numeric
            // segment throws NumberFormatException, which none of the catch blocks below handle.
            long audioId = Long.parseLong(lastString);

            long sizeKB;
            ExportOptions options = (ExportOptions) quality;
            // Without options, size 0 and a null modify time are recorded.
            if (options != null) {
                sizeKB = options.size;
            } else {
                sizeKB = 0;
            }

            libraryStore.database.v(new RecordExportTask(composition, libraryStore, audioId, parentFolderId, sizeKB, options == null ? null : options.modifyTime, contentPathResolver));
            this.cache.invalidate(composition);
            return new ExportResult(new UriTarget(uri));
        } catch (UriException e) {
            throw new DetailedException(e.message, new UriTarget(e.uri));
        } catch (IOException e) {
            String message = e.getMessage();
            if (message != null && fx.p_2.j(message, "No space left on device", true)) {
                throw new StorageFullException(e);
            }
            throw e;
        } finally {
            contentPathResolver.resumeObserving();
        }
    }

    @Override
    public final Long getCompositionId(FileId fileId) {
        LibraryStore libraryStore = this.library;
        Long audioId = libraryStore.findCompositionId(fileId.getFolder(), fileId.getFileName());
        if (audioId != null) {
            long audioId2 = audioId;
            return libraryStore.dao.getLinkedId(audioId2);
        }
        return null;
    }

    @Override
    public final void clearStorage() {
        this.library.dao.clear();
    }

    @Override
    public final void removeEntries(LinkedList entries) {
        LibraryStore libraryStore = this.library;
        libraryStore.database.v(new RemoveEntriesTask(entries, libraryStore));
    }

    /**
     * Inserts the file through the resolver and returns its URI. On API 29 and above, a
     * RecoverableSecurityException is recovered only for a folder equal to or beneath a configured
     * folder. In that case the composition's source is set to REMOTE and the URI of the existing
     * media entry, found by file name and relative path, is returned. Otherwise, or when no such
     * entry exists, the original exception is rethrown. Below API 29, exceptions from insertFile
     * pass straight through.
     */
    public final Uri resolveUri(String folder, String fileName, Composition composition, StreamWriter onProgressChanged) throws IOException, UriException {
        Uri resolvedUri;
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                resolvedUri = this.fileManager.insertFile(fileName, folder, composition, onProgressChanged);
            } catch (RecoverableSecurityException e) {
                // inside a configured folder the existing media entry is reused
                String[] c2 = this.settings.getFolders();
                int length = c2.length;
                int index = 0;
                while (true) {
                    if (index < length) {
                        String str = c2[index];
                        // The slash added to the prefix test keeps "Music2" from counting as
                        // inside configured folder "Music", while "Music/Live" does.
                        if (l_2.a(folder, str) || folder.startsWith(str + "/")) {
                            break;
                        }
                        index++;
                    } else {
                        throw e;
                    }
                }
                long audioId = composition.id;
                AudioSource remote = AudioSource.REMOTE;
                LibraryStore libraryStore = this.library;
                // The source is set to REMOTE before the existing entry is searched, so it stays
                // REMOTE even when no entry is found and e is rethrown.
                libraryStore.dao.setSource(audioId, remote);

                ContentPathResolver contentPathResolver = this.fileManager;
                Long audioId2 = contentPathResolver.findAudioId(fileName, ContentPathResolver.toRelativePath(folder));
                Uri mediaUri = null;
                if (audioId2 != null) {
                    long audioId3 = audioId2;
                    mediaUri = contentPathResolver.getUri(audioId3);
                }

                if (mediaUri == null) {
                    throw e;
                }

                resolvedUri = mediaUri;
            }
        } else {
            Uri l2 = this.fileManager.insertFile(fileName, folder, composition, onProgressChanged);

            resolvedUri = l2;
        }

        return resolvedUri;
    }
}
