package com.github.belnono.musicplayer.ui.library.folders;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.batch.QueryTask;
import app.composition.FolderEntry;
import app.composition.TimedEntry;
import app.db.folders.FoldersStore;
import app.db.query.LibraryDao;
import app.interactors.LibraryPlayQueue;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import errors.ErrorInfo;
import errors.ErrorParser;
import folders.FoldersView;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import library.LibraryFilesInteractor;
import model.Playlist;
import repositories.MusicLibraryRepository;

/**
 * The folders browser: a folder's subfolders and compositions (null: the top folders). A tap opens
 * a folder or plays from a composition; a long tap selects. Selected compositions (and those of
 * selected folders) can be played, queued, added to a playlist or shared; selected compositions can be
 * deleted, or cut and pasted into another folder or a new folder there (a name taken there gets a free
 * one); the shown folder can be renamed or hidden.
 */
public final class LibraryFoldersPresenter extends AppPresenter<FoldersView> {
    public final Long folderId;
    public final LibraryFilesInteractor interactor;
    public final MusicLibraryRepository repository;
    public final LibraryPlayQueue playQueue;
    public final app.sync.SyncEngine<?, ?, Long> syncEngine;
    public List<Object> items = new ArrayList<>();
    public final LinkedHashSet<Object> selected = new LinkedHashSet<>();
    /** Compositions cut for moving; shared by the folder screens. */
    public static final List<gi.Composition> moveList = new ArrayList<>();
    private gv.c_2 filesSubscription;
    /** Deletes and Hides at work: a folder gone, or Back pressed meanwhile, shows their message before its screen gives way to the parent. */
    private int running;
    private boolean backPressed;

    public LibraryFoldersPresenter(Long folderId, LibraryFilesInteractor interactor, app.sync.SyncEngine<?, ?, Long> syncEngine,
            fv.p_2 uiScheduler, ErrorParser errorParser) {
        super(uiScheduler, errorParser);
        this.syncEngine = syncEngine;
        this.folderId = folderId;
        this.interactor = interactor;
        this.repository = interactor.repository;
        this.playQueue = new LibraryPlayQueue(interactor.librarySyncManager);
    }

    private LibraryDao dao() {
        return repository.libraryStore.dao;
    }

    private FoldersStore.Dao folders() {
        return repository.foldersStore.foldersDao;
    }

    private Object showError(ErrorInfo error) {
        getViewState().showErrorMessage(error);
        return null;
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().showProgressState();
        subscribeOnUi(repository.settings.observeDisplaySettingEnabled(settings.DisplaySettingsInteractor.COVERS), enabled -> {
            getViewState().setDisplayCoversEnabled(enabled);
            return null;
        });
        // the files are read again when the file-name setting changes
        subscribeOnUi(repository.settings.observeSettings(), fileNames -> {
            subscribeFiles();
            return null;
        });
        // the sync state of each composition whose file the sync is working on
        subscribeOnUi(syncEngine.observeSyncStates(), states -> {
            getViewState().showFilesSyncState(states);
            return null;
        });
        // the row of the queue's current composition is marked, and the queue's random mode shown
        subscribeOnUi(playQueue.player.states, current -> {
            getViewState().showCurrentComposition((compositions.CurrentComposition) current);
            return null;
        });
        subscribeOnUi(playQueue.player.results.observeInfo(), info -> {
            getViewState().showRandomMode(info.shuffled);
            return null;
        });
    }

    private void subscribeFiles() {
        if (filesSubscription != null) {
            filesSubscription.dispose();
        }
        QueryTask query = new QueryTask(repository, folderId);
        filesSubscription = subscribeWithErrorHandler(Observable.wrap(repository.observeEntries(folderId, null)).map(any -> (List<Object>) query.call()), files -> {
            items = files;
            selected.retainAll(files);
            String path = folderId == null ? null : folderPath(folderId);
            if (path != null) {
                getViewState().showFolderInfo(new FolderEntry(0, 0, 0, path));
            } else if (folderId != null && running == 0) { // the folder is gone (hidden, say): its parent's screen shows
                getViewState().goBackToParentFolderScreen();
            }
            getViewState().hideProgressState();
            getViewState().updateList(rows());
            getViewState().showMoveFileMenu(!moveList.isEmpty());
            return null;
        }, e -> {
            getViewState().hideProgressState();
            getViewState().showListTrack(dispatcher.parse(e));
            return null;
        });
    }

    public void onOrderMenuItemClicked() {
        getViewState().showSelectOrderScreen(((app.batch.LibraryRepository) repository).settings.getFolderOrder());
    }

