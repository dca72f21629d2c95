// Stand-in for Play services' OnCompleteListener under the tool-invented name
// gmstasks.TaskCompletionCallback: told when a task (ls.t_2) completes, successfully or not.
package gmstasks;

public interface TaskCompletionCallback {
    void onTaskComplete(ls.t_2 task);
}
