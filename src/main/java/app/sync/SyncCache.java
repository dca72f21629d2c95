package app.sync;

import app.storage.StorageInfo;
import app.sync.core.SettingsProvider;
import app.sync.core.SyncController;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The task side of the engine as StreamController sees it: the kept sync state, the tasks now
 * running (task -> its run; TaskRunner's runningTasks), the storages' settings and the key a task stands for.
 */
public abstract class SyncCache<K, T, I> extends TaskRunner<K, T, I> {
    public interface KeyFactory<K> {
        K createKey(Object taskKey, StorageInfo settings);
    }

    public final SyncController controller;
    public final ConcurrentHashMap<Object, Object> tasks = runningTasks;
    public final SettingsProvider<K, T, I> settingsProvider;
    public final KeyFactory<K> keyFactory;

    protected SyncCache(SyncController controller, SettingsProvider<K, T, I> settingsProvider, KeyFactory<K> keyFactory,
            Storages storages, Lister lister, LocalFiles localFiles, sync.IndentingLogger logger, SyncTaskStore<?> taskQueue) {
        super(storages, lister, localFiles, logger, taskQueue);
        this.controller = controller;
        this.settingsProvider = settingsProvider;
        this.keyFactory = keyFactory;
    }

    /** Reads and merges the catalogs and stores the tasks the merge plans. */
    public abstract fv.a_2 prepare();

    /** Runs the next stored task; NO_TASK_FOUND when none is left. */
    public abstract fv.q_2<tasks.TaskConstants> runNextTask();

    /** The id of the library item a task's file stands for; null when it has none. */
    public Object itemIdFor(transfer.FileTask<?> task) {
        return null;
    }
}