    /** The folders' order is kept in the settings; the shown folder is read again in it. */
    public void onOrderSelected(order.OrderScreen order) {
        ((app.batch.LibraryRepository) repository).settings.setFolderOrder(order);
        subscribeFiles();
    }

    private List<FolderRow> rows() {
        List<FolderRow> rows = new ArrayList<>();
        for (Object item : items) {
            rows.add(new FolderRow(item, selected.contains(item)));
        }
        return rows;
    }

    private List<gi.Composition> compositions(Iterable<Object> from) {
        List<gi.Composition> list = new ArrayList<>();
        for (Object item : from) {
            if (item instanceof gi.Composition composition) {
                list.add(composition);
            }
        }
        return list;
    }

    public void onItemClicked(int position) {
        Object item = items.get(position);
        if (!selected.isEmpty()) {
            onItemLongClicked(position);
        } else if (item instanceof FoldersStore.Folder folder) {
            getViewState().goToFolderScreen(folder.id);
        } else {
            List<gi.Composition> list = compositions(items);
            subscribeCompletable(playQueue.startPlaying(list.indexOf(item), list), this::showError);
        }
    }

    public void onItemLongClicked(int position) {
        Object item = items.get(position);
        if (selected.remove(item)) {
            getViewState().onItemUnselected(new FolderRow(item, false), position);
        } else {
            selected.add(item);
            getViewState().onItemSelected(new FolderRow(item, true), position);
        }
        getViewState().showSelectionMode(selected.size());
    }

    /** The selected compositions and those in and below the selected folders. */
    private List<gi.Composition> chosen() {
        List<gi.Composition> list = new ArrayList<>();
        for (Object item : selected) {
            if (item instanceof FoldersStore.Folder folder) {
                list.addAll(dao().getCompositionsUnder(folderPath(folder.id)));
            } else {
                list.add((gi.Composition) item);
            }
        }
        return list;
    }

    /** Whether back was taken here (the selection closed or the parent folder opened, after the Deletes and Hides at work). */
    public boolean onBackPressed() {
        if (!selected.isEmpty()) {
            closeSelectionMode();
        } else if (folderId != null && running > 0) { // leaving would end a Hide's work and the message with the screen
            backPressed = true;
        } else if (folderId != null) {
            getViewState().goBackToParentFolderScreen();
        } else {
            return false;
        }
        return true;
    }

    public void closeSelectionMode() {
        selected.clear();
        getViewState().setItemsSelected(false);
        getViewState().showSelectionMode(0);
    }

    public void onPlaySelectedClicked() {
        subscribeCompletable(playQueue.startPlaying(-1, chosen()), this::showError);
        closeSelectionMode();
    }

    public void onPlayNextSelectedClicked() {
        List<gi.Composition> list = chosen();
        subscribeSingle(Completable.wrap(playQueue.playNext(list)).toSingleDefault(list), added -> {
            getViewState().onCompositionsAddedToPlayNext(added);
            return null;
        }, this::showError);
        closeSelectionMode();
    }

    public void onAddSelectedToQueueClicked() {
        List<gi.Composition> list = chosen();
        subscribeSingle(Completable.wrap(playQueue.addToQueue(list)).toSingleDefault(list), added -> {
            getViewState().onCompositionsAddedToQueue(added);
            return null;
        }, this::showError);
        closeSelectionMode();
    }

    public final com.github.belnono.musicplayer.ui.library.PlaylistAdding playlistAdding = new com.github.belnono.musicplayer.ui.library.PlaylistAdding(
            this, (playlist, someNew) -> getViewState().showPlaylistDuplicateEntry(new ArrayList<>(), someNew, playlist, true),
            playlist -> getViewState().showAddingToPlaylistComplete(playlist, new ArrayList<>()), this::showError);

    /** Opens the playlist chooser; a selected folder goes to the playlist as a folder. */
    public void onAddSelectedToPlayListClicked() {
        if (selected.size() == 1 && selected.iterator().next() instanceof FoldersStore.Folder folder) {
            getViewState().showSelectPlayListForFolderDialog(new TimedEntry(0, 0, folderPath(folder.id), true));
        } else {
            getViewState().showSelectPlayListDialog();
        }
    }

    public void onAddToPlayListClicked(Playlist playlist) {
        playlistAdding.add(chosen(), playlist);
        closeSelectionMode();
    }

    public void onShareSelectedClicked() {
        getViewState().sendCompositions(chosen());
        closeSelectionMode();
    }

    public void onDeleteSelectedClicked() {
        getViewState().showConfirmDeleteDialog(compositions(selected));
    }

