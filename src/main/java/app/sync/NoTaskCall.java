/*
 * A Callable that does nothing but return TaskConstants.NO_TASK_FOUND on each call.
 */
package app.sync;

import tasks.TaskConstants;

import java.util.concurrent.Callable;

public final class NoTaskCall implements Callable {
    @Override
    public final Object call() {
        return TaskConstants.NO_TASK_FOUND;
    }
}
