/*
 * Lists the commands the presenter sends to the required sync actions screen: progress dialogs,
 * the file lists that need a move, edit or delete permission, errors, permission request launches,
 * the sync state and the folder picker. SyncActionsViewState implements it to queue and replay
 * these calls.
 */
package syncactions;

import errorcommands.ErrorCommand;
import intents.IntentHolderContract;
import java.util.List;
import moxy.MvpView;
import remotefiles.RemoteFileInfo;
import state.SyncState;

/** The required sync actions screen as its presenter drives it. */
public interface SyncActionsView extends MvpView {
    void hideProgressDialog();

    void showPreparingFiles();

    void showMoveProgress();

    void showFilesForMove(List<RemoteFileInfo> files);

    void displayEditFilesForPermission(List<RemoteFileInfo> files);

    void displayDeleteFilesForPermission(List<RemoteFileInfo> files);

    void showErrorMessage(ErrorCommand errorInfo);

    void startDeletePermissionRequest(IntentHolderContract action);

    void startEditPermissionRequest(IntentHolderContract action);

    void showSyncState(SyncState syncState);

    void openFolderPicker(String currentPath);
}
