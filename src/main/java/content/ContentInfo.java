package content;

import kotlin.jvm.functions.Function0;

/** A presenter factory that a screen hands to its Moxy delegate: invoke builds one with get. */
public interface ContentInfo<T> extends Function0<T> {
    T get();

    @Override
    default T invoke() {
        return get();
    }
}
