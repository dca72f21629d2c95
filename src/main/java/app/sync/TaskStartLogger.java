package app.sync;

import app.cache.IdKey;
import sync.TaskLabels;

/** Writes "Task started" for its key when the task's run is subscribed. */
public final class TaskStartLogger<T> implements jv.g_2<Object> {
    public final TaskRunner<?, ?, ?> context;
    public final IdKey<?> key;

    public TaskStartLogger(TaskRunner<?, ?, ?> context, IdKey<?> key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public void accept(Object disposable) {
        if (context.logger.sink.isEnabled()) {
            context.logger.logLine("Task started: " + TaskLabels.label(key));
        }
    }
}
