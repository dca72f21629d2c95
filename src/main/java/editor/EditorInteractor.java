/*
 * Passes the editor repository, the file API and the player interactor's database up to
 * CompositionEditorInteractor, and keeps the other dependencies in public fields.
 */
package editor;

import app.interactor.CompositionEditorInteractor;
import app.api.FileApi;
import app.tagging.CompositionRepository;
import interactors.LibraryPlayerInteractor;
import library.sync.LibrarySyncManager;
import logging.Analytics;
import repositories.EditorRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** The graph's name of the editors' interactor (app.interactor.CompositionEditorInteractor). */
public final class EditorInteractor extends CompositionEditorInteractor implements resources.ResourcesProvider {
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final SettingsRepository settingsRepository;
    public final UiStateRepository uiStateRepository;
    public final Analytics analytics;

    public EditorInteractor(LibraryPlayerInteractor libraryPlayerInteractor, EditorRepository editorRepository, SettingsRepository settingsRepository, UiStateRepository uiStateRepository, Analytics analytics, FileApi files) {
        // Both casts are checked only at run time: files must be a CompositionRepository and
        // libraryPlayerInteractor a LibrarySyncManager, or construction fails with
        // ClassCastException before any field is set.
        super(editorRepository, (CompositionRepository) files, ((LibrarySyncManager) libraryPlayerInteractor).database);
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.settingsRepository = settingsRepository;
        this.uiStateRepository = uiStateRepository;
        this.analytics = analytics;
    }
}
