/*
 * Builds the required sync actions screen's presenter each time it is invoked. It takes the sync
 * engine, required-actions interactor, UI scheduler and error parser from the app component held
 * by AppComponentFactory. That component must already be set when invoke is called.
 */
package presenterfactories;

import app.di2.AppComponent;
import app.sync.SyncEngine;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsPresenter;
import injection.AppComponentFactory;
import interactors.RequiredActionsInteractor;
import kotlin.jvm.functions.Function0;

/** kind 1 makes the required sync actions screen's presenter from the app's graph. */
public final class PresenterFactory implements Function0 {
    public final int kind;

    public PresenterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppComponent c = AppComponentFactory.appComponent;
        // The provider's value is cast to SyncEngine, so a provider of another type fails here
        // with ClassCastException.
        return new SyncActionsPresenter((SyncEngine) c.syncEngineProvider.get(), RequiredActionsInteractor.of(c),
                c.uiSchedulerProvider.get(), c.errorParserProvider.get());
    }
}
