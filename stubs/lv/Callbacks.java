// Stand-in for RxJava 3's internal Functions under the tool-given name lv.Callbacks (same fields as lv.a_2).
package lv;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class Callbacks {
    public static final a_2.h_2 EMPTY_ACTION = a_2.c;
    public static final a_2.i_2 EMPTY_CONSUMER = a_2.d;
    public static final ErrorConsumer ON_ERROR = a_2.e;

    private Callbacks() {
    }

    /** The consumer for errors nobody handles: reports them to RxJavaPlugins. */
    public static class ErrorConsumer implements Consumer<Throwable> {
        @Override
        public void accept(Throwable error) throws Throwable {
            Functions.ON_ERROR_MISSING.accept(error);
        }
    }
}
