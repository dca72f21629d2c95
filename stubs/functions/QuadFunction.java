// Stand-in for Kotlin's Function4 under the tool-renamed name functions.QuadFunction; a ww.r_2 whose i is invoke.
package functions;

import ww.r_2;

public interface QuadFunction<P1, P2, P3, P4, R> extends r_2<P1, P2, P3, P4, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R i(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }
}
