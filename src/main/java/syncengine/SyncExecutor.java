package syncengine;

import app.storage.StorageInfo;
import app.sync.SyncItem;
import app.sync.TransferManager;
import files.FileId;
import files.FileRecord;
import app.sync.TaskRunner;
import tasks.TaskConstants;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function2;
import transfer.DeleteLocalFileTask;
import transfer.MoveLocalFileTask;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;
import timing.TimedJob;
import transfer.DownloadFileTask;

/**
 * The sync cache of the graph: the connected storages and their backends (through StorageSync),
 * the task store (the local records source), the library (through the download controller) and
 * the run log.
 */
public final class SyncExecutor<K, V extends model.CatalogItem, I> extends app.sync.SyncCache<K, V, I> {
    public final SyncCalculator<K, V, I> syncCalculator;
    public final syncsources.LocalRecordsSource<K> localRecordsSource;
    public final syncsources.StorageSync<K, V, I> storageSync;
    public final syncrepo.DownloadController downloadController;
    public final syncsources.FileMetadataSource fileMetadataSource;
    public final SyncErrorMapper syncErrorMapper;
    public final app.sync.RecordSource<K> recordSource;
    public final fv.p_2 ioScheduler;
    private final java.util.concurrent.atomic.AtomicBoolean merging = new java.util.concurrent.atomic.AtomicBoolean();
    private static final Throwable MERGE_RUNNING = new Throwable("merge running");

    public SyncExecutor(SyncCalculator<K, V, I> syncCalculator, syncsources.LocalRecordsSource<K> localRecordsSource, syncsources.StorageSync<K, V, I> storageSync, syncrepo.DownloadController downloadController, syncsources.FileMetadataSource fileMetadataSource, SyncErrorMapper syncErrorMapper, app.sync.RecordSource<K> recordSource, fv.p_2 ioScheduler, sync.IndentingLogger logger) {
        super(fileMetadataSource, storageSync.storageDeps::getStorage, (taskKey, settings) -> (K) syncrepo.DownloadController.libraryKey(taskKey, settings.folder),
                new Storages(storageSync, ioScheduler), key -> localRecord(downloadController, key),
                new LocalFiles(downloadController), logger, localRecordsSource);
        this.syncCalculator = syncCalculator;
        this.localRecordsSource = localRecordsSource;
        this.storageSync = storageSync;
        this.downloadController = downloadController;
        this.fileMetadataSource = fileMetadataSource;
        this.syncErrorMapper = syncErrorMapper;
        this.recordSource = recordSource;
        this.ioScheduler = ioScheduler;
    }

    /** The storages as StorageSync reads them; each storage's backend comes from its type's codec. */
    static final class Storages implements TransferManager.Storages {
        final syncsources.StorageSync<?, ?, ?> storageSync;
        final fv.p_2 ioScheduler;

        Storages(syncsources.StorageSync<?, ?, ?> storageSync, fv.p_2 ioScheduler) {
            this.storageSync = storageSync;
            this.ioScheduler = ioScheduler;
        }

        @Override
        public StorageInfo storageFor(long storageId) {
            return storageSync.storageDeps.getStorage(storageId);
        }

        @Override
        public backend.SnapshotBackend sourceFor(long storageId) {
            return storageSync.backendFor(storageFor(storageId));
        }

        @Override
        public tv.t_2<List<StorageInfo>> loadSources() {
            // through storages(), so that the engine's state shows the storages read
            return new tv.t_2<>(Single.wrap(storageSync.storages()).map(items -> {
                List<StorageInfo> enabled = new ArrayList<>();
                for (SyncItem item : items) {
                    if (item.isEnabled()) {
                        enabled.add(item.info);
                    }
                }
                return enabled;
            }), ioScheduler);
        }
    }

    /** Moves and deletes of local files: the media store item of the file and its library entry follow the key. */
    static final class LocalFiles implements TransferManager.LocalFiles {
        final syncrepo.DownloadController library;

        LocalFiles(syncrepo.DownloadController library) {
            this.library = library;
        }

        private Long compositionAt(FileId key) {
            return library.libraryRepository.findCompositionId(key.getFolder(), key.getFileName());
        }

