package app.batch;

import app.db.folders.FoldersStore;
import app.db.query.LibraryStore;
import mediascanner.MediaScanner;

import app.model.files.MovedComposition;
import io.reactivex.rxjava3.core.Single;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The library as the editor's file tasks change it: rows, folders and the files themselves. */
public class EditorRepository {
    public final LibraryStore libraryStore;
    public final FoldersStore foldersStore;
    public final StorageFiles storageFiles;
    public final MediaScanner mediaScanner;

    public EditorRepository(LibraryStore libraryStore, StorageFiles storageFiles, MediaScanner mediaScanner) {
        this.libraryStore = libraryStore;
        this.foldersStore = new FoldersStore(libraryStore);
        this.storageFiles = storageFiles;
        this.mediaScanner = mediaScanner;
    }

    /**
     * Moves the compositions' files (through the media store where it has them) into the folder at targetPath, a taken
     * name getting a free one, then their rows (file name, modify time, folder), and tells the sync the keys that
     * changed (the old ones dropped, the new ones present); the moved files take the rows' modify time; gives, per folder
     * the files went to, how many files its scan misses.
     */
    public Single<List<Integer>> moveFiles(List<? extends music.Composition2> compositions, String targetPath) {
        ArrayList<MovedComposition> items = new ArrayList<>();
        ArrayList<Long> ids = new ArrayList<>();
        ArrayList<files.FileId> from = new ArrayList<>();
        ArrayList<files.FileId> to = new ArrayList<>();
        for (music.Composition2 composition : compositions) {
            items.add(new MovedComposition(composition.getId(), targetPath + "/" + libraryStore.dao.getFileName(composition.getId())));
            ids.add(composition.getId());
        }
        return Single.fromCallable(() -> new LoadByIdTask(this, items).a())
                .map(loaded -> (List<iw.j>) new ConflictResolver(this, items).b(loaded))
                .map(renames -> {
                    paths.ContentPathResolver resolver = mediaScanner.repository.resolver;
                    resolver.observing = false; // the store's changes are the app's own
                    long now = System.currentTimeMillis();
                    try {
                        for (MovedComposition moved : items) {
                            File target = new File(moved.newPath);
                            for (iw.j rename : renames) {
                                if (((Number) rename.l).longValue() == moved.id) {
                                    target = new File(target.getParent(), (String) rename.m);
                                }
                            }
                            File source = new File(libraryStore.dao.getFolder(moved.id), libraryStore.dao.getFileName(moved.id));
                            target.getParentFile().mkdirs();
                            Long audioId = libraryStore.dao.getAudioId(moved.id);
                            if (audioId != null) { // the media store moves its item's file
                                storageFiles.mediaManager.addAll(java.util.Collections.singletonList(new mediastore.MediaEntry(
                                        new mediastore.MediaRef(target.getName(), moved.id, audioId), target.getPath())));
                            } else if (target.exists() || !source.renameTo(target)) {
                                throw new IllegalStateException("Could not move " + source + " to " + target);
                            }
                            target.setLastModified(now); // as its row: a scan finds the file unchanged
                            from.add(new files.FileId(source.getName(), source.getParent()));
                            to.add(new files.FileId(target.getName(), target.getParent()));
                        }
                        return new BatchUpdateTask(renames, this, ids, now, new BulkLinkTask(this, items)).call();
                    } finally {
                        resolver.resumeObserving();
                    }
                })
                .flatMap(folderIds -> io.reactivex.rxjava3.core.Completable.wrap(app.sync.SyncEngine.dropKeys(mediaScanner.syncEngine, from))
                        .andThen(io.reactivex.rxjava3.core.Completable.wrap(app.sync.SyncEngine.removeKeys(mediaScanner.syncEngine, to)))
                        .toSingleDefault(folderIds))
                .flatMap(folderIds -> (Single<List<Integer>>) Single.wrap((fv.q_2<List<Integer>>) new DispatchMapper(0, this).b(folderIds)));
    }

    /**
     * fileName when no file of that name is in parentPath, else the name with " (n)" before its
     * extension for the first free n.
     */
    public static String getUniqueFileName(String parentPath, String fileName) {
        int dot = fileName.lastIndexOf('.');
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        String extension = dot > 0 ? fileName.substring(dot) : "";
        String name = fileName;
        for (int n = 1; new File(parentPath, name).exists(); n++) {
            name = base + " (" + n + ")" + extension;
        }
        return name;
    }
}
