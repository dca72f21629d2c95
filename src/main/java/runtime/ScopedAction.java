package runtime;

/** Merged launch lambdas (kind 1: move the pager in pagerState back to its first page). */
public final class ScopedAction implements functions.ContentInfo<Object> {
    private final int kind;
    private final nx.CoroutineScope scope;
    private final pager.PagerState pagerState;

    public ScopedAction(int kind, nx.CoroutineScope scope, pager.PagerState pagerState) {
        this.kind = kind;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        coroutines.Builders.launch(scope, null, null, new app.layout.PagerTask(pagerState, 0), 3);
        return iw.z_2.a;
    }
}
