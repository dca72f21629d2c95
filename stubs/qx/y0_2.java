// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (minified qx.y0_2, h = compareAndSet); one type
// with the real interface. qx.MutableStateHolder is the implementation.
package qx;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings("rawtypes")
public interface y0_2<T> extends MutableStateFlow<T> {
    /** Declared once for Flow's and SharedFlow's collect, which Java sees as two. */
    @Override
    Object collect(FlowCollector collector, Continuation continuation);

    default boolean h(T expect, T update) {
        return compareAndSet(expect, update);
    }
}
