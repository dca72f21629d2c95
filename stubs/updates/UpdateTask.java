// Stand-in for a library task (tool-renamed updates.UpdateTask) that media.source.SwitchRunnable
// runs before completing its callback.
package updates;

public interface UpdateTask {
    void run() throws Exception;
}
