package app.folders.view;

import errors.ErrorInfo;
import folders.FolderItem;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import moxy.MvpPresenter;

/** Lists the subfolders of the current folder, moves up and down, and creates folders. */
public final class FolderPickerPresenter extends MvpPresenter<FolderListView> {
    public String path;
    public final ArrayList<String> createdFolders = new ArrayList<>();

    public FolderPickerPresenter(String path) {
        this.path = path;
    }

    @Override
    protected void onFirstViewAttach() {
        open(path);
    }

    public void open(String folder) {
        path = folder;
        File dir = new File(folder);
        File[] children = dir.listFiles(File::isDirectory);
        getViewState().showRootState(dir.getParentFile() == null);
        if (children == null) {
            getViewState().updateFolderList(new ArrayList<>());
            getViewState().showListState(new ErrorInfo(folder));
            return;
        }
        Arrays.sort(children);
        List<FolderItem> items = new ArrayList<>();
        for (File child : children) {
            items.add(new FolderItem(child.getName(), child.getPath()));
        }
        getViewState().updateFolderList(items);
        getViewState().hideListState();
    }

    public void onUpClicked() {
        File parent = new File(path).getParentFile();
        if (parent != null) {
            open(parent.getPath());
        }
    }

    public void onCreateFolderClicked(String name) {
        File folder = new File(path, name);
        if (folder.exists()) {
            getViewState().showDuplicateFolderNameMessage();
            return;
        }
        if (!folder.mkdirs()) {
            getViewState().showListState(new ErrorInfo(folder.getPath()));
            return;
        }
        createdFolders.add(name);
        getViewState().saveCreatedFolderList(createdFolders);
        open(path);
    }
}
