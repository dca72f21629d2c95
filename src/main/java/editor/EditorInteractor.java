package editor;

import interactors.LibraryPlayerInteractor;
import logging.Analytics;
import repositories.EditorRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** EditorInteractor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class EditorInteractor {
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final EditorRepository editorRepository;
    public final SettingsRepository settingsRepository;
    public final UiStateRepository uiStateRepository;
    public final Analytics analytics;

    public EditorInteractor(LibraryPlayerInteractor libraryPlayerInteractor, EditorRepository editorRepository, SettingsRepository settingsRepository, UiStateRepository uiStateRepository, Analytics analytics) {
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.editorRepository = editorRepository;
        this.settingsRepository = settingsRepository;
        this.uiStateRepository = uiStateRepository;
        this.analytics = analytics;
    }
}
