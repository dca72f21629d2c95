package app.editor;

import com.github.belnono.musicplayer.ui.editor.album.AlbumEditorPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/** When the artist names can't be read the album artist dialog still opens, with none offered, and the error is shown. */
public final class AlbumEditorConsumer<T> implements Consumer<Throwable> {
    public final AlbumEditorPresenter presenter;

    public AlbumEditorConsumer(AlbumEditorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        presenter.getViewState().showEditAlbumArtistDialog(presenter.album, null);
        presenter.handleError(error);
    }
}
