/*
 * Turns every view method into a Moxy ViewCommand with a tag and a strategy, records it in the
 * command queue, and runs it on each attached view. The three progress methods share the tag
 * progress under AddToEndSingleTagStrategy, so only the latest one is replayed. showErrorMessage,
 * both permission request launches and openFolderPicker use OneExecutionStateStrategy, so each
 * runs once rather than on every reattach.
 */
package syncactions;

import errorcommands.ErrorCommand;
import intents.IntentHolderContract;
import java.util.List;
import java.util.function.Consumer;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;
import remotefiles.RemoteFileInfo;
import state.SyncState;

/** Keeps the commands of SyncActionsPresenter and replays them to each view that attaches. */
public final class SyncActionsViewState extends MvpViewState<SyncActionsView> implements SyncActionsView {
    @Override
    public void hideProgressDialog() {
        apply("progress", AddToEndSingleTagStrategy.class, SyncActionsView::hideProgressDialog);
    }

    @Override
    public void showPreparingFiles() {
        apply("progress", AddToEndSingleTagStrategy.class, SyncActionsView::showPreparingFiles);
    }

    @Override
    public void showMoveProgress() {
        apply("progress", AddToEndSingleTagStrategy.class, SyncActionsView::showMoveProgress);
    }

    @Override
    public void showFilesForMove(List<RemoteFileInfo> files) {
        apply("showFilesForMove", AddToEndSingleTagStrategy.class, view -> view.showFilesForMove(files));
    }

    @Override
    public void displayEditFilesForPermission(List<RemoteFileInfo> files) {
        apply("displayEditFilesForPermission", AddToEndSingleTagStrategy.class, view -> view.displayEditFilesForPermission(files));
    }

    @Override
    public void displayDeleteFilesForPermission(List<RemoteFileInfo> files) {
        apply("displayDeleteFilesForPermission", AddToEndSingleTagStrategy.class, view -> view.displayDeleteFilesForPermission(files));
    }

    @Override
    public void showErrorMessage(ErrorCommand errorInfo) {
        apply("showErrorMessage", OneExecutionStateStrategy.class, view -> view.showErrorMessage(errorInfo));
    }

    @Override
    public void startDeletePermissionRequest(IntentHolderContract action) {
        apply("startDeletePermissionRequest", OneExecutionStateStrategy.class, view -> view.startDeletePermissionRequest(action));
    }

    @Override
    public void startEditPermissionRequest(IntentHolderContract action) {
        apply("startEditPermissionRequest", OneExecutionStateStrategy.class, view -> view.startEditPermissionRequest(action));
    }

    @Override
    public void showSyncState(SyncState syncState) {
        apply("showSyncState", AddToEndSingleTagStrategy.class, view -> view.showSyncState(syncState));
    }

    @Override
    public void openFolderPicker(String currentPath) {
        apply("openFolderPicker", OneExecutionStateStrategy.class, view -> view.openFolderPicker(currentPath));
    }

    /**
     * The same call lambda runs the command now and is wrapped in the ViewCommand that gets
     * replayed later.
     */
    private void apply(String tag, Class<? extends StateStrategy> strategy, Consumer<SyncActionsView> call) {
        ViewCommand<SyncActionsView> command = new ViewCommand<SyncActionsView>(tag, strategy) {
            @Override
            public void apply(SyncActionsView view) {
                call.accept(view);
            }
        };
        // beforeApply lets the strategy update the queue even when no view is attached. For a
        // tagged strategy, this drops the earlier command that has the same tag.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches.
        if (hasNotView()) {
            return;
        }
        for (SyncActionsView view : views) {
            call.accept(view);
        }
        // afterApply runs once every attached view has executed the command;
        // OneExecutionStateStrategy removes the command from the queue at this point.
        viewCommands.afterApply(command);
    }
}
