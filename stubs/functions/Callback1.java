// Stand-in for Kotlin's Function1 under the tool-renamed name functions.Callback1 (invoke = call); a ww.l_2.
package functions;

import ww.l_2;

public interface Callback1<P1, R> extends l_2<P1, R> {
    R call(P1 p1);

    @Override
    default R b(P1 p1) {
        return call(p1);
    }
}
