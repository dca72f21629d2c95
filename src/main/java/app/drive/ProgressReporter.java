package app.drive;

import app.progress.Progress;
import app.sync.ProgressContext;

public final class ProgressReporter implements ww.p_2 {

    public final ProgressContext reporter;

    public ProgressReporter(ProgressContext reporter) {
        this.reporter = reporter;
    }

    @Override
    public final Object m(Object totalConsumed, Object totalSize) {
        long consumed = (Long) totalConsumed;
        long size = (Long) totalSize;
        Progress stat = (Progress) reporter.progress;
        stat.consumed = consumed;
        stat.total = size;
        ((fw.b_2) reporter.emitter).f(stat);
        return iw.z_2.a;
    }
}
