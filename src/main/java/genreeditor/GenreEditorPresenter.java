package genreeditor;

import editor.EditorInteractor;
import errors.ErrorParser;

/** GenreEditorPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class GenreEditorPresenter {
    public final EditorInteractor editorInteractor;
    public final ErrorParser errorParser;

    public GenreEditorPresenter(EditorInteractor editorInteractor, ErrorParser errorParser) {
        this.editorInteractor = editorInteractor;
        this.errorParser = errorParser;
    }
}
