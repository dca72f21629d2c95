// Stand-in for Kotlin's Function3 under the tool-renamed name functions.TriFunction; a ww.q_2 whose f is invoke.
package functions;

import ww.q_2;

public interface TriFunction<P1, P2, P3, R> extends q_2<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R f(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
