// Stand-in for Media3's ReleasableExecutor (tool-renamed executors.ReleasableExecutor): an executor
// with the action that releases it (shutdownAction applied to delegate).
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class ReleasableExecutor implements Executor {
    public final ExecutorService delegate;
    public final Consumer<ExecutorService> shutdownAction;

    public ReleasableExecutor(ExecutorService delegate, Consumer<ExecutorService> shutdownAction) {
        this.delegate = delegate;
        this.shutdownAction = shutdownAction;
    }

    /** One loading thread, shut down (after its queued work) on release. */
    public static ReleasableExecutor singleThread(String name) {
        return new ReleasableExecutor(Executors.newSingleThreadExecutor(r -> new Thread(r, name)), ExecutorService::shutdown);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
