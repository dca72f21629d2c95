/*
 * Connects the folder picker's list screen to a FolderPickerPresenter, which is built from the
 * fragment's arguments: without a "credentials" bundle it lists the device's folders, and with one
 * it lists the remote storage's folders. The presenter calls back through the FolderListView
 * methods to fill the list, show or hide the state text and toggle the up button. Each list update
 * writes the presenter's current path back into the arguments, so the arguments always hold the
 * folder being shown. Taps on rows, up, create and select go back to the presenter or to a
 * FragmentClickListener.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup.folders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import app.folders.view.FolderListView;
import app.folders.view.FolderPickerPresenter;
import app.folders.view.FragmentClickListener;
import com.github.belnono.musicplayer.R;
import errors.ErrorInfo;
import folders.FolderItem;
import java.util.ArrayList;
import java.util.List;
import moxy.MvpAppCompatFragment;
import moxy.ktx.MoxyKtxDelegate;

/** The folder picker's list; its arguments' "path" is the folder shown, which "select" returns. */
public final class FolderPickerFragment extends MvpAppCompatFragment implements FolderListView {
    /**
     * The factory reads requireArguments(), so the arguments must be set before the presenter is
     * first requested; the hosting activity sets them before it adds the fragment.
     */
    public final MoxyKtxDelegate<FolderPickerPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            FolderPickerPresenter.class.getName() + ".presenter", () -> newPresenter(requireArguments()));
    private TextView pathView;
    private TextView stateView;
    private View upButton;
    private ArrayAdapter<FolderItem> adapter;

    /** With "credentials" the storage's own folders, through its backend; else the device's. */
    private static FolderPickerPresenter newPresenter(Bundle args) {
        // A missing credentials bundle selects the device's folders, and the stored path goes to
        // the presenter unchanged.
        Bundle credentials = args.getBundle("credentials");
        if (credentials == null) {
            return new FolderPickerPresenter(args.getString("path"));
        }
        // The remote case takes the app component from a static field and uses it twice: to build
        // the remote backend from the credentials bundle, and to get the UI scheduler.
        app.di2.AppComponent c = injection.AppComponentFactory.component;
        return new FolderPickerPresenter(fx.p_2.G(args.getString("path"), '/'),
                cj.SyncFacade.of(c).remoteFor(app.ui.setup.StorageSetupSettingsFragment.credentials(credentials)), c.uiSchedulerProvider.get());
    }

    public FolderPickerPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_folder_picker, container, false);
        pathView = root.findViewById(R.id.tv_path);
        stateView = root.findViewById(R.id.tv_list_state);
        upButton = root.findViewById(R.id.btn_up);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ListView list = root.findViewById(R.id.lv_folders);
        list.setAdapter(adapter);
        // An ArrayAdapter on simple_list_item_1 shows each FolderItem's toString(), but a tap
        // opens that item's path field.
        list.setOnItemClickListener((parent, view, position, id) -> getPresenter().open(adapter.getItem(position).path));
        upButton.setOnClickListener(v -> getPresenter().onUpClicked());
        EditText name = root.findViewById(R.id.et_folder_name);
        // The name is read when the button is clicked, so the current text is sent; the presenter
        // reports a clash through showDuplicateFolderNameMessage.
        root.findViewById(R.id.btn_create_folder).setOnClickListener(v -> getPresenter().onCreateFolderClicked(name.getText().toString()));
        root.findViewById(R.id.btn_select).setOnClickListener(new FragmentClickListener(this, 0));
        return root;
    }

    @Override
    public void updateFolderList(List<? extends FolderItem> folders) {
        // The path is copied into the arguments so the shown folder is kept. For example, after
        // opening "/Music" the arguments' "path" becomes "/Music".
        String path = getPresenter().path;
        requireArguments().putString("path", path);
        pathView.setText(path);
        // Clearing first makes each update replace the rows, so an empty list leaves no rows.
        adapter.clear();
        adapter.addAll(folders);
    }

    @Override
    public void showListState(ErrorInfo state) {
        // The error's message is inserted into the folder_not_readable text.
        stateView.setText(requireContext().getString(R.string.folder_not_readable, state.message));
        stateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void restoreListState() {
        hideListState();
    }

    @Override
    public void hideListState() {
        stateView.setVisibility(View.GONE);
    }

    @Override
    public void showRootState(boolean rootVisible) {
        // The up button is hidden at the root, so no one can navigate above it.
        upButton.setVisibility(rootVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showDuplicateFolderNameMessage() {
        Toast.makeText(requireContext(), R.string.folder_already_exists, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideListProgress() {
        hideListState();
    }

    @Override
    public void saveCreatedFolderList(ArrayList<String> folderNames) {
        // The names of the folders created here are kept in the arguments under "created_folders".
        requireArguments().putStringArrayList("created_folders", folderNames);
    }
}
