// Stand-in for Kotlin's Function2 under the tool-renamed name functions.Callback2 (invoke = call); a ww.p_2.
package functions;

import ww.p_2;

public interface Callback2<P1, P2, R> extends p_2<P1, P2, R> {
    R call(P1 p1, P2 p2);

    @Override
    default R m(P1 p1, P2 p2) {
        return call(p1, p2);
    }
}
