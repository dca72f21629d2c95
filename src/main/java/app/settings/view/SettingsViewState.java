/*
 * Moxy view state for SettingsView, which wraps each interface call in a ViewCommand, records it
 * in viewCommands under its strategy, and forwards it to every attached view. The nested command
 * classes store the call's arguments and call the same method again in apply, so the library can
 * re-run stored commands on a view that attaches later. Command names are the method names, except
 * for the progress dialog pair, which both use the shared progress_dialog_state tag as their name.
 * Every method keeps the same order: beforeApply, then delivery to the views when any are
 * attached, then afterApply.
 */
package app.settings.view;

import java.io.File;
import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import errors.ErrorInfo;

public final class SettingsViewState extends MvpViewState<SettingsView> implements SettingsView {

    /**
     * Replays sendLogFile with the File captured at call time; under OneExecutionStateStrategy it
     * is dropped from the queue once applied, so it is not restored on reattach.
     */
    public final class SendLogFileCommand extends ViewCommand {
        public final File logFile;

        public SendLogFileCommand(File file) {
            super("sendLogFile", OneExecutionStateStrategy.class);
            this.logFile = file;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).sendLogFile(this.logFile);
        }
    }

    /**
     * Keeps the long size; with AddToEndSingleStrategy a newer size command replaces an older
     * stored one, so only the latest size is restored.
     */
    public final class ShowSyncLogFileSizeCommand extends ViewCommand {
        public final long size;

        public ShowSyncLogFileSizeCommand(long j) {
            super("showSyncLogFileSize", AddToEndSingleStrategy.class);
            this.size = j;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showSyncLogFileSize(this.size);
        }
    }

    /**
     * Carries the charging toggle value; like the Wi-Fi and sync-logging commands, the last value
     * sent wins on restore.
     */
    public final class ShowChargingSettingEnabledCommand extends ViewCommand {
        public final boolean enabled;

        public ShowChargingSettingEnabledCommand(boolean z) {
            super("showChargingSettingEnabled", AddToEndSingleStrategy.class);
            this.enabled = z;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showChargingSettingEnabled(this.enabled);
        }
    }

    /**
     * Takes its name and strategy from the caller; showProgressDialog passes the
     * progress_dialog_state tag and AddToEndSingleTagStrategy, so this command and
     * HideProgressDialogCommand replace each other.
     */
    public final class ShowProgressDialogCommand extends ViewCommand {
        public ShowProgressDialogCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showProgressDialog();
        }
    }

    /**
     * Has nothing to replay but the call itself; showLogoutCompletedMessage supplies its name and
     * one-shot strategy.
     */
    public final class ShowLogoutCompletedMessageCommand extends ViewCommand {
        public ShowLogoutCompletedMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showLogoutCompletedMessage();
        }
    }

    public final class ShowWifiSettingEnabledCommand extends ViewCommand {
        public final boolean enabled;

        public ShowWifiSettingEnabledCommand(boolean z) {
            super("showWifiSettingEnabled", AddToEndSingleStrategy.class);
            this.enabled = z;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showWifiSettingEnabled(this.enabled);
        }
    }

    /**
     * Holds the File to open; as with SendLogFileCommand, the one-shot strategy keeps the file
     * from being opened again when a view reattaches.
     */
    public final class ViewLogFileCommand extends ViewCommand {
        public final File logFile;

        public ViewLogFileCommand(File file) {
            super("viewLogFile", OneExecutionStateStrategy.class);
            this.logFile = file;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).viewLogFile(this.logFile);
        }
    }

    /**
     * Carries the ErrorInfo as given; one-shot, so an error is not shown again after reattach.
     */
    public final class ShowErrorMessageCommand extends ViewCommand {
        public final ErrorInfo error;

        public ShowErrorMessageCommand(ErrorInfo errorInfo) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = errorInfo;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showErrorMessage(this.error);
        }
    }

    public final class ShowSyncLoggingEnabledCommand extends ViewCommand {
        public final boolean enabled;

        public ShowSyncLoggingEnabledCommand(boolean z) {
            super("showSyncLoggingEnabled", AddToEndSingleStrategy.class);
            this.enabled = z;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showSyncLoggingEnabled(this.enabled);
        }
    }

    /**
     * apply passes level and extensions in the interface's order; the set is held by reference as
     * passed, not copied.
     */
    public final class ShowConfirmExtensionsImpactDialogCommand extends ViewCommand {
        public final Set<String> extensions;
        public final int level;

        public ShowConfirmExtensionsImpactDialogCommand(int i, Set<String> set) {
            super("showConfirmExtensionsImpactDialog", OneExecutionStateStrategy.class);
            this.level = i;
            this.extensions = set;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showConfirmExtensionsImpactDialog(this.level, this.extensions);
        }
    }

    public final class HideProgressDialogCommand extends ViewCommand {
        public HideProgressDialogCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).hideProgressDialog();
        }
    }

    /**
     * The set is kept by reference, so a replay shows its contents as they are at replay time;
     * only the newest such command stays stored.
     */
    public final class ShowAllowedFileExtensionsCommand extends ViewCommand {
        public final Set<String> extensions;

        public ShowAllowedFileExtensionsCommand(Set<String> set) {
            super("showAllowedFileExtensions", AddToEndSingleStrategy.class);
            this.extensions = set;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showAllowedFileExtensions(this.extensions);
        }
    }

    public final class ShowResetCompletedMessageCommand extends ViewCommand {
        public ShowResetCompletedMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((SettingsView) mvpView).showResetCompletedMessage();
        }
    }

    /**
     * Pattern shared by every method below: build the command, let viewCommands record it, and
     * only when a view is attached call each view and then afterApply.
     */
    @Override
    public final void sendLogFile(File file) {
        SendLogFileCommand sendLogFileCommand = new SendLogFileCommand(file);
        // beforeApply runs even with no view attached, so the command waits in the queue for the
        // next view.
        this.viewCommands.beforeApply(sendLogFileCommand);
        // With no view attached afterApply is skipped, so a one-shot command stays stored until a
        // view appears and receives it.
        if (!hasNotView()) {
            for (SettingsView sendLogFile : this.views) {
                sendLogFile.sendLogFile(file);
            }
            // For OneExecutionStateStrategy this removes the command, so views attached later do
            // not get it again.
            this.viewCommands.afterApply(sendLogFileCommand);
        }
    }

    /**
     * The new size command takes the place of any older stored size command before delivery.
     */
    @Override
    public final void showSyncLogFileSize(long j) {
        ShowSyncLogFileSizeCommand showSyncLogFileSizeCommand = new ShowSyncLogFileSizeCommand(j);
        this.viewCommands.beforeApply(showSyncLogFileSizeCommand);
        if (!hasNotView()) {
            for (SettingsView showSyncLogFileSize : this.views) {
                showSyncLogFileSize.showSyncLogFileSize(j);
            }
            this.viewCommands.afterApply(showSyncLogFileSizeCommand);
        }
    }

    @Override
    public final void showChargingSettingEnabled(boolean z) {
        ShowChargingSettingEnabledCommand showChargingSettingEnabledCommand = new ShowChargingSettingEnabledCommand(z);
        this.viewCommands.beforeApply(showChargingSettingEnabledCommand);
        if (!hasNotView()) {
            for (SettingsView showChargingSettingEnabled : this.views) {
                showChargingSettingEnabled.showChargingSettingEnabled(z);
            }
            this.viewCommands.afterApply(showChargingSettingEnabledCommand);
        }
    }

    @Override
    public final void showProgressDialog() {
        // Named by the shared tag rather than the method name, so it competes with
        // hideProgressDialog's command for the one tagged slot.
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand("progress_dialog_state", AddToEndSingleTagStrategy.class);
        this.viewCommands.beforeApply(showProgressDialogCommand);
        if (!hasNotView()) {
            for (SettingsView showProgressDialog : this.views) {
                showProgressDialog.showProgressDialog();
            }
            this.viewCommands.afterApply(showProgressDialogCommand);
        }
    }

    @Override
    public final void showLogoutCompletedMessage() {
        // Unlike most commands, the name and strategy are chosen here rather than in the command's
        // constructor.
        ShowLogoutCompletedMessageCommand showLogoutCompletedMessageCommand = new ShowLogoutCompletedMessageCommand("showLogoutCompletedMessage", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showLogoutCompletedMessageCommand);
        if (!hasNotView()) {
            for (SettingsView showLogoutCompletedMessage : this.views) {
                showLogoutCompletedMessage.showLogoutCompletedMessage();
            }
            this.viewCommands.afterApply(showLogoutCompletedMessageCommand);
        }
    }

    @Override
    public final void showWifiSettingEnabled(boolean z) {
        ShowWifiSettingEnabledCommand showWifiSettingEnabledCommand = new ShowWifiSettingEnabledCommand(z);
        this.viewCommands.beforeApply(showWifiSettingEnabledCommand);
        if (!hasNotView()) {
            for (SettingsView showWifiSettingEnabled : this.views) {
                showWifiSettingEnabled.showWifiSettingEnabled(z);
            }
            this.viewCommands.afterApply(showWifiSettingEnabledCommand);
        }
    }

    @Override
    public final void viewLogFile(File file) {
        ViewLogFileCommand viewLogFileCommand = new ViewLogFileCommand(file);
        this.viewCommands.beforeApply(viewLogFileCommand);
        if (!hasNotView()) {
            for (SettingsView viewLogFile : this.views) {
                viewLogFile.viewLogFile(file);
            }
            this.viewCommands.afterApply(viewLogFileCommand);
        }
    }

    /**
     * The ErrorInfo reaches every attached view unchanged and, if none is attached, waits for the
     * next one.
     */
    @Override
    public final void showErrorMessage(ErrorInfo errorInfo) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(errorInfo);
        this.viewCommands.beforeApply(showErrorMessageCommand);
        if (!hasNotView()) {
            for (SettingsView showErrorMessage : this.views) {
                showErrorMessage.showErrorMessage(errorInfo);
            }
            this.viewCommands.afterApply(showErrorMessageCommand);
        }
    }

    @Override
    public final void showSyncLoggingEnabled(boolean z) {
        ShowSyncLoggingEnabledCommand showSyncLoggingEnabledCommand = new ShowSyncLoggingEnabledCommand(z);
        this.viewCommands.beforeApply(showSyncLoggingEnabledCommand);
        if (!hasNotView()) {
            for (SettingsView showSyncLoggingEnabled : this.views) {
                showSyncLoggingEnabled.showSyncLoggingEnabled(z);
            }
            this.viewCommands.afterApply(showSyncLoggingEnabledCommand);
        }
    }

    /**
     * The int and the set go to each view unchanged; the command keeps them for a view that
     * attaches before delivery.
     */
    @Override
    public final void showConfirmExtensionsImpactDialog(int i, Set<String> set) {
        ShowConfirmExtensionsImpactDialogCommand showConfirmExtensionsImpactDialogCommand = new ShowConfirmExtensionsImpactDialogCommand(i, set);
        this.viewCommands.beforeApply(showConfirmExtensionsImpactDialogCommand);
        if (!hasNotView()) {
            for (SettingsView showConfirmExtensionsImpactDialog : this.views) {
                showConfirmExtensionsImpactDialog.showConfirmExtensionsImpactDialog(i, set);
            }
            this.viewCommands.afterApply(showConfirmExtensionsImpactDialogCommand);
        }
    }

    @Override
    public final void hideProgressDialog() {
        // Because it shares the tag with showProgressDialog, hiding replaces a stored show, so a
        // reattached view does not reopen a dialog that was already dismissed.
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand("progress_dialog_state", AddToEndSingleTagStrategy.class);
        this.viewCommands.beforeApply(hideProgressDialogCommand);
        if (!hasNotView()) {
            for (SettingsView hideProgressDialog : this.views) {
                hideProgressDialog.hideProgressDialog();
            }
            this.viewCommands.afterApply(hideProgressDialogCommand);
        }
    }

    /**
     * Same flow as the other AddToEndSingle setters; the set goes out and is stored by the same
     * reference.
     */
    @Override
    public final void showAllowedFileExtensions(Set<String> set) {
        ShowAllowedFileExtensionsCommand showAllowedFileExtensionsCommand = new ShowAllowedFileExtensionsCommand(set);
        this.viewCommands.beforeApply(showAllowedFileExtensionsCommand);
        if (!hasNotView()) {
            for (SettingsView showAllowedFileExtensions : this.views) {
                showAllowedFileExtensions.showAllowedFileExtensions(set);
            }
            this.viewCommands.afterApply(showAllowedFileExtensionsCommand);
        }
    }

    @Override
    public final void showResetCompletedMessage() {
        // As with the logout message, the name and OneExecutionStateStrategy are passed in here.
        ShowResetCompletedMessageCommand showResetCompletedMessageCommand = new ShowResetCompletedMessageCommand("showResetCompletedMessage", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showResetCompletedMessageCommand);
        if (!hasNotView()) {
            for (SettingsView showResetCompletedMessage : this.views) {
                showResetCompletedMessage.showResetCompletedMessage();
            }
            // After this the reset message is no longer stored, so a view attached later does not
            // see it again.
            this.viewCommands.afterApply(showResetCompletedMessageCommand);
        }
    }
}
