/*
 * Builds a fresh SetupSyncPresenter on each invoke from the static app component, which must
 * already be set; engine, UI scheduler and error parser come from its providers, and one
 * SyncFacade feeds both the credentials interactor and the presenter.
 */
package syncsetup;

import app.di2.AppComponent;
import cj.SyncFacade;
import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncPresenter;
import injection.AppComponentFactory;
import interactors.RequiredActionsInteractor;
import interactors.StorageCredentialsInteractor;
import kotlin.jvm.functions.Function0;

/** Makes the cloud storages screen's presenter from the app's graph. */
public final class SetupSyncPresenterFactory implements Function0<SetupSyncPresenter> {
    @Override
    public SetupSyncPresenter invoke() {
        AppComponent c = AppComponentFactory.appComponent;
        SyncFacade facade = SyncFacade.of(c);
        return new SetupSyncPresenter(c.syncEngineProvider.get(), RequiredActionsInteractor.of(c),
                new StorageCredentialsInteractor(facade), facade, c.uiSchedulerProvider.get(), c.errorParserProvider.get());
    }
}
