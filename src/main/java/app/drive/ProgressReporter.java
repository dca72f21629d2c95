/*
 * Receives bytes done and total as boxed Longs and writes them into the reporter's single Progress
 * object. It then pushes that same object to progressSubject through f. The instance is mutated in
 * place, so every emission carries one shared object holding the latest values.
 */
package app.drive;

import model.Progress;
import app.sync.e2_2;

public final class ProgressReporter implements ww.p_2 {

    public final e2_2 reporter;

    public ProgressReporter(e2_2 reporter) {
        this.reporter = reporter;
    }

    @Override
    public final Object m(Object totalConsumed, Object totalSize) {
        long consumed = (Long) totalConsumed;
        long size = (Long) totalSize;
        Progress stat = (Progress) reporter.progress;
        stat.bytesTransferred = consumed;
        stat.totalBytes = size;
        reporter.progressSubject.f(stat);
        return iw.z_2.a;
    }
}
