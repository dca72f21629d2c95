/*
 * Binds the sync settings screen to its presenter. onCreate finds the three switches and the
 * extensions field and forwards each toggle and button press to the presenter. The presenter
 * answers through the SettingsView methods, which set switch states and text, open dialogs and the
 * log viewer, send the log and show messages. The presenter comes from the Moxy delegate, built
 * from the app component's providers.
 */
package com.github.belnono.musicplayer.sync.ui.sync.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;

import app.di2.AppComponent;
import app.logs.LogFileFragment;
import app.settings.view.SettingsView;
import baseactivity.BaseMvpActivity;
import cj.SyncFacade;
import com.github.belnono.musicplayer.R;
import errors.ErrorInfo;
import injection.AppComponentFactory;
import moxy.ktx.MoxyKtxDelegate;
import utils.CompoundButtonUtils;
import utils.SwitchUtils;

/** Sync settings: Wi-Fi only, charging only, allowed file extensions, the sync log (on/off, size, view). */
public final class SyncSettingsActivity extends BaseMvpActivity implements SettingsView {
    /**
     * The delegate is keyed by the presenter class name plus ".presenter"; the lambda reads four
     * dependencies from the app component to build it.
     */
    public final MoxyKtxDelegate<SyncSettingsPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            SyncSettingsPresenter.class.getName() + ".presenter", () -> {
                AppComponent c = AppComponentFactory.appComponent;
                return new SyncSettingsPresenter(c.syncEngineProvider.get(), SyncFacade.of(c), c.uiSchedulerProvider.get(), c.errorParserProvider.get());
            });
    private Switch wifiOnly;
    private Switch chargingOnly;
    private Switch syncLogging;
    private EditText extensions;

    public SyncSettingsPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings);
        setContentView(R.layout.activity_sync_settings);
        wifiOnly = findViewById(R.id.sw_wifi_only);
        chargingOnly = findViewById(R.id.sw_charging_only);
        syncLogging = findViewById(R.id.sw_sync_logging);
        extensions = findViewById(R.id.et_allowed_extensions);
        // Listeners are attached only after all views are found; each switch reports its new state
        // straight to the presenter.
        SwitchUtils.setOnCheckedListener(wifiOnly, getPresenter()::onWifiSettingChanged);
        SwitchUtils.setOnCheckedListener(chargingOnly, getPresenter()::onChargingSettingChanged);
        SwitchUtils.setOnCheckedListener(syncLogging, getPresenter()::onSyncLoggingChanged);
        // The raw field text goes to the presenter unparsed; splitting and checking the extensions
        // happen there.
        findViewById(R.id.btn_apply_extensions).setOnClickListener(v -> getPresenter().onAllowedExtensionsEntered(extensions.getText().toString()));
        findViewById(R.id.btn_view_log).setOnClickListener(v -> getPresenter().onViewLogFileClicked());
        findViewById(R.id.btn_send_log).setOnClickListener(v -> getPresenter().onSendLogFileClicked());
    }

    @Override
    public void showWifiSettingEnabled(boolean enabled) {
        // State flows back from the presenter through these show methods, not from the switches
        // directly.
        CompoundButtonUtils.setChecked(wifiOnly, enabled);
    }

    @Override
    public void showChargingSettingEnabled(boolean enabled) {
        CompoundButtonUtils.setChecked(chargingOnly, enabled);
    }

    @Override
    public void showSyncLoggingEnabled(boolean enabled) {
        CompoundButtonUtils.setChecked(syncLogging, enabled);
    }

    @Override
    public void showSyncLogFileSize(long size) {
        ((TextView) findViewById(R.id.tv_log_size)).setText(getString(R.string.sync_log_size, Formatter.formatShortFileSize(this, size)));
    }

    @Override
    public void showAllowedFileExtensions(Set<String> allowed) {
        // The TreeSet sorts the extensions, so the text is stable: {"mp3", "flac"} shows as "flac,
        // mp3", and an empty set leaves the field empty.
        extensions.setText(String.join(", ", new java.util.TreeSet<>(allowed)));
    }

    @Override
    public void showConfirmExtensionsImpactDialog(int count, Set<String> allowed) {
        // Only OK applies the change, with the very set that was checked; Cancel just closes the
        // dialog and nothing changes.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.extensions_impact, count))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> getPresenter().applyAllowedExtensionsChange(allowed))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void viewLogFile(File file) {
        // The viewer gets the log path under the "file" argument; replace swaps out any viewer
        // already in log_container, and commitNow runs the transaction before returning.
        LogFileFragment fragment = new LogFileFragment();
        Bundle args = new Bundle();
        args.putString("file", file.getPath());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.log_container, fragment, "log_file").commitNow();
    }

    @Override
    public void sendLogFile(File file) {
        try {
            // The whole log is read into memory as UTF-8 and shared as plain text; a read failure
            // shows the exception text in a toast instead.
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
        } catch (IOException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLogoutCompletedMessage() {
        Toast.makeText(this, R.string.logout_completed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showResetCompletedMessage() {
        Toast.makeText(this, R.string.reset_completed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        // The progress bar is shown or removed with GONE, so while hidden it takes no space in the
        // layout.
        findViewById(R.id.pb_progress).setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        findViewById(R.id.pb_progress).setVisibility(android.view.View.GONE);
    }

    @Override
    public void showErrorMessage(ErrorInfo errorInfo) {
        // Only the message of the ErrorInfo is shown, in a short toast.
        Toast.makeText(this, errorInfo.message, Toast.LENGTH_SHORT).show();
    }
}
