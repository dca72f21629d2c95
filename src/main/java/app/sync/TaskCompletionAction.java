package app.sync;

import transfer.UploadFileTask;

/** After an upload: one that brings a new item asks for a catalog sync at the end of the run (SyncStarter, BatchSource). */
public final class TaskCompletionAction implements jv.l_2<io.reactivex.rxjava3.core.CompletableSource> {
    public final UploadFileTask<?> task;
    public final TransferManager<?, ?, ?> manager;

    public TaskCompletionAction(UploadFileTask<?> task, TransferManager<?, ?, ?> manager) {
        this.task = task;
        this.manager = manager;
    }

    @Override
    public io.reactivex.rxjava3.core.CompletableSource get() {
        if (task.cover) {
            ((SyncCache<?, ?, ?>) manager).controller.setPending(true);
        }
        return io.reactivex.rxjava3.core.Completable.complete();
    }
}
