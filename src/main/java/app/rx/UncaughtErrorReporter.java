package app.rx;

public final class UncaughtErrorReporter implements jv.g_2 {

    @Override public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        // RxJava's undeliverable errors are dropped, and all others go to the current thread's handler.
        if (throwable instanceof io.reactivex.rxjava3.exceptions.UndeliverableException) { return; }
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
            throwable);
    }

}
