package tasks;

/** What one step of a sync run found: a task it ran, one it ran that failed and is blocked now, or none left. */
public enum TaskConstants {
    TASK_FOUND, TASK_BLOCKED, NO_TASK_FOUND
}
