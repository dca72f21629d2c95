/*
 * Supplies an EditorInteractor that draws on six collaborators: the library player interactor, the
 * editor repository, the settings and UI state repositories, Analytics and the FileApi. Each
 * provider is asked once per get(), in field order, and the results go into the constructor in
 * that same order. The EditorModule argument is not kept.
 */
package modules;

import app.api.FileApi;
import editor.EditorInteractor;
import interactors.LibraryPlayerInteractor;
import logging.Analytics;
import repositories.EditorRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** Builds the EditorInteractor (EditorModule); a new one on every get(). */
public final class EditorInteractorFactory implements wu.e_2<EditorInteractor> {
    public final wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.Provider<EditorRepository> editorRepositoryProvider;
    public final wu.Provider<SettingsRepository> settingsRepositoryProvider;
    public final wu.Provider<UiStateRepository> uiStateRepositoryProvider;
    public final wu.Provider<Analytics> analyticsProvider;
    public final wu.Provider<FileApi> fileApiProvider;

    /**
     * The parameter order here is the order in which the providers are stored and later passed;
     * adding a dependency means keeping it in step with EditorInteractor's constructor.
     */
    public EditorInteractorFactory(EditorModule module,
            wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.Provider<EditorRepository> editorRepositoryProvider,
            wu.Provider<SettingsRepository> settingsRepositoryProvider,
            wu.Provider<UiStateRepository> uiStateRepositoryProvider,
            wu.Provider<Analytics> analyticsProvider,
            wu.Provider<FileApi> fileApiProvider) {
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.editorRepositoryProvider = editorRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.uiStateRepositoryProvider = uiStateRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.fileApiProvider = fileApiProvider;
    }

    @Override
    public EditorInteractor get() {
        // Java evaluates arguments left to right, so any work done while building one dependency
        // finishes before the next provider is asked.
        return new EditorInteractor(libraryPlayerInteractorProvider.get(), editorRepositoryProvider.get(), settingsRepositoryProvider.get(), uiStateRepositoryProvider.get(), analyticsProvider.get(), fileApiProvider.get());
    }
}
