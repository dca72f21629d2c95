/*
 * Lists the commands the sync setup presenter sends its screen, each with a Moxy strategy:
 * AddToEndSingle marks state such as lists, progress and the sync switch, where only the latest
 * call per command is replayed to a reattached view; OneExecution marks one-off actions such as
 * dialogs, navigation and errors, delivered once and not replayed.
 */
package syncsetup;

import java.util.List;

import app.storage.StorageCredentials;
import errors.ErrorInfo;
import models.Storage;
import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;
import sync.RequiredAction;
import syncstate.FileSyncState;

public interface SetupSyncView extends MvpView {
    @AddToEndSingle
    void showAvailableStorages(List<Integer> availableStorageTypes);

    @AddToEndSingle
    void showEnabledStorages(List<Storage> enabledStorages);

    @AddToEndSingle
    void showStorageState(FileSyncState storageState);

    @AddToEndSingle
    void showSyncState(int remainingTasks);

    @AddToEndSingle
    void showRequiredActions(List<? extends RequiredAction> requiredActions);

    @AddToEndSingle
    void setAboutVisible(boolean visible);

    @OneExecution
    void showStorageSettings(StorageCredentials storageCredentials);

    @AddToEndSingle
    void setSyncEnabled(boolean checked);

    /**
     * The argument carries the storage type the user clicked, as SetupStorageCallback passes it.
     */
    @OneExecution
    void startAuthorization(int storageId);

    @OneExecution
    void openAppStorePage();

    @OneExecution
    void showStorageError(String errorTag, int error);

    @OneExecution
    void showTooManyStoragesError();

    @AddToEndSingle
    void showProgress(boolean visible);

    @OneExecution
    void showErrorMessage(ErrorInfo errorInfo);

    @OneExecution
    void openRequiredActions();
}
