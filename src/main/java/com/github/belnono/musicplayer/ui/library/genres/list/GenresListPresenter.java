package com.github.belnono.musicplayer.ui.library.genres.list;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import app.interactors.LibraryPlayQueue;
import app.model.genres.Genre;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import errors.ErrorInfo;
import errors.ErrorParser;
import gv.c_2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import library.GenresInteractor;
import library.sync.LibrarySyncManager;
import model.Playlist;
import order.OrderScreen;
import order.OrderType;
import repositories.MusicLibraryRepository;
import ui.list.ListView;

/**
 * The genres, filtered by the search text: a tap opens a genre, a long tap selects; the selected
 * genres' compositions can be played, queued, added to a playlist or shared (the messages after
 * queueing or adding name no compositions: these are gi.Composition, not the lists' Composition2).
 */
public final class GenresListPresenter extends AppPresenter<ListView> {
    public final GenresInteractor interactor;
    public final LibraryPlayQueue playQueue;
    public String searchText;
    public List<Genre> genres = Collections.emptyList();
    public final LinkedHashSet<Genre> selected = new LinkedHashSet<>();
    public OrderScreen order = new OrderScreen(OrderType.NAME, false);
    private c_2 listSubscription;

    public GenresListPresenter(GenresInteractor interactor, fv.p_2 uiScheduler, ErrorParser errorParser) {
        super(uiScheduler, errorParser);
        this.interactor = interactor;
        this.playQueue = new LibraryPlayQueue((LibrarySyncManager) interactor.libraryPlayerInteractor);
    }

    @Override
    protected void onFirstViewAttach() {
        subscribeList();
    }

    private void subscribeList() {
        if (listSubscription != null) {
            listSubscription.dispose();
        }
        listSubscription = subscribeWithErrorHandler(Observable.wrap(interactor.musicLibraryRepository.findGenres(searchText)), list -> {
            List<Genre> sorted = new ArrayList<>(list);
            if (order.isReverse) {
                Collections.reverse(sorted);
            }
            genres = sorted;
            getViewState().submitList(sorted);
            if (sorted.isEmpty()) {
                getViewState().hideList();
                getViewState().showEmptyState();
            } else {
                getViewState().hideEmptyState();
                getViewState().showList();
            }
            return null;
        }, e -> {
            getViewState().showListError(dispatcher.parse(e));
            return null;
        });
    }

    public void onSearchTextChanged(String text) {
        searchText = text == null || text.isEmpty() ? null : text;
        subscribeList();
    }

    public void onGenreClicked(int position) {
        Genre genre = genres.get(position);
        if (selected.isEmpty()) {
            getViewState().goToGenreScreen(genre);
        } else {
            onGenreLongClicked(position);
        }
    }

    public void onGenreLongClicked(int position) {
        Genre genre = genres.get(position);
        if (selected.remove(genre)) {
            getViewState().onGenreUnselected(genre, position);
        } else {
            selected.add(genre);
            getViewState().onGenreSelected(genre, position);
        }
        getViewState().showSelectionMode(selected.size());
    }

    public void onExitSelectionModeClicked() {
        selected.clear();
        getViewState().setItemsSelected(false);
        getViewState().showSelectionMode(0);
    }

    public void onOrderMenuItemClicked() {
        getViewState().showSelectOrderScreen(order);
    }

    public void onOrderSelected(OrderScreen order) {
        this.order = order;
        subscribeList();
    }

    private Single<List<gi.Composition>> selectedCompositions() {
        List<Genre> chosen = new ArrayList<>(selected);
        MusicLibraryRepository repository = interactor.musicLibraryRepository;
        boolean fileNames = ((app.batch.LibraryRepository) repository).settings.useFileNameAsTitle();
        return Single.fromCallable(() -> {
            List<gi.Composition> list = new ArrayList<>();
            for (Genre genre : chosen) {
                list.addAll(repository.genresStore.getCompositions(genre.id, fileNames));
            }
            return list;
        }).subscribeOn(repository.ioScheduler);
    }

    private Object showError(ErrorInfo error) {
        getViewState().showErrorMessage(error);
        return null;
    }

    public void onPlaySelectedClicked() {
        subscribeCompletable(selectedCompositions().flatMapCompletable(list -> playQueue.startPlaying(-1, list)), this::showError);
        onExitSelectionModeClicked();
    }

    public void onPlayNextSelectedClicked() {
        subscribeSingle(selectedCompositions().flatMap(list -> playQueue.playNext(list).toSingleDefault(list)), list -> {
            getViewState().onCompositionsAddedToPlayNext(Collections.emptyList());
            return null;
        }, this::showError);
        onExitSelectionModeClicked();
    }

    public void onAddSelectedToQueueClicked() {
        subscribeSingle(selectedCompositions().flatMap(list -> playQueue.addToQueue(list).toSingleDefault(list)), list -> {
            getViewState().onCompositionsAddedToQueue(Collections.emptyList());
            return null;
        }, this::showError);
        onExitSelectionModeClicked();
    }

    public void onAddToPlayListClicked() {
        getViewState().showSelectPlayListDialog(new ArrayList<>(selected), false);
    }

    public void onPlayListToAddingSelected(Playlist playlist) {
        interactors.PlaylistsInteractor playlists = injection.AppComponentFactory.appComponent.playlistsInteractorFactory.get();
        subscribeSingle(selectedCompositions().flatMap(list -> Single.wrap(playlists.addToPlaylist(list, playlist, false, false)).map(any -> list)),
                list -> {
                    getViewState().showAddingToPlaylistComplete(playlist, Collections.emptyList());
                    return null;
                }, this::showError);
        onExitSelectionModeClicked();
    }

    public void onShareSelectedClicked() {
        subscribeSingle(selectedCompositions(), list -> {
            getViewState().sendCompositions(list);
            return null;
        }, this::showError);
        onExitSelectionModeClicked();
    }
}
