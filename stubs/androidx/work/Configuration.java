// Stand-in for WorkManager's Configuration: the executor that workers run on.
package androidx.work;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Configuration {
    private final Executor executor;

    public Configuration(Executor executor) {
        this.executor = executor;
    }

    /** The default: a small fixed pool, as WorkManager sizes it from the processor count. */
    public static Configuration createDefault() {
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        return new Configuration(Executors.newFixedThreadPool(threads));
    }

    public Executor getExecutor() {
        return executor;
    }
}
