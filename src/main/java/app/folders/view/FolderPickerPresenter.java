/*
 * Drives a folder picker over local folders, or over a remote storage when one is given. open
 * lists a folder's subfolders and tells the view whether that folder is the top; moving up and
 * creating a folder both end in open. A remote listing runs on the io scheduler and reports on
 * uiScheduler, and each new listing disposes the previous one. createdFolders holds full paths in
 * remote mode but bare names in local mode, and it is saved through the view after each creation.
 */
package app.folders.view;

import errors.ErrorInfo;
import folders.FolderItem;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import moxy.MvpPresenter;

/**
 * Lists the subfolders of the current folder, moves up and down, and creates folders. With a remote storage's
 * backend the paths are relative to its top ("" the top, "Music/Rock"); a folder created there comes into being
 * with the first file synced into it, so it is kept in createdFolders until then.
 */
public final class FolderPickerPresenter extends MvpPresenter<FolderListView> {
    public String path;
    public final ArrayList<String> createdFolders = new ArrayList<>();
    public final app.remote.CloudRepository remote;
    public final fv.p_2 uiScheduler;
    private io.reactivex.rxjava3.disposables.Disposable listing;
    /** The remote folders listed last (with those created here), as the list shows them. */
    private List<FolderItem> listed = new ArrayList<>();

    public FolderPickerPresenter(String path) {
        this(path, null, null);
    }

    public FolderPickerPresenter(String path, app.remote.CloudRepository remote, fv.p_2 uiScheduler) {
        this.path = path;
        this.remote = remote;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public void onDestroy() {
        if (listing != null) listing.dispose();
    }

    private void openRemote(String folder) {
        path = folder;
        getViewState().showRootState(folder.isEmpty());
        // Dropping the previous listing keeps a slow answer for a folder already left from
        // overwriting the list of the folder now open.
        if (listing != null) listing.dispose();
        listing = remote.listFolders(folder.isEmpty() ? null : folder).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(uiScheduler).subscribe(names -> {
                    List<FolderItem> items = new ArrayList<>();
                    for (String name : names) {
                        items.add(new FolderItem(name, child(folder, name)));
                    }
                    // Folders created here but not yet returned by the storage are added under
                    // their parent, unless the listing already has that name. For example, with
                    // "Music/New" created, opening "Music" without a "New" entry adds a row whose
                    // path is "Music/New".
                    for (String created : createdFolders) {
                        if (parent(created).equals(folder) && !names.contains(created.substring(created.lastIndexOf('/') + 1))) {
                            items.add(new FolderItem(created.substring(created.lastIndexOf('/') + 1), created));
                        }
                    }
                    // The shown rows are kept so a later create can check for a duplicate against
                    // exactly what was listed.
                    listed = items;
                    getViewState().updateFolderList(items);
                    getViewState().hideListState();
                }, error -> {
                    // On failure the list is emptied and the error names the folder, e.g. "Music:
                    // " followed by the error's message.
                    getViewState().updateFolderList(new ArrayList<>());
                    getViewState().showListState(new ErrorInfo(folder + ": " + error.getMessage()));
                });
    }

    private static String child(String folder, String name) {
        return folder.isEmpty() ? name : folder + "/" + name;
    }

    /**
     * Returns the text before the last slash, or "" when there is none: "Music/Rock" gives
     * "Music", and "Music" gives "".
     */
    private static String parent(String folder) {
        return folder.lastIndexOf('/') < 0 ? "" : folder.substring(0, folder.lastIndexOf('/'));
    }

    @Override
    protected void onFirstViewAttach() {
        open(path);
    }

    public void open(String folder) {
        if (remote != null) {
            openRemote(folder);
            return;
        }
        path = folder;
        File dir = new File(folder);
        // listFiles returns null when the folder cannot be read or is not a directory; that case
        // shows an error naming the folder.
        File[] children = dir.listFiles(File::isDirectory);
        getViewState().showRootState(dir.getParentFile() == null);
        if (children == null) {
            getViewState().updateFolderList(new ArrayList<>());
            getViewState().showListState(new ErrorInfo(folder));
            return;
        }
        // File sorts by its path name, so the rows come out in the platform's path order.
        Arrays.sort(children);
        List<FolderItem> items = new ArrayList<>();
        for (File child : children) {
            items.add(new FolderItem(child.getName(), child.getPath()));
        }
        getViewState().updateFolderList(items);
        getViewState().hideListState();
    }

    public void onUpClicked() {
        if (remote != null) {
            // At the remote top, path is "" and up does nothing.
            if (!path.isEmpty()) open(parent(path));
            return;
        }
        File parent = new File(path).getParentFile();
        if (parent != null) {
            open(parent.getPath());
        }
    }

    public void onCreateFolderClicked(String name) {
        name = name.trim();
        if (name.isEmpty()) {
            return;
        }
        if (remote != null) {
            String created = child(path, name);
            for (FolderItem item : listed) {
                if (item.path.equals(created)) {
                    getViewState().showDuplicateFolderNameMessage();
                    return;
                }
            }
            // The folder is only remembered here, not created on the storage. It is added once,
            // then the list is saved and the new folder is opened.
            if (!createdFolders.contains(created)) createdFolders.add(created);
            getViewState().saveCreatedFolderList(createdFolders);
            open(created);
            return;
        }
        File folder = new File(path, name);
        if (folder.exists()) {
            getViewState().showDuplicateFolderNameMessage();
            return;
        }
        // mkdirs also creates missing parents. When it returns false, the error names the full
        // path and nothing is recorded.
        if (!folder.mkdirs()) {
            getViewState().showListState(new ErrorInfo(folder.getPath()));
            return;
        }
        // Local mode stores the bare name, then reopens the current folder so that the new folder
        // appears in its listing.
        createdFolders.add(name);
        getViewState().saveCreatedFolderList(createdFolders);
        open(path);
    }
}
