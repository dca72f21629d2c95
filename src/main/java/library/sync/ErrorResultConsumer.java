/*
 * Reads field a of each fv.k_2. A non-null value that is not yv.e_2.b_2 sends Marker.INSTANCE to
 * sink.c. A yv.e_2.b_2 sends its throwable to sink.d, falling back to cw.a_2.a when that returns
 * false. Null calls sink.a().
 */
package library.sync;

import markers.Marker;

public final class ErrorResultConsumer<T> implements jv.g_2 {
    public final qv.c_2.a_2 sink;

    public ErrorResultConsumer(qv.c_2.a_2 sink) {
        this.sink = sink;
    }

    @Override
    public final void accept(Object obj) {
        Object obj2 = ((fv.k_2) obj).a;
        qv.c_2.a_2 sink = this.sink;

        if (obj2 != null && !(obj2 instanceof yv.e_2.b_2)) {
            sink.c(Marker.INSTANCE);
            return;
        }
        if (obj2 instanceof yv.e_2.b_2) {
            Throwable th = ((yv.e_2.b_2) obj2).l;

            if (!sink.d(th)) {
                cw.a_2.a(th);
            }
            return;
        }
        sink.a();
    }

}
