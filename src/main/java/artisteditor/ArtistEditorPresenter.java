package artisteditor;

import editor.EditorInteractor;
import errors.ErrorParser;

/** ArtistEditorPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class ArtistEditorPresenter {
    public final EditorInteractor editorInteractor;
    public final ErrorParser errorParser;

    public ArtistEditorPresenter(EditorInteractor editorInteractor, ErrorParser errorParser) {
        this.editorInteractor = editorInteractor;
        this.errorParser = errorParser;
    }
}
