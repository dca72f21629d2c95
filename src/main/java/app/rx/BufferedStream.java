/*
 * Merges the given flow with an internal subject that callers can push into. It runs the result
 * through a connectable r_2 wrapper and n_2, then pairs it with an ErrorHandlerAdapter bound to
 * this object. That adapter's test compares each value against the items list kept here, by
 * reference.
 */
package app.rx;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import pv.n_2;
import pv.r_2;

public final class BufferedStream<T> {

    public final ArrayList items;

    public final dw.b_2<T> subject;

    public final pv.e_2 stream;

    public BufferedStream(fv.e_2 flow, ArrayList items) {
        this.items = items;
        this.subject = new dw.b_2<>();

        wy.a_2[] sources = { flow, subject };
        fv.e_2 merged = new pv.g_2<>(sources).c(lv.a_2.a, 2, fv.e_2.l);

        lv.b_2.a("bufferSize", 1);
        r_2.f_2 bufferFactory = new r_2.f_2<>();
        int defaultSize = r_2.q;
        // The same AtomicReference is given to both the connection source and the connectable, so
        // the two share it.
        AtomicReference reference = new AtomicReference<>();
        r_2.g_2 connectionSource = new r_2.g_2<>(reference, bufferFactory);
        r_2 connectable = new r_2<>(connectionSource, merged, reference, bufferFactory);
        n_2 shared = new n_2<>(connectable);
        ErrorHandlerAdapter errorHandlerAdapter = new ErrorHandlerAdapter(this);
        this.stream = new pv.e_2<>(shared, errorHandlerAdapter);
    }

}
