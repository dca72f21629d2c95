package app.keys;

import app.database.SyncTaskDatabase;

/** Maps a change of the task tables (kind 1: the number of runnable tasks) to whether work is pending. */
public final class TaskChangeMapper implements jv.j<Object, Object> {
    public final int kind;
    public final SyncTaskDatabase database;

    public TaskChangeMapper(int kind, SyncTaskDatabase database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public Object apply(Object change) {
        return ((Number) change).intValue() > 0;
    }
}
