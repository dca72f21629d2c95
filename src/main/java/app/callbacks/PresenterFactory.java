/*
 * Builds presenters on demand, chosen by kind. Kind 0 builds a LibraryVolumesPresenter from the
 * library component and the application component it holds. Any other kind builds a
 * WidgetMenuPresenter from the global application component, which must already be set.
 */
package app.callbacks;

import com.github.belnono.musicplayer.ui.library.folders.volumes.LibraryVolumesPresenter;
import com.github.belnono.musicplayer.ui.widgets.menu.WidgetMenuActivity;
import com.github.belnono.musicplayer.ui.widgets.menu.WidgetMenuPresenter;

import app.di2.AppComponent;
import components.LibraryComponent;

import errors.ErrorParser;

import injection.Components;

import interactor.LibraryVolumesInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import library.sync.LibrarySyncManager;

import repository.LibraryRepository;

public final class PresenterFactory implements Function0 {
    /**
     * 0 selects the library volumes presenter; every other value selects the widget menu
     * presenter.
     */
    public final int kind;

    public PresenterFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            KProperty<Object>[] properties = LibraryVolumesFragment.delegatedProperties;
            LibraryComponent libraryComponent = Components.libraryComponent();
            LibraryVolumesInteractor libraryVolumesInteractor = libraryComponent.libraryVolumesInteractorProvider.get();
            AppComponent appComponent = libraryComponent.appComponent;
            // The player interactor provider's result is cast to LibrarySyncManager, which fails
            // with ClassCastException if it supplies another type.
            LibrarySyncManager librarySyncManager = (LibrarySyncManager) appComponent.libraryPlayerInteractorProvider.get();
            LibraryRepository libraryRepository = appComponent.libraryRepositoryProvider.get();
            fv.p_2 scheduler = appComponent.uiSchedulerProvider.get();
            ErrorParser errorParser = appComponent.errorParserProvider.get();
            // Constructor argument order matters: interactor, sync manager, repository, UI
            // scheduler, error parser.
            return new LibraryVolumesPresenter(libraryVolumesInteractor, librarySyncManager, libraryRepository, scheduler, errorParser);
        } else {
            KProperty<Object>[] menuProperties = WidgetMenuActivity.delegatedProperties;
            AppComponent appComponent = Components.appComponent;
            // Components.appComponent is read directly, so creating the widget presenter before it
            // is assigned takes the failure path.
            if (appComponent != null) {
                return new WidgetMenuPresenter((LibrarySyncManager) appComponent.libraryPlayerInteractorProvider.get(), appComponent.uiSchedulerProvider.get(), appComponent.errorParserProvider.get());
            }
            // With no application component, the message is passed to a7.y0_2.a, and if that call
            // returns, null is given back instead of a presenter.
            a7.y0_2.a("components must be initialized first");
            return null;
        }
    }
}
