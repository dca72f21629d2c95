package app.layout;

import kotlin.coroutines.Continuation;

/** The coroutine a launch action starts: moves the pager to the given page (page 1, the side panel, by default). */
public final class PagerTask implements ww.p_2<Object, Object, Object> {
    private final pager.PagerState pagerState;
    private final int page;

    public PagerTask(pager.PagerState pagerState, Continuation<?> completion) {
        this(pagerState, 1);
    }

    public PagerTask(pager.PagerState pagerState, int page) {
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public Object m(Object scope, Object completion) {
        pagerState.scrollToPage(page, 0f);
        return iw.z_2.a;
    }
}
