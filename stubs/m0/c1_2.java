// Stand-in for rememberPagerState's factory (minified m0.c1_2): a new PagerState on page 0 with the
// given page count provider.
package m0;

public final class c1_2 implements ww.a_2<c_2> {
    private final ww.a_2 pageCount;

    public c1_2(ww.a_2 pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public c_2 a() {
        return new c_2(0, 0f, pageCount);
    }
}
