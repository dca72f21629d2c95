// Stand-in for kotlinx.coroutines.DisposableHandle (minified nx.w0_2, b = dispose); one type with the real one.
package nx;

import kotlinx.coroutines.DisposableHandle;

public interface w0_2 extends DisposableHandle {
    void b();

    @Override
    default void dispose() {
        b();
    }
}
