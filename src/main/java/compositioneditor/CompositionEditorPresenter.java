package compositioneditor;

import editor.EditorInteractor;
import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;

/** CompositionEditorPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class CompositionEditorPresenter {
    public final EditorInteractor editorInteractor;
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final ErrorParser errorParser;

    public CompositionEditorPresenter(EditorInteractor editorInteractor, LibraryPlayerInteractor libraryPlayerInteractor, ErrorParser errorParser) {
        this.editorInteractor = editorInteractor;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.errorParser = errorParser;
    }
}