    /** Deletes the files, then their rows; the work runs on with the player, the screen left or not. */
    public void onDeleteCompositionsDialogConfirmed(List<gi.Composition> compositions) {
        running++;
        var delete = repository.deleteCompositions(compositions).flatMap(deleted -> library.sync.SyncRequestMapper.syncDeleted(playQueue.player, deleted)).subscribeOn(repository.ioScheduler).cache();
        delete.subscribe(deleted -> { }, error -> { }, playQueue.player.pending);
        subscribeSingle(delete, deleted -> {
            closeSelectionMode();
            getViewState().showDeleteCompositionMessage(deleted);
            return settled();
        }, error -> {
            getViewState().showDeleteCompositionError(error);
            return settled();
        });
    }

    /** A Delete or Hide is done: when none is left at work and the folder is gone or Back was pressed, its parent's screen shows. */
    private Object settled() {
        if (--running == 0 && folderId != null && (backPressed || folderPath(folderId) == null)) {
            getViewState().goBackToParentFolderScreen();
        }
        return null;
    }

    private String folderPath(long id) {
        return folders().getFullFolderPath(id);
    }

    public void onCutSelectedClicked() {
        moveList.clear();
        moveList.addAll(compositions(selected));
        closeSelectionMode();
        getViewState().showMoveFileMenu(true);
    }

    /** Moves the cut compositions here; a name taken here gets a free one. */
    public void onPasteClicked() {
        if (folderId != null) {
            paste(folderPath(folderId));
        }
    }

    public void onPasteInNewFolderClicked() {
        if (folderId != null) {
            getViewState().showInputNewFolderNameDialog();
        }
    }

    /** Moves the cut compositions into a new folder of this name here. */
    public void onNewFileNameForPasteEntered(String name) {
        paste(folderPath(folderId) + "/" + name);
    }

    private void paste(String path) {
        List<gi.Composition> list = new ArrayList<>(moveList);
        getViewState().showProgressDialog();
        subscribeSingle(repository.moveFiles(list, path).subscribeOn(repository.ioScheduler), missing -> {
            moveList.removeAll(list);
            getViewState().hideProgressDialog();
            getViewState().updateMoveFilesList();
            return null;
        }, error -> {
            getViewState().hideProgressDialog();
            return showError(error);
        });
    }

    public void onRenameFolderClicked() {
        if (folderId != null && folderPath(folderId) != null) {
            getViewState().showInputFolderNameDialog(new TimedEntry(0, 0, folderPath(folderId), true));
        }
    }

