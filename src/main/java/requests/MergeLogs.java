package requests;

/**
 * The caller's callback of a request: it receives the outcome, a result or a failure, on the
 * caller's executor.
 */
public interface MergeLogs {
    void deliver(Object outcome);
}
