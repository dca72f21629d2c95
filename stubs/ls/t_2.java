// Stand-in for Play services' tasks Task (minified ls.t_2): the outcome of one call, completed once
// by its TaskCompletionSource (ls.f_2).
package ls;

public final class t_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Play services throws RuntimeExecutionException here instead of
            // IllegalStateException, also with the failure as its cause.
            throw new IllegalStateException("The task failed", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    synchronized boolean complete(T result, Exception exception) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        notifyAll();
        return true;
    }
}
