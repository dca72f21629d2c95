/*
 * Shows the excluded folders sheet in a plain activity. onCreate builds the view model on the
 * ignored-folders DAO taken from the app component, and a sheet controller whose close callback
 * finishes the activity. It also sets up a host view that draws the sheet and collects the view
 * model's state flow on a main-thread scope. onDestroy cancels that scope before clearing the view
 * model, so the collection stops before the folder subscription is disposed.
 */
package app.excludedfolders;

import android.app.Activity;
import android.os.Bundle;

import app.data.folders.IgnoredFoldersDao;
import app.playlist4.ComposeHostView;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import sheet.BottomSheetController;

/**
 * Shows the excluded folders sheet over the app's ignored-folders store; the screen is drawn
 * again on each new state, and closing the sheet closes the activity.
 */
public final class ExcludedFoldersActivity extends Activity {
    public ExcludedFoldersViewModel viewModel;
    public ComposeHostView host;
    private final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ExcludedFoldersViewModel((IgnoredFoldersDao) injection.AppComponentFactory.component.folderRepoProvider.get());
        BottomSheetController controller = new BottomSheetController(this::finish);
        host = new ComposeHostView(this, (c, changed) -> {
            ExcludedFoldersKt.excludedFoldersSheet(viewModel, controller, (g1.q_2) c, 0);
            return Unit.INSTANCE;
        });
        setContentView(host);
        // The collected state value itself is not used; the host is only refreshed, and
        // SheetContent reads the current state from the view model when it draws.
        ComposeHostView.collect(mainScope, viewModel.stateFlow, state -> host.refresh());
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(mainScope, null);
        viewModel.onCleared();
        super.onDestroy();
    }
}
