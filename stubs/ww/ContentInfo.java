// Stand-in for Kotlin's Function0 under its tool-renamed name ww.ContentInfo; a ww.a_2 whose a is invoke.
package ww;

public interface ContentInfo<R> extends a_2<R> {
    @Override
    R invoke();

    @Override
    default R a() {
        return invoke();
    }
}
