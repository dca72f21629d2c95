package app.dropbox;

import app.sync.ProgressReporter;
import app.transfer.TransferProgress;

public final class SizeUpdateListener implements ic.a_2.d_2 {
    public final long size;
    public final ProgressReporter holder;

    public SizeUpdateListener(ProgressReporter holder, long size) {
        this.holder = holder;
        this.size = size;
    }

    @Override
    public final void a(long currentSize) {
        TransferProgress transferProgress = (TransferProgress) this.holder.progress;
        transferProgress.bytesTransferred = currentSize;
        transferProgress.totalBytes = this.size;
        ((fw.b_2) this.holder.emitter).f(transferProgress);
    }
}
