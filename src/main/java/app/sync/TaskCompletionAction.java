package app.sync;

import transfer.UploadFileTask;

/** After an upload: the store marks its records synced. */
public final class TaskCompletionAction implements jv.l_2<io.reactivex.rxjava3.core.CompletableSource> {
    public final UploadFileTask<?> task;
    public final TransferManager<?, ?, ?> manager;

    public TaskCompletionAction(UploadFileTask<?> task, TransferManager<?, ?, ?> manager) {
        this.task = task;
        this.manager = manager;
    }

    @Override
    public io.reactivex.rxjava3.core.CompletableSource get() {
        return ((TaskRunner<?, ?, ?>) manager).taskQueue.markSynced();
    }
}
