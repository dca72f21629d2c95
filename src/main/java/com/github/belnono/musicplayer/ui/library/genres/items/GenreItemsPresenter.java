/*
 * Shows one genre and its compositions and plays them. On first attach it watches the genre by id:
 * a non-empty list hands its first genre to onGenre, an empty list triggers onGone and ends the
 * watch, and errors go to onError. A second subscription, driven by the settings stream, maps each
 * genre emission to the genre's compositions read with the given file-name setting. The
 * compositions it receives are stored for the play actions and shown.
 */
package com.github.belnono.musicplayer.ui.library.genres.items;

import java.util.Collections;
import java.util.List;

import app.genreitems.GenreItemsView;
import app.genreitems.MultiplexFunction;
import app.genreitems.PresenterErrorAction;
import app.genreitems.PresenterStateUpdate;
import app.interactors.LibraryPlayQueue;
import app.model.genres.Genre;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import errors.ErrorInfo;
import errors.ErrorParser;
import io.reactivex.rxjava3.core.Observable;
import library.GenresInteractor;
import library.sync.LibrarySyncManager;
import repositories.MusicLibraryRepository;

/** One genre: its name and compositions; the screen closes when the genre is gone or can't be read. */
public final class GenreItemsPresenter extends AppPresenter<GenreItemsView> {
    public final long genreId;
    public final GenresInteractor interactor;
    public final LibraryPlayQueue playQueue;
    public Genre genre;
    /**
     * Empty until the first load arrives, so a play request before then passes an empty list to
     * the queue.
     */
    public List<gi.Composition> compositions = Collections.emptyList();

    public GenreItemsPresenter(long genreId, GenresInteractor interactor, fv.p_2 uiScheduler, ErrorParser errorParser) {
        super(uiScheduler, errorParser);
        this.genreId = genreId;
        this.interactor = interactor;
        this.playQueue = new LibraryPlayQueue((LibrarySyncManager) interactor.libraryPlayerInteractor);
    }

    @Override
    protected void onFirstViewAttach() {
        MusicLibraryRepository repository = interactor.musicLibraryRepository;
        Observable<List<Genre>> genres = Observable.wrap(repository.observeGenre(genreId));
        PresenterStateUpdate onGenre = new PresenterStateUpdate(1, this, GenreItemsPresenter.class, "onGenreInfoReceived", "onGenreInfoReceived(Lcom/github/belnono/musicplayer/domain/models/genres/Genre;)V", 0);
        MultiplexFunction onError = new MultiplexFunction(0, this);
        PresenterErrorAction onGone = new PresenterErrorAction(0, getViewState(), GenreItemsView.class, "closeScreen", "closeScreen()V", 0);
        // An empty list means the genre is gone: the screen closes and the stream ends.
        subscribeWithErrorHandler(genres.takeUntil((io.reactivex.rxjava3.functions.Predicate<List<Genre>>) List::isEmpty), list -> list.isEmpty() ? onGone.a() : onGenre.b(list.get(0)), onError::b);
        subscribeOnUi(repository.settings.observeSettings().<List<gi.Composition>>y(fileNames -> genres.map(any -> repository.genresStore.getCompositions(genreId, fileNames))), list -> {
            // Stored so a clicked position indexes the same list the view was last given.
            compositions = list;
            getViewState().showCompositions(list);
            return null;
        });
    }

    private Object showError(ErrorInfo error) {
        getViewState().showErrorMessage(error);
        return null;
    }

    public void onCompositionClicked(int position) {
        // The position refers to the stored list; onPlayAllClicked passes -1 with the same list.
        subscribeCompletable(playQueue.startPlaying(position, compositions), this::showError);
    }

    public void onPlayAllClicked() {
        subscribeCompletable(playQueue.startPlaying(-1, compositions), this::showError);
    }
}
