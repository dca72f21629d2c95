/*
 * Pairs an EditorInteractor with an ErrorParser to make a GenreEditorPresenter, fetching both from
 * their providers anew on each get().
 */
package modules;

import editor.EditorInteractor;
import errors.ErrorParser;
import genreeditor.GenreEditorPresenter;

/** Builds the GenreEditorPresenter (EditorModule); a new one on every get(). */
public final class GenreEditorPresenterFactory implements wu.e_2<GenreEditorPresenter> {
    public final wu.Provider<EditorInteractor> editorInteractorProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public GenreEditorPresenterFactory(EditorModule module,
            wu.Provider<EditorInteractor> editorInteractorProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.editorInteractorProvider = editorInteractorProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public GenreEditorPresenter get() {
        // The interactor is read before the error parser. Whether presenters share those objects
        // depends only on what the two providers return.
        return new GenreEditorPresenter(editorInteractorProvider.get(), errorParserProvider.get());
    }
}
