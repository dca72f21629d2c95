/*
 * Builds an AlertDialog from the setup layout and lets a Moxy presenter drive it through the
 * StorageSetupSettingsView methods. The presenter is made from the fragment arguments by
 * settings(). The delegate follows the fragment's lifecycle: it is created in onCreate, attached
 * in onStart and detached in onStop. Both folder buttons end in FolderPickerActivity, which is
 * started through launchers with the current path, and submitSettings is the only caller of
 * onComplete.
 */
package app.ui.setup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.q_2;

import app.storage.StorageCredentials;
import app.storage.StorageSettings;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.sync.ui.sync.setup.folders.FolderPickerActivity;
import com.github.belnono.musicplayer.sync.ui.sync.setup.settings.StorageSetupSettingsPresenter;
import contracts.StartActivityForResultContract;
import dropbox.DropboxCredentials;
import gdrive.GDriveCredentials;
import kotlin.jvm.functions.Function1;
import moxy.MvpDelegate;
import moxy.MvpDelegateHolder;
import moxy.ktx.MoxyKtxDelegate;
import results.ResultLauncher;
import storage.StorageSetupSettings;

/**
 * Asks for the local and the remote root folder of a storage just signed in to; OK hands the
 * account and both roots to onComplete. The arguments hold the account under "credentials" and
 * the chosen folders under "local_root_path" and "remote_root_path".
 */
public class StorageSetupSettingsFragment extends q_2 implements StorageSetupSettingsView, MvpDelegateHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Set by whoever shows the dialog; while it is null, submitSettings drops the result.
     */
    public Function1<Object, ?> onComplete;
    private MvpDelegate<StorageSetupSettingsFragment> mvpDelegate;
    /**
     * The factory reads requireArguments(), so the presenter can only be made once the arguments
     * are set; the key ties the saved presenter to this class.
     */
    public final MoxyKtxDelegate<StorageSetupSettingsPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            StorageSetupSettingsPresenter.class.getName() + ".presenter", () -> new StorageSetupSettingsPresenter(settings(requireArguments())));
    /**
     * Both launchers are registered in field initializers, which run before the fragment is
     * created, as registerForActivityResult requires; their listeners are given this fragment.
     */
    private final ResultLauncher<Intent> localFolderLauncher = registerForActivityResult(new StartActivityForResultContract(), new LocalFolderResultListener(this));
    private final ResultLauncher<Intent> remoteFolderLauncher = registerForActivityResult(new StartActivityForResultContract(), new RemoteFolderResultListener(this));
    /**
     * Set in onCreateDialog; the show methods need it set before the presenter calls them.
     */
    private TextView localPathView;
    private TextView remotePathView;

    public StorageSetupSettingsPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public MvpDelegate getMvpDelegate() {
        // Created lazily because the presenterDelegate initializer calls this while the fragment
        // is still being constructed.
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Null root: the AlertDialog supplies the view's parent through setView.
        View view = android.view.LayoutInflater.from(requireContext()).inflate(R.layout.dialog_storage_setup_settings, null);
        localPathView = view.findViewById(R.id.tv_local_path);
        remotePathView = view.findViewById(R.id.tv_remote_path);
        // Each button gets a listener holding this fragment: btn_local_path a SetupClickListener,
        // btn_remote_path a SourceSettingsClickListener, btn_storage_source a
        // SourceTypeClickListener.
        view.findViewById(R.id.btn_local_path).setOnClickListener(new SetupClickListener(this));
        view.findViewById(R.id.btn_remote_path).setOnClickListener(new SourceSettingsClickListener(this));
        view.findViewById(R.id.btn_storage_source).setOnClickListener(new SourceTypeClickListener(this));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.storage_setup_settings)
                .setView(view)
                .setPositiveButton(android.R.string.ok, new SetupDialogClickListener(this))
                .setNegativeButton(android.R.string.cancel, new DismissClickListener())
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroyView();
        // The delegate's onDestroy runs only when the fragment is removed or its activity
        // finishes, so after a configuration change the presenter is kept for the new dialog.
        if (isRemoving() || requireActivity().isFinishing()) {
            getMvpDelegate().onDestroy();
        }
    }

    @Override
    public void showLocalPath(String path) {
        localPathView.setText(requireContext().getString(R.string.path_template, path));
    }

    @Override
    public void showRemotePath(String path) {
        remotePathView.setText(requireContext().getString(R.string.path_template, path));
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        ((AlertDialog) requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(enabled);
    }

    @Override
    public void openLocalPathSelection(String path) {
        localFolderLauncher.launch(new Intent(requireContext(), FolderPickerActivity.class).putExtra("path", path));
    }

    @Override
    public void openRemotePathSelection(String path, StorageCredentials credentials) {
        // Passes the arguments' credentials bundle itself, the same one settings() read the
        // account from.
        remoteFolderLauncher.launch(new Intent(requireContext(), FolderPickerActivity.class).putExtra("path", path)
                .putExtra("credentials", requireArguments().getBundle("credentials")));
    }

    /** Opens the storage's own pages (Dropbox's at the remote root) in the browser. */
    @Override
    public void openStorageSourceSettings(String path, int storageType) {
        // Type 2 opens the Dropbox home page with the path appended after its last slash; any
        // other type opens the Google Drive start page.
        String page = storageType == 2 ? "https://www.dropbox.com/home/" + path : "https://drive.google.com/";
        try {
            requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
        } catch (ActivityNotFoundException ignored) {
            // No browser: the button does nothing.
        }
    }

    @Override
    public void submitSettings(StorageSettings settings) {
        if (onComplete != null) {
            // Rebuilds the result from the three fields of settings.
            onComplete.invoke(new StorageSetupSettings(settings.credentials, settings.localPath, settings.remotePath));
        }
    }

    static StorageSettings settings(Bundle args) {
        // Precondition: the arguments hold a credentials bundle. A missing local_root_path falls
        // back to the public Music directory's absolute path, and a missing remote_root_path falls
        // back to Music.
        return new StorageSettings(credentials(args.getBundle("credentials")),
                args.getString("local_root_path", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath()),
                args.getString("remote_root_path", "Music"));
    }

    public static StorageCredentials credentials(Bundle bundle) {
        // storage_type 2 gives Dropbox credentials from uid and credential; any other value,
        // including a missing key read as 0, gives Google Drive credentials from email.
        return bundle.getInt("storage_type") == 2
                ? new DropboxCredentials(bundle.getString("uid"), bundle.getString("credential"))
                : new GDriveCredentials(bundle.getString("email"));
    }
}
