// Stand-in for Kotlin's Function1 under its tool-renamed name ww.Function1; a ww.l_2 whose b is invoke.
package ww;

public interface Function1<P1, R> extends l_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R b(P1 p1) {
        return invoke(p1);
    }
}
