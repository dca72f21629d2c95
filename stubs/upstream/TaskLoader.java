// Stand-in for Media3's Loader (tool-renamed upstream.TaskLoader): runs one load at a time on its
// ReleasableExecutor; Task = LoadTask (cancel), ReleaseTask runs the ReleaseCallback on that thread.
package upstream;

import executors.ReleasableExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Runs each load as a FutureTask on the executor and tracks the newest in currentTask; unlike
 * Media3's Loader, starting while a load runs is not refused.
 */
public final class TaskLoader {
    public final ReleasableExecutor executor;
    public volatile Task<Object> currentTask;

    public TaskLoader(ReleasableExecutor executor) {
        this.executor = executor;
    }

    public boolean isLoading() {
        return currentTask != null;
    }

    public void startLoading(Callable<Object> load) {
        Task<Object> task = new Task<>(this, load);
        currentTask = task;
        executor.execute(task);
    }

    public static final class Task<T> extends FutureTask<T> {
        private final TaskLoader loader;

        public Task(TaskLoader loader, Callable<T> load) {
            super(load);
            this.loader = loader;
        }

        @Override
        protected void done() {
            if (loader.currentTask == this) {
                loader.currentTask = null;
            }
        }
    }

    public interface ReleaseCallback {
        void onLoaderReleased();
    }

    public static final class ReleaseTask implements Runnable {
        private final ReleaseCallback callback;

        public ReleaseTask(ReleaseCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onLoaderReleased();
        }
    }
}
