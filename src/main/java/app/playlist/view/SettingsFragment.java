/*
 * Builds a vertical layout holding a text line and a sign-out button, and shows what the presenter
 * sends. Each setting is appended as a line of text, while messages and errors show as toasts. The
 * presenter comes from the app's presenter registry through the Moxy delegate. A log file is
 * either sent as text through a share chooser, or opened in a LogFileFragment placed in this root
 * layout.
 */
package app.playlist.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;

import app.folders.view.FragmentClickListener;
import app.logs.LogFileFragment;
import app.settings.view.SettingsView;
import com.github.belnono.musicplayer.R;
import errors.ErrorInfo;
import injection.AppComponentFactory;
import moxy.MvpAppCompatFragment;
import moxy.ktx.MoxyKtxDelegate;
import settingsscreen.SettingsPresenter;

/** The settings screen: shows the sync and log settings the presenter sends; its button signs out. */
public final class SettingsFragment extends MvpAppCompatFragment implements SettingsView {
    public final MoxyKtxDelegate<SettingsPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            SettingsPresenter.class.getName() + ".presenter",
            () -> AppComponentFactory.appComponent.presenterRegistryProvider.get().get(SettingsPresenter.class));
    private TextView stateView;

    public SettingsPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // This id lets viewLogFile use the root layout as the container for LogFileFragment.
        root.setId(R.id.log_container);
        stateView = new TextView(inflater.getContext());
        Button button = new Button(inflater.getContext());
        button.setText(R.string.log_out);
        button.setOnClickListener(new FragmentClickListener(this, 1));
        root.addView(stateView);
        root.addView(button);
        return root;
    }

    private void show(String line) {
        // Each call appends, so repeated updates of one setting show up as several lines rather
        // than replacing the old one.
        stateView.append(line + "\n");
    }

    private void toast(String message) {
        // Every message and error goes through this as a short toast.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWifiSettingEnabled(boolean enabled) {
        show("wifi only: " + enabled);
    }

    @Override
    public void showChargingSettingEnabled(boolean enabled) {
        show("charging only: " + enabled);
    }

    @Override
    public void showLogoutCompletedMessage() {
        toast(requireContext().getString(R.string.log_out_completed));
    }

    @Override
    public void showResetCompletedMessage() {
        toast(requireContext().getString(R.string.reset_completed));
    }

    @Override
    public void showProgressDialog() {
        // Progress shows only as a disabled text line, which hideProgressDialog enables again.
        stateView.setEnabled(false);
    }

    @Override
    public void hideProgressDialog() {
        stateView.setEnabled(true);
    }

    @Override
    public void sendLogFile(File file) {
        // The log goes as text: a file URI that leaves the app throws FileUriExposedException.
        try {
            // The whole log is read into memory as UTF-8 text; if the read fails, the exception's
            // text is shown as a toast and nothing is sent.
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            // A null chooser title leaves the chooser with its default title.
            requireContext().startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, text), null));
        } catch (IOException e) {
            toast(e.toString());
        }
    }

    @Override
    public void showSyncLoggingEnabled(boolean enabled) {
        show("sync logging: " + enabled);
    }

    @Override
    public void showSyncLogFileSize(long size) {
        show("sync log: " + size + " B");
    }

    @Override
    public void showAllowedFileExtensions(Set<String> extensions) {
        // The extensions are joined in the set's own order, separated by commas.
        show("extensions: " + String.join(", ", extensions));
    }

    @Override
    public void viewLogFile(File file) {
        // Shown in the app, as the sync settings screen shows it: no file URI leaves the app.
        LogFileFragment fragment = new LogFileFragment();
        Bundle args = new Bundle();
        // The fragment receives the file path as a string under "file".
        args.putString("file", file.getPath());
        fragment.setArguments(args);
        // commitNow runs the transaction at once, so the log view is in place when this method
        // returns; the tag "log_file" names it in the fragment manager.
        getParentFragmentManager().beginTransaction().replace(R.id.log_container, fragment, "log_file").commitNow();
    }

    @Override
    public void showConfirmExtensionsImpactDialog(int count, Set<String> extensions) {
        // Only lists the count and the extensions; no confirmation is asked here.
        show("extensions change affects " + count + " files: " + String.join(", ", extensions));
    }

    @Override
    public void showErrorMessage(ErrorInfo errorInfo) {
        // The error's message text is shown as it stands.
        toast(errorInfo.message);
    }
}
