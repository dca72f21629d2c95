package actions;

import java.util.List;
import library.sync.LibrarySyncManager;

/** Kind 1: puts the loaded compositions into the play queue and emits them. */
public final class RetryAction implements jv.j<Object, Object> {
    public final int kind;
    public final LibrarySyncManager manager;

    public RetryAction(int kind, LibrarySyncManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object apply(Object items) {
        return manager.results.replaceAll((List) items).g(fv.q_2.e(items));
    }
}
