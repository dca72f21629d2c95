// Stand-in for a library worker (tool-renamed workers.Worker); only its Completion callback
// (a memory.Callback) is used.
package workers;

public final class Worker {
    private Worker() {
    }

    public interface Completion extends memory.Callback {
    }
}
