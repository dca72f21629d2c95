/*
 * Writes each reported byte count and the fixed total size into the holder's Progress, then passes
 * that same object to progressSubject.f.
 */
package app.dropbox;

import app.sync.e2_2;
import model.Progress;

public final class SizeUpdateListener implements ic.a_2.d_2 {
    public final long size;
    public final e2_2 holder;

    public SizeUpdateListener(e2_2 holder, long size) {
        this.holder = holder;
        this.size = size;
    }

    @Override
    public final void a(long currentSize) {
        // The one Progress object is changed in place on every call, not replaced.
        Progress transferProgress = (Progress) this.holder.progress;
        transferProgress.bytesTransferred = currentSize;
        transferProgress.totalBytes = this.size;
        this.holder.progressSubject.f(transferProgress);
    }
}
