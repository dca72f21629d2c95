/*
 * Wraps the removal of one folder from the ignored list as a one-argument suspend lambda. b makes
 * a fresh copy bound to the given continuation and runs its body at once. That body deletes the
 * folder's path through the view model's DAO and returns Unit.
 */
package app.excludedfolders;

import app.composition.IgnoredFolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The suspend job that takes a folder off the ignored list. */
public final class FolderRemovalJob extends SuspendLambda implements ww.l_2<Continuation<?>, Object> {
    public final ExcludedFoldersViewModel viewModel;
    public final IgnoredFolder folder;

    public FolderRemovalJob(ExcludedFoldersViewModel viewModel, IgnoredFolder folder, Continuation<?> completion) {
        super(1, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.folder = folder;
    }

    @Override
    public Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) new FolderRemovalJob(viewModel, folder, completion);
    }

    @Override
    public Object b(Continuation<?> completion) {
        return ((FolderRemovalJob) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // The entry is deleted by path alone. The shown list is not changed here; it changes only
        // through what the observed folder stream emits next.
        viewModel.foldersDao.delete(folder.path);
        return Unit.INSTANCE;
    }
}
