package app.editor;

import com.github.belnono.musicplayer.ui.editor.album.AlbumEditorPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/** Opens the album artist dialog of the album editor with the loaded artist names. */
public final class AlbumEditorMapper<T> implements Consumer<String[]> {
    public final AlbumEditorPresenter presenter;

    public AlbumEditorMapper(AlbumEditorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String[] names) {
        presenter.getViewState().showEditAlbumArtistDialog(presenter.album, names);
    }
}
