/*
 * Hands each throwable to the sink's d method and, only when that returns false, passes it on to
 * cw.a_2.a.
 */
package library.sync;

public final class ErrorLogConsumer implements jv.g_2 {
    public final qv.c_2.a_2 sink;

    public ErrorLogConsumer(qv.c_2.a_2 sink) {
        this.sink = sink;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        qv.c_2.a_2 sink = this.sink;

        if (!sink.d(th)) {
            cw.a_2.a(th);
        }
    }

}
