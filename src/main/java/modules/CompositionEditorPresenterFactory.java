/*
 * Supplies a CompositionEditorPresenter that works through three collaborators: the
 * EditorInteractor, the LibraryPlayerInteractor and the ErrorParser. The EditorModule argument is
 * only accepted, not kept.
 */
package modules;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;
import editor.EditorInteractor;
import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;

/** Builds the CompositionEditorPresenter (EditorModule); a new one on every get(). */
public final class CompositionEditorPresenterFactory implements wu.e_2<CompositionEditorPresenter> {
    public final wu.Provider<EditorInteractor> editorInteractorProvider;
    public final wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public CompositionEditorPresenterFactory(EditorModule module,
            wu.Provider<EditorInteractor> editorInteractorProvider,
            wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.editorInteractorProvider = editorInteractorProvider;
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public CompositionEditorPresenter get() {
        // The three providers are called in field order, and their results go straight into the
        // presenter constructor in that same order, one fresh presenter per call.
        return new CompositionEditorPresenter(editorInteractorProvider.get(), libraryPlayerInteractorProvider.get(), errorParserProvider.get());
    }
}
