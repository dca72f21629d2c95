/*
 * A Callable whose every call returns Boolean false; SourceStateMapper wraps it for ordinal 1.
 */
package library.sync;

import java.util.concurrent.Callable;

public final class FalseCallable implements Callable {

    @Override
    public final Object call() {
        return Boolean.valueOf(false);
    }

}
