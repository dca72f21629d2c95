/*
 * Runnable that reports a failure: when run, it wraps the stored exception's message in a
 * RequestError and delivers that to the MergeLogs callback.
 */
package app.tasks;

import requests.MergeLogs;

import errors.RequestError;

public final class NotifyErrorTask implements Runnable {

        public final MergeLogs callback;
        public final Exception exception;

        public NotifyErrorTask(MergeLogs callback,
                               Exception exception) {
            this.callback = callback;
            this.exception = exception;
        }

        @Override
        public final void run() {
            // Throwable.getMessage can return null, and that null is passed on unchanged.
            callback.deliver(new RequestError(exception.getMessage()));
        }
    }
