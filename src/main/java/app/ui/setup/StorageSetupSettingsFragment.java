package app.ui.setup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.q_2;

import app.storage.StorageCredentials;
import com.github.belnono.musicplayer.R;
import dropbox.DropboxCredentials;
import gdrive.GDriveCredentials;
import kotlin.jvm.functions.Function1;
import storage.StorageSetupSettings;

/**
 * Asks for the local and the remote root folder of a storage just signed in to; OK hands the
 * account and both roots to onComplete. The arguments hold the account under "credentials".
 */
public class StorageSetupSettingsFragment extends q_2 {
    public Function1<Object, ?> onComplete;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        EditText local = new EditText(requireContext());
        local.setText(args.getString("local_root_path",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath()));
        EditText remote = new EditText(requireContext());
        remote.setText(args.getString("remote_root_path", "/Music"));
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(local);
        layout.addView(remote);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.cloud_storages)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    args.putString("local_root_path", local.getText().toString());
                    args.putString("remote_root_path", remote.getText().toString());
                    if (onComplete != null) {
                        onComplete.invoke(new StorageSetupSettings(credentials(args.getBundle("credentials")),
                                local.getText().toString(), remote.getText().toString()));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    static StorageCredentials credentials(Bundle bundle) {
        return bundle.getInt("storage_type") == 2
                ? new DropboxCredentials(bundle.getString("uid"), bundle.getString("credential"))
                : new GDriveCredentials(bundle.getString("email"));
    }
}
