package app.sync;

import app.storage.StorageInfo;
import backend.SnapshotBackend;
import java.util.concurrent.ConcurrentHashMap;
import sync.IndentingLogger;

/**
 * The task side of the sync executor: the stored task queue, the runs now going (task -> its
 * RunningTask, published on each change) and the log of each run.
 */
public abstract class TaskRunner<K, T, I> extends TransferManager<K, T, I> {
    /** The storages as the task steps look them up. */
    public interface StorageRegistry {
        StorageInfo resolveStorage(long storageId);

        SnapshotBackend storageFor(long storageId);
    }

    public static final class RunningTask<R> extends Transfer {
        public final sv.p0_2 progress;

        public RunningTask(sv.p0_2 result, sv.p0_2 progress) {
            super(result);
            this.progress = progress;
        }
    }

    public final IndentingLogger logger;
    public final SyncTaskStore<?> taskQueue;
    public final ConcurrentHashMap<Object, Object> runningTasks = new ConcurrentHashMap<>();
    public final fw.b_2<ConcurrentHashMap<Object, Object>> runningTasksSubject = fw.b_2.D(runningTasks);
    public final StorageRegistry storageRegistry;
    public final LocalFiles fileOperations;

    protected TaskRunner(Storages storages, Lister lister, LocalFiles localFiles, IndentingLogger logger, SyncTaskStore<?> taskQueue) {
        super(storages, lister, localFiles);
        this.logger = logger;
        this.taskQueue = taskQueue;
        this.fileOperations = localFiles;
        this.storageRegistry = new StorageRegistry() {
            @Override
            public StorageInfo resolveStorage(long storageId) {
                return storages.storageFor(storageId);
            }

            @Override
            public SnapshotBackend storageFor(long storageId) {
                return storages.sourceFor(storageId);
            }
        };
    }
}
