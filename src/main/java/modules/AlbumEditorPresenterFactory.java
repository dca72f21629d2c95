/*
 * Keeps six providers. On each get it asks every one of them for an instance and passes them, in
 * field order, to a new AlbumEditorPresenter.
 */
package modules;

import com.github.belnono.musicplayer.ui.editor.album.AlbumEditorPresenter;
import app.sync.SyncEngine;
import editor.EditorInteractor;
import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;
import presenters.LibraryActions;
import settings.SettingsInteractor;

/** Builds the AlbumEditorPresenter (EditorModule); a new one on every get(). */
public final class AlbumEditorPresenterFactory implements wu.e_2<AlbumEditorPresenter> {
    /**
     * The providers are kept rather than instances, so nothing is created until get is called.
     */
    public final wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.Provider<EditorInteractor> editorInteractorProvider;
    public final wu.Provider<SettingsInteractor> settingsInteractorProvider;
    /**
     * The wildcard type accepts a provider of an engine with any type arguments.
     */
    public final wu.Provider<? extends SyncEngine<?, ?, ?>> syncEngineProvider;
    public final wu.Provider<LibraryActions> libraryActionsProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public AlbumEditorPresenterFactory(EditorModule module,
            wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.Provider<EditorInteractor> editorInteractorProvider,
            wu.Provider<SettingsInteractor> settingsInteractorProvider,
            wu.Provider<? extends SyncEngine<?, ?, ?>> syncEngineProvider,
            wu.Provider<LibraryActions> libraryActionsProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.editorInteractorProvider = editorInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.syncEngineProvider = syncEngineProvider;
        this.libraryActionsProvider = libraryActionsProvider;
        this.errorParserProvider = errorParserProvider;
    }

    /**
     * Nothing is built in advance, so a failure in any provider only surfaces from this call.
     */
    @Override
    public AlbumEditorPresenter get() {
        // Each provider's get runs once per call, left to right in argument order. Whether a
        // dependency is shared or fresh therefore depends on that provider, not on this factory.
        return new AlbumEditorPresenter(libraryPlayerInteractorProvider.get(), editorInteractorProvider.get(), settingsInteractorProvider.get(), syncEngineProvider.get(), libraryActionsProvider.get(), errorParserProvider.get());
    }
}
