/*
 * Accepts a throwable and discards it; startListening uses it as the error handler of the reset
 * step.
 */
package library.sync;

public final class NoOpErrorConsumer<T> implements jv.g_2 {

    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer<>();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
