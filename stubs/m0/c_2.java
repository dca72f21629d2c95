// Stand-in for Compose foundation's PagerState (minified m0.c_2): the current page and its offset
// fraction; I = the state holding the page count provider (Function0 of Int); J = its Saver
// (current page and offset fraction).
package m0;

import java.util.Arrays;
import java.util.List;

public class c_2 implements pager.PagerState {
    public static final r1.t_2 J = new r1.t_2(s -> Arrays.asList(((c_2) s).getCurrentPage(),
            ((c_2) s).getCurrentPageOffsetFraction()), saved -> {
                List<?> l = (List<?>) saved;
                return new c_2((Integer) l.get(0), (Float) l.get(1), () -> 0);
            });

    public final g1.b2_2 I;
    private final g1.b2_2 currentPage;
    private final g1.b2_2 offsetFraction;

    public c_2(int currentPage, float offsetFraction, ww.a_2 pageCount) {
        this.I = g1.m4_2.g(pageCount);
        this.currentPage = g1.m4_2.g(currentPage);
        this.offsetFraction = g1.m4_2.g(offsetFraction);
    }

    public int getPageCount() {
        return ((Number) ((ww.a_2) I.getValue()).a()).intValue();
    }

    public int getCurrentPage() {
        return (Integer) currentPage.getValue();
    }

    public float getCurrentPageOffsetFraction() {
        return (Float) offsetFraction.getValue();
    }

    /** scrollToPage */
    public void scrollToPage(int page, float pageOffsetFraction) {
        int count = getPageCount();
        currentPage.setValue(Math.max(0, Math.min(page, Math.max(0, count - 1))));
        offsetFraction.setValue(pageOffsetFraction);
    }
}
