/*
 * Declares the settings screen's Moxy view commands, and each method's annotation decides how its
 * call is kept in the view state and replayed when a view reattaches.
 */
package app.settings.view;

import java.io.File;
import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import errors.ErrorInfo;

public interface SettingsView extends MvpView {

    /**
     * AddToEndSingle keeps only the newest call of this method, so a reattached view gets the
     * latest value.
     */
    @AddToEndSingle
    void showWifiSettingEnabled(boolean z);

    @AddToEndSingle
    void showChargingSettingEnabled(boolean z);

    /**
     * OneExecution calls are not restored on reattach, so the message is not shown twice.
     */
    @OneExecution
    void showLogoutCompletedMessage();

    @OneExecution
    void showResetCompletedMessage();

    /**
     * Show and hide share this tag, so only the newer of the two stays stored and a reattached
     * view gets the dialog's last state.
     */
    @StateStrategyType(tag = "progress_dialog_state", value = AddToEndSingleTagStrategy.class)
    void showProgressDialog();

    @StateStrategyType(tag = "progress_dialog_state", value = AddToEndSingleTagStrategy.class)
    void hideProgressDialog();

    @OneExecution
    void sendLogFile(File file);

    @AddToEndSingle
    void showSyncLoggingEnabled(boolean z);

    @AddToEndSingle
    void showSyncLogFileSize(long j);

    @AddToEndSingle
    void showAllowedFileExtensions(Set<String> extensions);

    @OneExecution
    void viewLogFile(File file);

    @OneExecution
    void showConfirmExtensionsImpactDialog(int i, Set<String> set);

    @OneExecution
    void showErrorMessage(ErrorInfo errorInfo);
}
