/*
 * Runnable that delivers a result to a MergeLogs callback.
 */
package app.tasks;

import requests.MergeLogs;

import jvm.ObjectRef;

public final class NotifyResultTask implements Runnable {

        public final MergeLogs callback;
        public final ObjectRef result;

        public NotifyResultTask(MergeLogs callback, ObjectRef result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public final void run() {
            // The value is read when run executes, so a write to the ref made before then is the
            // one delivered.
            callback.deliver(result.value);
        }
    }
