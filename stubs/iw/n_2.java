// Stand-in for kotlin's synchronized Lazy (minified iw.n_2, ctor(initializer), getValue); hands on to
// kotlin.LazyKt.lazy.
package iw;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class n_2<T> implements Lazy<T>, java.io.Serializable {
    private final Lazy<T> lazy;

    public n_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
