package task;

/** Callbacks of a queued task. */
public interface TaskCallback {
    /** A posted step of the task; complete marks it done. */
    interface Entry {
        void complete();
    }
}
