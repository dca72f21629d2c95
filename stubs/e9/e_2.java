// Stand-in for Room's RxRoom (minified e9.e_2): c = createObservable (re-runs the query after each
// write to one of the tables), d = createSingle. Queries run on the database's query executor.
package e9;

import java.util.NoSuchElementException;

public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> sv.h_2<T> c(a9.g0_2 database, String[] tables, ww.l_2 block) {
        return new sv.h_2<T>(emitter -> {
            Runnable query = () -> {
                if (emitter.isDisposed()) {
                    return;
                }
                try {
                    Object value = database.useConnection(true, false, block);
                    // Like Room, a query that finds nothing emits nothing.
                    if (value != null) {
                        synchronized (emitter) {
                            emitter.a((T) value);
                        }
                    }
                } catch (Throwable error) {
                    emitter.c(error);
                }
            };
            AutoCloseable observer = database.observe(tables, () -> database.runQuery(query));
            kv.b_2.i(emitter, new kv.a_2(observer::close));
            database.runQuery(query);
        });
    }

    @SuppressWarnings("unchecked")
    public static <T> tv.a_2<T> d(a9.g0_2 database, ww.l_2 block) {
        return new tv.a_2<T>(emitter -> database.runQuery(() -> {
            try {
                Object value = database.useConnection(true, false, block);
                if (value == null) {
                    emitter.c(new NoSuchElementException("Query returned an empty result set"));
                } else {
                    emitter.a((T) value);
                }
            } catch (Throwable error) {
                emitter.c(error);
            }
        }));
    }
}
