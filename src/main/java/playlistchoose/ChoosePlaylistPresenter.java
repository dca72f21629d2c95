package playlistchoose;

import errors.ErrorParser;
import interactors.PlaylistsInteractor;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import model.Playlist;
import moxy.MvpPresenter;

/**
 * The playlist chooser (J56): lists the playlists; the one picked, or the one created from a
 * name, is handed back through closeWithPlaylistResult. Errors go through the error parser.
 */
public final class ChoosePlaylistPresenter extends MvpPresenter<ChoosePlaylistView> {
    public final PlaylistsInteractor playlistsInteractor;
    public final ErrorParser errorParser;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public ChoosePlaylistPresenter(PlaylistsInteractor playlistsInteractor, ErrorParser errorParser) {
        this.playlistsInteractor = playlistsInteractor;
        this.errorParser = errorParser;
    }

    @Override
    protected void onFirstViewAttach() {
        subscriptions.add(playlistsInteractor.getPlaylists().subscribe(getViewState()::showPlaylists, this::onError));
    }

    public void onPlaylistSelected(Playlist playlist) {
        getViewState().closeWithPlaylistResult(playlist);
    }

    public void onNewPlaylistNameEntered(String name) {
        subscriptions.add(playlistsInteractor.createPlaylist(name)
                .subscribe(created -> getViewState().closeWithPlaylistResult((Playlist) created), error -> onError((Throwable) error)));
    }

    private void onError(Throwable error) {
        getViewState().showErrorMessage(errorParser.parse(error));
    }

    @Override
    public void onDestroy() {
        subscriptions.dispose();
    }
}
