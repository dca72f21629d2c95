package app.rx;

public final class UncaughtErrorReporter implements jv.g_2 {

    @Override public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        // hv.g_2 errors are dropped, and all others go to the current thread's handler.
        if (throwable instanceof hv.g_2) { return; }
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
            throwable);
    }

}
