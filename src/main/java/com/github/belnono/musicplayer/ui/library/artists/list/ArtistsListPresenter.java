/*
 * Keeps the shown artist list in step with the search text and order: each change disposes the old
 * repository subscription and opens a new one, whose every emission is sorted, stored in artists
 * and pushed to the view. Taps index that stored list, and selection is kept as artist ids.
 * SelectedCompositions runs the menu actions through three things: a Single that loads the
 * selected artists' compositions, a sink to the view and closeSelectionMode.
 */
package com.github.belnono.musicplayer.ui.library.artists.list;

import app.artist.Artist;
import app.interactors.LibraryPlayQueue;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import com.github.belnono.musicplayer.ui.library.SelectedCompositions;
import errors.ErrorParser;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import library.ArtistsInteractor;
import library.sync.LibrarySyncManager;
import model.Playlist;
import order.OrderScreen;
import order.OrderType;
import repositories.MusicLibraryRepository;
import ui.list2.ListView;

/**
 * The artists whose name holds the search text, by name (other orders: by their number of compositions):
 * a tap opens an artist, a long tap selects; the selected artists' compositions are played, queued,
 * added to a playlist or shared.
 */
public final class ArtistsListPresenter extends AppPresenter<ListView> {
    public final MusicLibraryRepository repository;
    public final LibraryPlayQueue playQueue;
    public String searchText;
    public List<Artist> artists = Collections.emptyList();
    /**
     * Ids, not positions, with insertion order kept, so selectedCompositions loads artists in the
     * order they were picked.
     */
    public final LinkedHashSet<Long> selected = new LinkedHashSet<>();
    public OrderScreen order = new OrderScreen(OrderType.NAME, false);
    private gv.c_2 listSubscription;
    /** The selection menu's actions on the selected rows' compositions. */
    public final SelectedCompositions selectionActions;

    public ArtistsListPresenter(ArtistsInteractor interactor, fv.p_2 uiScheduler, ErrorParser errorParser) {
        super(uiScheduler, errorParser);
        this.repository = interactor.musicLibraryRepository;
        this.playQueue = new LibraryPlayQueue((LibrarySyncManager) interactor.libraryPlayerInteractor);
        this.selectionActions = new SelectedCompositions(this, playQueue, this::selectedCompositions,
                list -> getViewState().sendCompositions(list), this::closeSelectionMode);
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().showLoading();
        subscribeList();
    }

    private void subscribeList() {
        // Disposing first stops an older search or order from overwriting artists after the new
        // subscription starts.
        if (listSubscription != null) {
            listSubscription.dispose();
        }
        listSubscription = subscribeWithErrorHandler(Observable.wrap(repository.observeArtists(searchText)), list -> {
            List<Artist> sorted = new ArrayList<>(list);
            // Example: NAME gives abba, Beatles, cure; any other type sorts by compositionsCount,
            // such as 3, 10, 42; isReverse flips either one.
            Comparator<Artist> by = order.orderType == OrderType.NAME ? Comparator.comparing(a -> a.name, String.CASE_INSENSITIVE_ORDER)
                    : Comparator.comparingInt(a -> a.compositionsCount);
            sorted.sort(order.isReverse ? by.reversed() : by);
            artists = sorted;
            getViewState().hideLoading();
            getViewState().submitList(sorted);
            if (sorted.isEmpty()) {
                getViewState().showEmptyState();
            } else {
                getViewState().showContent();
            }
            return null;
        }, e -> {
            getViewState().showListError(dispatcher.parse(e));
            return null;
        });
    }

    public void onArtistClicked(int position) {
        // While anything is selected, a tap toggles the row as a long tap would, instead of
        // opening the artist.
        if (selected.isEmpty()) {
            getViewState().goToArtistScreen(artists.get(position));
        } else {
            onArtistLongClicked(position);
        }
    }

    public void onArtistLongClicked(int position) {
        Artist artist = artists.get(position);
        // remove returns true only when the id was present, so one call both tests for it and
        // unselects it.
        if (selected.remove(artist.id)) {
            getViewState().onArtistUnselected(artist, position);
        } else {
            selected.add(artist.id);
            getViewState().onArtistSelected(artist, position);
        }
        getViewState().showSelectionMode(selected.size());
    }

    public void closeSelectionMode() {
        selected.clear();
        getViewState().setItemsSelected(false);
        getViewState().showSelectionMode(0);
    }

    private Single<List<gi.Composition>> selectedCompositions() {
        // Copied now because the callable runs later on the io scheduler, after closeSelectionMode
        // may have cleared selected.
        List<Long> ids = new ArrayList<>(selected);
        return Single.fromCallable(() -> {
            List<gi.Composition> list = new ArrayList<>();
            for (Long id : ids) {
                // One query per selected artist. An empty selection gives an empty list.
                list.addAll(repository.libraryStore.dao.getCompositions("c.artistId = ?", id));
            }
            return list;
        }).subscribeOn(repository.ioScheduler);
    }

    public void onAddToPlayListClicked() {
        List<Artist> chosen = new ArrayList<>();
        // Walks artists rather than selected, so the result follows the shown order and skips
        // selected ids the current search hides.
        for (Artist artist : artists) {
            if (selected.contains(artist.id)) {
                chosen.add(artist);
            }
        }
        getViewState().showSelectPlaylistDialog(chosen, false);
    }

    public void onPlaylistSelected(Playlist playlist) {
        selectionActions.addToPlaylist(playlist);
    }

    public void onSearchTextChanged(String text) {
        // Null and empty both become null, so a cleared search and no search reach observeArtists
        // alike.
        searchText = text == null || text.isEmpty() ? null : text;
        subscribeList();
    }

    public void onOrderMenuItemClicked() {
        getViewState().showSelectOrderScreen(order);
    }

    public void onOrderSelected(OrderScreen order) {
        // The new order takes effect through a fresh subscription rather than a re-sort of the
        // current list.
        this.order = order;
        subscribeList();
    }
}
