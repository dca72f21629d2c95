// Stand-in for Play services' tasks TaskCompletionSource (minified ls.f_2).
package ls;

public final class f_2<T> {
    private final t_2<T> task = new t_2<>();

    public t_2<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        if (!task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Play services rejects a null exception with NullPointerException; this stub completes the
     * task as successful.
     */
    public void setException(Exception exception) {
        if (!task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
