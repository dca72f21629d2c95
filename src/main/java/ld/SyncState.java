package ld;

/** The sync state of one file: the task the engine runs on it and that task's progress (null before it starts). */
public final class SyncState {
    public final SyncAction action;
    public final ed.c_2 progress;

    public SyncState(SyncAction action, ed.c_2 progress) {
        this.action = action;
        this.progress = progress;
    }
}
