package gmstasks;

/** Told when a Play services task (ls.t_2) completes, successfully or not. */
public interface TaskCompletionCallback {
    void onTaskComplete(ls.t_2 task);
}
