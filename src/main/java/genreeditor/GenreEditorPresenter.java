package genreeditor;

import com.github.belnono.musicplayer.ui.editor.NameEditorPresenter;
import editor.EditorInteractor;
import errors.ErrorParser;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;
import repositories.MusicLibraryRepository;

/** Presenter of the genre editor: the genre is replaced by the new name in each file that has it. */
public final class GenreEditorPresenter extends NameEditorPresenter {

    public GenreEditorPresenter(EditorInteractor editorInteractor, ErrorParser errorParser) {
        super(editorInteractor, errorParser);
    }

    @Override
    protected Observable<Optional<String>> observeName() {
        return Observable.wrap(((MusicLibraryRepository) editorInteractor.library).observeGenre(id))
                .map(genres -> genres.stream().map(g -> g.name).findFirst());
    }

    @Override
    protected Completable rename(String oldName, String newName) {
        return editorInteractor.replaceGenre(oldName, newName);
    }
}
