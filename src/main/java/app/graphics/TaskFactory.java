package app.graphics;

/** Makes the sync planner's file tasks; each planner gets its own (see SyncPlannerFactory). */
public final class TaskFactory {
}
