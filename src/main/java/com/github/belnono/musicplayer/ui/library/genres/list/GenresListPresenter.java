/*
 * Lists genres matching the search text and keeps a selection over them. subscribeList ends the
 * previous query and subscribes to findGenres again whenever the search text or the order changes.
 * Each emission is stored in genres, reversed when the order asks, and the view switches between
 * the list and its empty state. Taps and long taps index that stored list, and the selected
 * genres' compositions are read by selectedCompositions for the SelectedCompositions actions.
 */
package com.github.belnono.musicplayer.ui.library.genres.list;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import app.interactors.LibraryPlayQueue;
import app.model.genres.Genre;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import com.github.belnono.musicplayer.ui.library.SelectedCompositions;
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
 * genres' compositions can be played, queued, added to a playlist or shared (SelectedCompositions).
 */
public final class GenresListPresenter extends AppPresenter<ListView> {
    public final GenresInteractor interactor;
    public final LibraryPlayQueue playQueue;
    public String searchText;
    public List<Genre> genres = Collections.emptyList();
    public final LinkedHashSet<Genre> selected = new LinkedHashSet<>();
    /**
     * Name order, not reversed, until another order is picked.
     */
    public OrderScreen order = new OrderScreen(OrderType.NAME, false);
    /**
     * The current query's subscription, kept so a stale query can't overwrite newer results; null
     * before the first subscribe.
     */
    private c_2 listSubscription;
    /** The selection menu's actions on the selected rows' compositions. */
    public final SelectedCompositions selectionActions;

    public GenresListPresenter(GenresInteractor interactor, fv.p_2 uiScheduler, ErrorParser errorParser) {
        super(uiScheduler, errorParser);
        this.interactor = interactor;
        this.playQueue = new LibraryPlayQueue((LibrarySyncManager) interactor.libraryPlayerInteractor);
        this.selectionActions = new SelectedCompositions(this, playQueue, this::selectedCompositions,
                list -> getViewState().sendCompositions(list), this::onExitSelectionModeClicked);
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
            // Only isReverse is read here: [Blues, Jazz, Rock] with isReverse becomes [Rock, Jazz,
            // Blues], and the reversal works on a copy, leaving the emitted list untouched.
            if (order.isReverse) {
                Collections.reverse(sorted);
            }
            // Stored before submitting, so a click's position matches the rows just sent.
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
        // Empty text and null both become null, so the repository gets one value meaning no text.
        searchText = text == null || text.isEmpty() ? null : text;
        subscribeList();
    }

    public void onGenreClicked(int position) {
        Genre genre = genres.get(position);
        if (selected.isEmpty()) {
            getViewState().goToGenreScreen(genre);
        } else {
            // In selection mode a tap toggles the row instead of opening the genre.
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
        // The new count is sent after each toggle, so unselecting the last row sends 0.
        getViewState().showSelectionMode(selected.size());
    }

    public void onExitSelectionModeClicked() {
        // The set is cleared before the view is told, so the next tap opens a genre again.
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
        // The selection and the file-name setting are copied when the Single is built, so clearing
        // the selection afterwards doesn't empty the request. A composition in two selected genres
        // is added once per genre.
        List<Genre> chosen = new ArrayList<>(selected);
        MusicLibraryRepository repository = interactor.musicLibraryRepository;
        boolean fileNames = ((app.batch.LibraryRepository) repository).settings.useFileNameAsTitle();
        // The store reads run on subscription, on repository.ioScheduler rather than the caller's
        // thread.
        return Single.fromCallable(() -> {
            List<gi.Composition> list = new ArrayList<>();
            for (Genre genre : chosen) {
                list.addAll(repository.genresStore.getCompositions(genre.id, fileNames));
            }
            return list;
        }).subscribeOn(repository.ioScheduler);
    }

    public void onAddToPlayListClicked() {
        // A copy is sent, so later selection changes don't alter the dialog's list.
        getViewState().showSelectPlayListDialog(new ArrayList<>(selected), false);
    }

    public void onPlayListToAddingSelected(Playlist playlist) {
        // SelectedCompositions gathers the compositions through selectedCompositions and adds
        // them.
        selectionActions.addToPlaylist(playlist);
    }
}
