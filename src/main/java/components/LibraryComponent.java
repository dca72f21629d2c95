/*
 * Holds the app component and a provider for the library volumes interactor, which is built from
 * the app context and the library files interactor.
 */
package components;

import app.di2.AppComponent;
import interactor.LibraryVolumesInteractor;

/** Subcomponent of the library screens; its volumes interactor is one per subcomponent. */
public final class LibraryComponent {
    public final AppComponent appComponent;
    public final wu.e_2<LibraryVolumesInteractor> libraryVolumesInteractorProvider;

    public LibraryComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Both app-component providers are read inside the lambda, so only when it runs, not while
        // this constructor runs.
        this.libraryVolumesInteractorProvider =
                wu.b_2.a(() -> new LibraryVolumesInteractor((android.content.Context) appComponent.contextFactory.get(),
                        appComponent.libraryFilesInteractorProvider.get()));
    }
}
