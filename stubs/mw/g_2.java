// Stand-in for kotlin.coroutines.CoroutineContext (minified mw.g_2: L = get, y = plus; a_2.a = plus of
// two contexts). A real context that is not one already is seen through a_2.View, which hands every
// operation on to it, so both kinds can be mixed freely.
package mw;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface g_2 extends CoroutineContext {
    default <E extends Element> E L(Key<E> key) {
        return get(key);
    }

    default g_2 y(CoroutineContext context) {
        return a_2.of(plus(context));
    }

    final class a_2 {
        private a_2() {
        }

        public static g_2 a(CoroutineContext left, CoroutineContext right) {
            return of(left.plus(right));
        }

        public static g_2 of(CoroutineContext context) {
            return context == null || context instanceof g_2 ? (g_2) context : new View(context);
        }

        private static final class View implements g_2 {
            private final CoroutineContext context;

            private View(CoroutineContext context) {
                this.context = context;
            }

            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other instanceof View v ? v.context : other);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof View v ? context.equals(v.context) : context.equals(o);
            }

            @Override
            public int hashCode() {
                return context.hashCode();
            }

            @Override
            public String toString() {
                return context.toString();
            }
        }
    }
}