        @Override
        public fv.a_2 move(Object keyFrom, Object keyTo, long keyModifyTime, StorageInfo storage) {
            return fv.a_2.wrapSource(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
                FileId from = syncrepo.DownloadController.libraryKey(keyFrom, storage.folder);
                FileId to = syncrepo.DownloadController.libraryKey(keyTo, storage.folder);
                Long id = compositionAt(from);
                if (id == null) {
                    id = compositionAt(to); // the merge (applyLocal) moved the row with the key already; the file follows here
                }
                if (id != null) {
                    library.libraryRepository.insertEntry(id, from.getFileName(), from.getFolder(), to.getFileName(), to.getFolder(), keyModifyTime);
                }
            }));
        }

        @Override
        public fv.a_2 deleteFile(Object key, StorageInfo storage) {
            return fv.a_2.wrapSource(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
                Long id = compositionAt(syncrepo.DownloadController.libraryKey(key, storage.folder));
                if (id != null) {
                    library.libraryRepository.deleteComposition(id);
                }
            }));
        }
    }

    /** The composition whose file a task moves: the task's key below its storage's local folder. */
    @Override
    public Object itemIdFor(transfer.FileTask<?> task) {
        StorageInfo storage = storages.storageFor(task.getStorageId());
        FileId key = syncrepo.DownloadController.libraryKey(task.getKey(), storage == null ? null : storage.folder);
        return downloadController.libraryRepository.findCompositionId(key.getFolder(), key.getFileName());
    }

    /** The record of a library entry (its composition id) whose file the library holds. */
    static qv.p_2 localRecord(syncrepo.DownloadController library, Object compositionId) {
        return new qv.p_2<>(Maybe.fromCallable(() -> library.libraryRepository.getCompositionKey((Long) compositionId)),
                fileId -> new FileRecord((FileId) fileId, null));
    }

    @Override
    public fv.a_2 initialize() {
        return fv.a_2.wrapSource(storageSync.storages().ignoreElement());
    }

    @Override
    public qv.v_2 connectors() {
        return new qv.v_2<>(storageSync.storages().toMaybe(), Maybe.empty());
    }

    @Override
    public fv.q_2 download(DownloadFileTask task, TimedJob job) {
        StorageInfo storage = storages.storageFor(task.storageId);
        return storages.sourceFor(task.storageId).createWriteSource(task.key, storage, new quality.ExportOptions(0, task.fileModifyTime), null, job);
    }

    @Override
    public fv.g_2 fetch(StorageInfo storage, Object key) {
        return fv.g_2.wrapSource(Maybe.fromCallable(() -> syncrepo.DownloadController.storageKey(
                        downloadController.libraryRepository.getCompositionKey((Long) key).path, storage.folder))
                .flatMapSingle(fileId -> storages.sourceFor(storage.id)
                        .createWriteSource(fileId, storage, null, null, new TimedJob<>(new model.Progress(0)))
                        .map(written -> new FileRecord(fileId, null))));
    }

    /**
     * For each enabled storage in turn: reads its merge inputs (CatalogLoader), merges them
     * (CatalogMergeTask) and writes the result: local changes, the snapshot, the pending item
     * updates, then the task lists (the task store's syncStorage).
     */
    @Override
    public fv.a_2 prepare() {
        SyncCalculator<Object, model.CatalogItem, Object> calculator = (SyncCalculator) syncCalculator;
        app.sync.CatalogLoader<K, V, I> loader = new app.sync.CatalogLoader<>(storages, downloadController::readLocalCatalog,
                syncCalculator.itemUpdater::scan, downloadController.remoteStorageSource.fileSyncDao::getTaskState);
        app.sync.CatalogMergeTask merge = new app.sync.CatalogMergeTask(calculator);
        Function local = new app.sync.LocalFetchFunction(calculator);
        Function remote = new app.sync.RemoteFetchFunction(calculator);
        Function pending = new app.sync.ExtraFetchFunction(calculator);
        Function lists = new app.sync.TaskPrepareFunction(calculator);
        io.reactivex.rxjava3.core.Completable merges = Single.wrap(storages.loadSources())
                .flatMapObservable(Observable::fromIterable)
                .concatMapCompletable(storage -> loader.load(storage)
                        .map(ctx -> merge.apply(ctx))
                        .flatMap(local).flatMap(remote).flatMap(pending).flatMap(lists)
                        .ignoreElement().andThen(storageSync.updateSpaceUsage(storage)));
        // One merge at a time (a sync run and a restart may both merge): the later one reads the
        // tasks and the snapshot the earlier one wrote, so it queues no task twice.
        return fv.a_2.wrapSource(io.reactivex.rxjava3.core.Completable.defer(() -> merging.compareAndSet(false, true)
                        ? merges.doFinally(() -> merging.set(false)) : io.reactivex.rxjava3.core.Completable.error(MERGE_RUNNING))
                .retryWhen(errors -> errors.flatMap(e -> e == MERGE_RUNNING
                        ? io.reactivex.rxjava3.core.Flowable.timer(50, java.util.concurrent.TimeUnit.MILLISECONDS)
                        : io.reactivex.rxjava3.core.Flowable.error(e))));
    }

    /**
     * Runs the oldest stored task, looked for kind by kind (remote moves and deletes, local moves
     * and deletes, downloads, uploads); NO_TASK_FOUND when the store holds none. A failure the
     * classifier names blocks the task (TaskErrorHandler); any other ends the run.
     */
    @Override
    public fv.q_2<TaskConstants> runNextTask() {
        app.sync.SyncErrorMapper classifier = (app.sync.SyncErrorMapper) syncErrorMapper;
        app.sync.SyncTaskStore<K> store = localRecordsSource;
        TaskRunner<Object, Object, Object> runner = (TaskRunner) this;
        Maybe<Object> next = Maybe.concatArray(
                run(store.observeMoveRemoteTasks(), runner, new app.sync.TaskResultCombiner(this), classifier::classifyRead),
                run(store.observeDeleteRemoteTasks(), runner, new app.sync.RangeFunction(0, this), classifier::classifyRead),
                run(store.observeMoveLocalFileTasks(), runner, (Function2) (t, job) -> {
                    MoveLocalFileTask<?> task = (MoveLocalFileTask<?>) t;
                    return fileOperations.move(task.getKeyFrom(), task.getKeyTo(), task.getKeyModifyTime(), storages.storageFor(task.getStorageId()));
                }, classifier::classifyWrite),
                run(store.observeDeleteLocalTasks(), runner, (Function2) (t, job) -> {
                    DeleteLocalFileTask<?> task = (DeleteLocalFileTask<?>) t;
                    return fileOperations.deleteFile(task.getKey(), storages.storageFor(task.getStorageId()));
                }, classifier::classifyWrite),
                run(store.observeDownloadTasks(), runner, new app.sync.TaskDispatch(2, this, TransferManager.class, "download",
                        "download(Ltransfer/DownloadFileTask;Ltiming/TimedJob;)Lfv/q_2;", 0), classifier::classifyWrite),
                run(store.observeUploadTasks(), runner, new app.sync.SearchFunction(0, this), classifier::classifyRead)).firstElement();
        return fv.q_2.wrapSource(next.map(found -> found == model.TaskSkipped.INSTANCE ? TaskConstants.TASK_BLOCKED : TaskConstants.TASK_FOUND)
                .switchIfEmpty(Single.fromCallable((java.util.concurrent.Callable<TaskConstants>) (java.util.concurrent.Callable) new app.sync.NoTaskCall())));
    }

    /** The next task of one kind run through a TaskExecutor; a step that gives a Completable gives the task's result on completion. */
    private static Maybe<Object> run(fv.g_2<?> nextTask, TaskRunner<Object, Object, Object> runner, Function2 step,
            ww.l_2<Throwable, app.cache.CacheMode> errorMapper) {
        ww.p_2<Object, TimedJob<model.Progress>, fv.q_2<Object>> single = (task, job) -> {
            Object result = step.invoke(task, job);
            return result instanceof SingleSource ? fv.q_2.wrapSource((SingleSource<Object>) result)
                    : fv.a_2.wrapSource((CompletableSource) result).q(task);
        };
        app.sync.TaskExecutor<Object, Object> executor = new app.sync.TaskExecutor<>(runner, single, errorMapper);
        return Maybe.wrap((fv.g_2<Object>) nextTask).flatMapSingle(task -> Single.wrap((SingleSource<Object>) executor.apply(task)));
    }
}
