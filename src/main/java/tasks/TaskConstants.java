package tasks;

/** What one step of a sync run found: a task to run, or none left. */
public enum TaskConstants {
    TASK_FOUND, NO_TASK_FOUND
}
