package albumeditor;

import app.sync.SyncEngine;
import editor.EditorInteractor;
import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;
import presenters.LibraryActions;
import settings.SettingsInteractor;

/** AlbumEditorPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class AlbumEditorPresenter {
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final EditorInteractor editorInteractor;
    public final SettingsInteractor settingsInteractor;
    public final SyncEngine<?, ?, ?> syncEngine;
    public final LibraryActions libraryActions;
    public final ErrorParser errorParser;

    public AlbumEditorPresenter(LibraryPlayerInteractor libraryPlayerInteractor, EditorInteractor editorInteractor, SettingsInteractor settingsInteractor, SyncEngine<?, ?, ?> syncEngine, LibraryActions libraryActions, ErrorParser errorParser) {
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.editorInteractor = editorInteractor;
        this.settingsInteractor = settingsInteractor;
        this.syncEngine = syncEngine;
        this.libraryActions = libraryActions;
        this.errorParser = errorParser;
    }
}
