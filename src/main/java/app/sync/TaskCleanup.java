package app.sync;

import app.cache.IdKey;

/** When a task's run ends, drops it from the running tasks and publishes the map again. */
public final class TaskCleanup implements jv.a_2 {
    public final TaskRunner<?, ?, ?> context;
    public final IdKey<?> key;

    public TaskCleanup(TaskRunner<?, ?, ?> context, IdKey<?> key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public void run() {
        context.runningTasks.remove(key);
        context.runningTasksSubject.f(context.runningTasks);
    }
}
