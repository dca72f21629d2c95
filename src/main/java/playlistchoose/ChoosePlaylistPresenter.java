package playlistchoose;

import errors.ErrorInfo;
import errors.ErrorParser;
import errors.NameExistsException;
import interactors.PlaylistsInteractor;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import model.Playlist;
import moxy.MvpPresenter;

/**
 * The playlist chooser: lists the playlists; the one picked, or the one created from a
 * name, is handed back through closeWithPlaylistResult, on the main thread. Errors go through the error
 * parser; a taken name is told as the playlists screen tells it.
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
        subscriptions.add(playlistsInteractor.getPlaylists().observeOn(ev.a_2.a()).subscribe(getViewState()::showPlaylists, this::onError));
    }

    public void onPlaylistSelected(Playlist playlist) {
        getViewState().closeWithPlaylistResult(playlist);
    }

    public void onNewPlaylistNameEntered(String name) {
        subscriptions.add(playlistsInteractor.createPlaylist(name).observeOn(ev.a_2.a())
                .subscribe(created -> getViewState().closeWithPlaylistResult((Playlist) created), error -> onError((Throwable) error)));
    }

    private void onError(Throwable error) {
        getViewState().showErrorMessage(error instanceof NameExistsException
                ? new ErrorInfo(NameExistsException.MESSAGE) : errorParser.parse(error));
    }

    @Override
    public void onDestroy() {
        subscriptions.dispose();
    }
}
