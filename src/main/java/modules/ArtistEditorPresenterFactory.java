/*
 * Supplies an ArtistEditorPresenter built from an EditorInteractor and an ErrorParser, each taken
 * from its provider at the moment get() runs.
 */
package modules;

import artisteditor.ArtistEditorPresenter;
import editor.EditorInteractor;
import errors.ErrorParser;

/** Builds the ArtistEditorPresenter (EditorModule); a new one on every get(). */
public final class ArtistEditorPresenterFactory implements wu.e_2<ArtistEditorPresenter> {
    public final wu.Provider<EditorInteractor> editorInteractorProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    /**
     * The EditorModule argument is not stored; only the two providers are kept.
     */
    public ArtistEditorPresenterFactory(EditorModule module,
            wu.Provider<EditorInteractor> editorInteractorProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.editorInteractorProvider = editorInteractorProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public ArtistEditorPresenter get() {
        // Each provider is asked once per call, interactor first, matching the presenter's
        // constructor order.
        return new ArtistEditorPresenter(editorInteractorProvider.get(), errorParserProvider.get());
    }
}