    /**
     * Renames the shown folder on the storage (the media store moves the files it has, as Cut/Paste does; the rest
     * follow) and in the library, and tells the sync the keys that changed (the old ones dropped, the new ones present; a file
     * the sync has yet to download moves by its key and is told under its new one, so the download lands under the new name).
     */
    public void onNewFolderNameEntered(String name) {
        List<files.FileId> from = new ArrayList<>(), to = new ArrayList<>();
        io.reactivex.rxjava3.subjects.CompletableSubject ended = io.reactivex.rxjava3.subjects.CompletableSubject.create();
        Completable rename = renames.andThen(Completable.fromAction(() -> {
            synchronized (repository.libraryStore) { // after a download at work, before the next one, which follows its key's move (LibraryRepositoryImpl.exportToUri)
                File folder = new File(folderPath(folderId)), renamed = new File(folder.getParentFile(), name);
                if (renamed.exists()) {
                    throw new IllegalStateException("can not rename " + folder);
                }
                paths.ContentPathResolver resolver = repository.mediaScanner.repository.resolver;
                resolver.observing = false; // the store's changes are the app's own
                try {
                    for (java.util.Map.Entry<Long, String> file : dao().getFilesUnder(folder.getPath()).entrySet()) {
                        File source = new File(file.getValue()), target = new File(renamed, folder.toPath().relativize(source.toPath()).toString());
                        Long audioId = dao().getAudioId(file.getKey());
                        if (audioId != null) {
                            repository.storageFiles.mediaManager.addAll(java.util.Collections.singletonList(new mediastore.MediaEntry(
                                    new mediastore.MediaRef(target.getName(), file.getKey(), audioId), target.getPath())));
                        } else { // not on the phone yet: its key moves (as in RequiredFilesRepository.moveFiles), so its download lands here
                            keyMoved(source.getPath(), target.getPath(), file.getKey());
                            to.add(new files.FileId(target.getName(), target.getParent())); // a running sync stops and plans it anew
                            continue;
                        }
                        from.add(new files.FileId(source.getName(), source.getParent()));
                        to.add(new files.FileId(target.getName(), target.getParent()));
                    }
                    try (java.util.stream.Stream<java.nio.file.Path> rest = java.nio.file.Files.walk(folder.toPath())) { // deepest first
                        for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) rest.sorted(java.util.Comparator.reverseOrder())::iterator) {
                            java.nio.file.Path target = renamed.toPath().resolve(folder.toPath().relativize(path));
                            if (java.nio.file.Files.isDirectory(path)) {
                                java.nio.file.Files.delete(path);
                            } else {
                                Long audioId = resolver.findAudioId(path.getFileName().toString(), paths.ContentPathResolver.toRelativePath(path.getParent().toString()));
                                if (audioId != null) { // a hidden folder's file: the store moves it too; the sync moves its key (a key change record)
                                    repository.storageFiles.mediaManager.addAll(java.util.Collections.singletonList(new mediastore.MediaEntry(
                                            new mediastore.MediaRef(target.getFileName().toString(), 0, audioId), target.toString())));
                                    keyMoved(path.toString(), target.toString(), null);
                                } else {
                                    java.nio.file.Files.createDirectories(target.getParent());
                                    java.nio.file.Files.move(path, target);
                                }
                            }
                        }
                    }
                } finally {
                    resolver.resumeObserving();
                }
                dao().update("UPDATE folders SET name = ? WHERE id = ?", name, folderId);
                app.data.folders.IgnoredFoldersDao hidden = repository.ignoredFolders();
                for (String path : hidden.getPaths()) { // a hidden folder below stays hidden under the new name
                    if (path.startsWith(folder.getPath() + "/")) {
                        hidden.addFolder(renamed.getPath() + path.substring(folder.getPath().length()));
                        hidden.delete(path);
                    }
                }
            }
        }).andThen(Completable.defer(() -> Completable.wrap(app.sync.SyncEngine.dropKeys(syncEngine, from))))
                .andThen(Completable.defer(() -> Completable.wrap(app.sync.SyncEngine.removeKeys(syncEngine, to)))).subscribeOn(repository.ioScheduler)).doFinally(ended::onComplete).cache();
        renames = ended;
        rename.subscribe(() -> { }, error -> { }, playQueue.player.pending); // as a Delete: it runs on, the screen left or not
        subscribeCompletable(fv.a_2.wrapSource(rename), this::showError);
    }

    /** Ends when the last Rename asked has ended: the next one starts then, so they run in the order asked. */
    private static Completable renames = Completable.complete();

    /**
     * Tells the sync that a file's key moved (a key change record, as RequiredFilesRepository.moveFiles leaves), chained to
     * the record that gave the entry its key (its key time); the row, if any, gets the record's time as its key time, as
     * LibraryDao.moveEntry stamps it.
     */
    private void keyMoved(String from, String to, Long id) {
        long time = System.currentTimeMillis();
        injection.AppComponentFactory.component.fileSyncDatabaseProvider.get().fileSyncDao().sql.update("INSERT OR REPLACE INTO key_change_records"
                + " (keyFrom, keyTo, time, previousRecordTime) VALUES (?, ?, ?, (SELECT MAX(time) FROM key_change_records WHERE keyTo = ?))", from, to, time, from);
        if (id != null) {
            dao().update("UPDATE compositions SET pathModifyTime = ? WHERE id = ?", time, id);
        }
    }

    public void onHideFolderClicked() {
        if (folderId == null || folderPath(folderId) == null) {
            return;
        }
        app.composition.IgnoredFolder folder = new app.composition.IgnoredFolder(System.currentTimeMillis(), folderPath(folderId));
        running++;
        subscribeSingle(Single.wrap(repository.insertIgnoredFolder(folder)).flatMap(id -> Single.wrap(repository.deleteCompositionsUnder(folder.path))),
                count -> {
                    getViewState().showAddedIgnoredFolderMessage(folder);
                    return settled();
                }, error -> {
                    showError(error);
                    return settled();
                });
    }

    /** A row of the list: a folder or a composition. */
    public static final class FolderRow implements library.CompositionItem {
        public final Object item;
        public final boolean selected;

        public FolderRow(Object item, boolean selected) {
            this.item = item;
            this.selected = selected;
        }

        @Override
        public Long getMediaStoreId() {
            return item instanceof gi.Composition composition ? composition.storageId : null;
        }

        @Override
        public String toString() {
            return item instanceof FoldersStore.Folder folder ? folder.name + "/" : String.valueOf(((gi.Composition) item).title);
        }
    }
}
