/*
 * When invoked, starts a PagerTask for the stored pager state in the stored coroutine scope, then
 * returns Unit without waiting for the task.
 */
package app.layout;

import nx.CoroutineScope;

public final class CoroutineLaunchAction implements functions.ContentInfo {

    public final CoroutineScope scope;
    public final pager.PagerState pagerState;

    public CoroutineLaunchAction(pager.PagerState pagerState, CoroutineScope scope) {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        PagerTask task = new PagerTask(this.pagerState, null);
        coroutines.Builders.launch(this.scope, null, null, task, 3);
        return base.Unit.INSTANCE;
    }
}
