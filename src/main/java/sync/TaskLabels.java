package sync;

import app.cache.IdKey;

/** The text a task gets in the sync log: its kind and id, then its own description. */
public final class TaskLabels {
    private TaskLabels() {
    }

    public static String label(IdKey<?> task) {
        return task.getClass().getSimpleName() + "#" + task.getId() + " " + task;
    }
}
