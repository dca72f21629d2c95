/*
 * Keeps the excluded folders screen's state in step with the ignored-folders store and lets
 * folders be removed from it. The constructor subscribes to the DAO's folder stream at once. Each
 * emitted list becomes a Success state holding a FolderList copy, and a stream error becomes an
 * Error state; both go to a MultiActionHandler of kind 0. removeFolder hands the folder to an
 * ErrorCommandHandler of kind 1, and onCleared disposes the subscription.
 */
package app.excludedfolders;

import app.composition.IgnoredFolder;
import app.data.folders.IgnoredFoldersDao;
import base.BaseViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import screenstate.ScreenState;

/** State of the excluded folders screen: the ignored folders, kept up to date, and their removal. */
public final class ExcludedFoldersViewModel extends BaseViewModel<ExcludedFoldersState> {
    public final IgnoredFoldersDao foldersDao;
    private final Disposable subscription;

    public ExcludedFoldersViewModel(IgnoredFoldersDao foldersDao) {
        super(new ExcludedFoldersState());
        this.foldersDao = foldersDao;
        MultiActionHandler setFolders = new MultiActionHandler(0, this);
        this.subscription = foldersDao.observeFolders().subscribe(
                folders -> setFolders.b(new ScreenState.Success<>(new FolderList((List<IgnoredFolder>) folders))),
                error -> setFolders.b(new ScreenState.Error<>((Throwable) error)));
    }

    /** Lets the folder back into the library; a failure comes back as an error message. */
    public void removeFolder(IgnoredFolder folder) {
        new ErrorCommandHandler(1, this, ExcludedFoldersViewModel.class, "removeFolder",
                "removeFolder(Lcom/github/sampledev/musicplayer/domain/models/folders/IgnoredFolder;)V", 0).b(folder);
    }

    @Override
    protected void onCleared() {
        // Disposing first ends the folder stream, so no state arrives once clearing has begun.
        subscription.dispose();
        super.onCleared();
    }

    private static final class FolderList extends AbstractList<IgnoredFolder> implements hx.b_2<IgnoredFolder> {
        private final List<IgnoredFolder> folders;

        FolderList(List<IgnoredFolder> folders) {
            // The list is copied, so later changes to the list the DAO emitted cannot alter a
            // state that was already published.
            this.folders = new ArrayList<>(folders);
        }

        @Override
        public IgnoredFolder get(int index) {
            return folders.get(index);
        }

        @Override
        public int size() {
            return folders.size();
        }
    }
}
