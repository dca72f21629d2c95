/*
 * Every view method becomes a tagged ViewCommand sent through run. The path and confirm calls use
 * AddToEndSingleTagStrategy, so for each tag only the latest call is kept and replayed to a dialog
 * attached later. The open and submit calls use SkipStrategy, so they reach only the views
 * attached at that moment.
 */
package app.ui.setup;

import app.storage.StorageCredentials;
import app.storage.StorageSettings;
import java.util.function.Consumer;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

/** Passes the presenter's calls to the attached dialog; the paths and the confirm state are replayed to a new one. */
public final class StorageSetupSettingsViewState extends MvpViewState<StorageSetupSettingsView> implements StorageSetupSettingsView {
    /**
     * The strategy records the command through beforeApply even when no view is attached. Each
     * attached view then gets the call directly, and afterApply lets the strategy drop or keep it;
     * apply is what replays the command to a view attached later.
     */
    private void run(String tag, Class<? extends StateStrategy> strategy, Consumer<StorageSetupSettingsView> call) {
        ViewCommand<StorageSetupSettingsView> command = new ViewCommand<StorageSetupSettingsView>(tag, strategy) {
            @Override
            public void apply(StorageSetupSettingsView view) {
                call.accept(view);
            }
        };
        viewCommands.beforeApply(command);
        // With no view, the command is left as beforeApply recorded it.
        if (hasNotView()) {
            return;
        }
        for (StorageSetupSettingsView view : views) {
            call.accept(view);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLocalPath(String path) {
        run("showLocalPath", AddToEndSingleTagStrategy.class, v -> v.showLocalPath(path));
    }

    @Override
    public void showRemotePath(String path) {
        run("showRemotePath", AddToEndSingleTagStrategy.class, v -> v.showRemotePath(path));
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        run("setConfirmEnabled", AddToEndSingleTagStrategy.class, v -> v.setConfirmEnabled(enabled));
    }

    @Override
    public void openLocalPathSelection(String path) {
        run("openLocalPathSelection", SkipStrategy.class, v -> v.openLocalPathSelection(path));
    }

    @Override
    public void openRemotePathSelection(String path, StorageCredentials credentials) {
        run("openRemotePathSelection", SkipStrategy.class, v -> v.openRemotePathSelection(path, credentials));
    }

    @Override
    public void openStorageSourceSettings(String path, int storageType) {
        run("openStorageSourceSettings", SkipStrategy.class, v -> v.openStorageSourceSettings(path, storageType));
    }

    @Override
    public void submitSettings(StorageSettings settings) {
        run("submitSettings", SkipStrategy.class, v -> v.submitSettings(settings));
    }
}
