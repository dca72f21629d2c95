// Stand-in for a library completion callback (tool-renamed memory.Callback) that the merged
// lambda class media.source.SwitchRunnable completes after running an update task.
package memory;

public interface Callback {
    void complete();
}
