/*
 * Implements the view interface by turning each call into a Moxy ViewCommand tagged with the
 * method name and sent to attached views through apply, while the command queue decides what is
 * replayed later. AddToEndSingle methods use the tag strategy, so a new call replaces the stored
 * command with the same tag; OneExecution methods use the one-execution strategy. A method added
 * to SetupSyncView needs a matching override here with its own tag.
 */
package syncsetup;

import app.storage.StorageCredentials;
import errors.ErrorInfo;
import java.util.List;
import java.util.function.Consumer;
import models.Storage;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;
import sync.RequiredAction;
import syncstate.FileSyncState;

/** Keeps the commands of SetupSyncPresenter and replays them to each view that attaches. */
public final class SetupSyncViewState extends MvpViewState<SetupSyncView> implements SetupSyncView {
    @Override
    public void showAvailableStorages(List<Integer> availableStorageTypes) {
        apply("showAvailableStorages", AddToEndSingleTagStrategy.class, view -> view.showAvailableStorages(availableStorageTypes));
    }

    @Override
    public void showEnabledStorages(List<Storage> enabledStorages) {
        apply("showEnabledStorages", AddToEndSingleTagStrategy.class, view -> view.showEnabledStorages(enabledStorages));
    }

    @Override
    public void showStorageState(FileSyncState storageState) {
        apply("showStorageState", AddToEndSingleTagStrategy.class, view -> view.showStorageState(storageState));
    }

    @Override
    public void showSyncState(int remainingTasks) {
        apply("showSyncState", AddToEndSingleTagStrategy.class, view -> view.showSyncState(remainingTasks));
    }

    @Override
    public void showRequiredActions(List<? extends RequiredAction> requiredActions) {
        apply("showRequiredActions", AddToEndSingleTagStrategy.class, view -> view.showRequiredActions(requiredActions));
    }

    @Override
    public void setAboutVisible(boolean visible) {
        apply("setAboutVisible", AddToEndSingleTagStrategy.class, view -> view.setAboutVisible(visible));
    }

    @Override
    public void showStorageSettings(StorageCredentials storageCredentials) {
        apply("showStorageSettings", OneExecutionStateStrategy.class, view -> view.showStorageSettings(storageCredentials));
    }

    @Override
    public void setSyncEnabled(boolean checked) {
        apply("setSyncEnabled", AddToEndSingleTagStrategy.class, view -> view.setSyncEnabled(checked));
    }

    @Override
    public void startAuthorization(int storageId) {
        apply("startAuthorization", OneExecutionStateStrategy.class, view -> view.startAuthorization(storageId));
    }

    @Override
    public void openAppStorePage() {
        apply("openAppStorePage", OneExecutionStateStrategy.class, view -> view.openAppStorePage());
    }

    @Override
    public void showStorageError(String errorTag, int error) {
        apply("showStorageError", OneExecutionStateStrategy.class, view -> view.showStorageError(errorTag, error));
    }

    @Override
    public void showTooManyStoragesError() {
        apply("showTooManyStoragesError", OneExecutionStateStrategy.class, view -> view.showTooManyStoragesError());
    }

    @Override
    public void showProgress(boolean visible) {
        // Example: showProgress(true) then showProgress(false) leaves only the second queued, so a
        // view attaching later sees progress hidden.
        apply("showProgress", AddToEndSingleTagStrategy.class, view -> view.showProgress(visible));
    }

    @Override
    public void showErrorMessage(ErrorInfo errorInfo) {
        apply("showErrorMessage", OneExecutionStateStrategy.class, view -> view.showErrorMessage(errorInfo));
    }

    @Override
    public void openRequiredActions() {
        apply("openRequiredActions", OneExecutionStateStrategy.class, SetupSyncView::openRequiredActions);
    }

    /**
     * The command is recorded before the view check, so one issued while no view is attached is
     * still queued for the next view that attaches.
     */
    private void apply(String tag, Class<? extends StateStrategy> strategy, Consumer<SetupSyncView> call) {
        // The command wraps the same call, so a replay repeats the original method with its
        // captured arguments.
        ViewCommand<SetupSyncView> command = new ViewCommand<SetupSyncView>(tag, strategy) {
            @Override
            public void apply(SetupSyncView view) {
                call.accept(view);
            }
        };
        viewCommands.beforeApply(command);
        // With no view afterApply is skipped, so a one-execution command stays queued until a view
        // attaches and runs it.
        if (hasNotView()) {
            return;
        }
        // Attached views are called directly here; afterApply then lets the strategy drop commands
        // that should not be replayed.
        for (SetupSyncView view : views) {
            call.accept(view);
        }
        viewCommands.afterApply(command);
    }
}
