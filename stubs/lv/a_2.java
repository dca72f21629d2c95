// Stand-in for RxJava 3's internal Functions (minified lv.a_2: a = identity, c = empty action,
// d = empty consumer, e = on-error-missing consumer, f = always-true predicate).
package lv;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function8;
import io.reactivex.rxjava3.functions.Predicate;

public final class a_2 {
    public static final l_2 a = new l_2();
    public static final h_2 c = new h_2();
    public static final i_2 d = new i_2();
    public static final Callbacks.ErrorConsumer e = new Callbacks.ErrorConsumer();
    public static final o_2 f = new o_2();

    private a_2() {
    }

    /** Adapts an eight-argument combiner to the Object[] form. */
    public static final class e_2<R> implements Function<Object[], R> {
        private final Function8<Object, Object, Object, Object, Object, Object, Object, Object, R> f;

        public e_2(Function8 f) {
            this.f = f;
        }

        @Override
        public R apply(Object[] a) throws Throwable {
            if (a.length != 8) {
                throw new IllegalArgumentException("Array of size 8 expected but got " + a.length);
            }
            return f.apply(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7]);
        }
    }

    public static final class h_2 implements Action {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

    public static final class i_2 implements Consumer<Object> {
        @Override
        public void accept(Object v) {
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    public static final class l_2 implements Function<Object, Object> {
        @Override
        public Object apply(Object v) {
            return v;
        }

        @Override
        public String toString() {
            return "IdentityFunction";
        }
    }

    public static final class o_2 implements Predicate<Object> {
        @Override
        public boolean test(Object v) {
            return true;
        }
    }
}
