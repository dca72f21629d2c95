// Stand-in for Kotlin's Function2 under its tool-renamed name ww.Function2; a ww.p_2 whose m is invoke.
package ww;

public interface Function2<P1, P2, R> extends p_2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R m(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
