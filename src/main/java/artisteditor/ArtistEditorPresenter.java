/*
 * Fills in NameEditorPresenter's two hooks for artists: the name is looked up in the library's
 * artist list by the inherited id, and renaming goes to the interactor's renameArtist with the old
 * and new name.
 */
package artisteditor;

import app.artist.Artist;
import com.github.belnono.musicplayer.ui.editor.NameEditorPresenter;
import editor.EditorInteractor;
import errors.ErrorParser;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;

/** Presenter of the artist editor: the artist's new name goes into ARTIST/ALBUM_ARTIST of each of its files. */
public final class ArtistEditorPresenter extends NameEditorPresenter {

    public ArtistEditorPresenter(EditorInteractor editorInteractor, ErrorParser errorParser) {
        super(editorInteractor, errorParser);
    }

    @Override
    protected Observable<Optional<String>> observeName() {
        // Emits an empty Optional whenever no artist has that id; of several matches, the first
        // wins.
        return Observable.wrap(editorInteractor.library.observeArtists(null))
                .map(artists -> artists.stream().filter(a -> a.id == id).map(a -> a.name).findFirst());
    }

    @Override
    protected Completable rename(String oldName, String newName) {
        return editorInteractor.renameArtist(oldName, newName);
    }
}
