/*
 * Shows the compositions found for artistId and the search text, sorted by the chosen order, and
 * keeps the view in step with covers, sync states, the current composition and shuffle mode. The
 * list is read by subscribeList, which the settings stream starts and each search or order change
 * restarts. Each emission replaces compositions and prunes selected to ids still listed. Taps
 * index that sorted list. Menu actions take selection() before closing selection mode, and
 * deletion runs as a cached Single shared by the player's pending container and the screen.
 */
package com.github.belnono.musicplayer.ui.library.compositions;

import app.interactors.LibraryPlayQueue;
import app.library.ListScreens;
import app.playlist.view.CompositionListView;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import com.github.belnono.musicplayer.ui.library.PlaylistAdding;
import errors.ErrorInfo;
import errors.ErrorParser;
import gi.Composition;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import library.sync.LibrarySyncManager;
import model.Playlist;
import order.OrderScreen;
import order.OrderType;
import repositories.MusicLibraryRepository;

/**
 * The library's compositions (artistId set: that artist's) that match the search text, in the
 * chosen order. A tap plays from it, a long tap selects; the selection is played, queued, added to
 * a playlist, shared or deleted (files, then rows).
 */
public final class CompositionsListPresenter extends AppPresenter<CompositionListView> implements ListScreens.SelectionMenu {
    public final Long artistId;
    public final MusicLibraryRepository repository;
    public final LibraryPlayQueue playQueue;
    public final app.sync.SyncEngine<?, ?, Long> syncEngine;
    public String searchText;
    public List<Composition> compositions = Collections.emptyList();
    /**
     * Ids of selected compositions. subscribeList drops ids no longer listed, so the count shown
     * matches rows that exist.
     */
    public final LinkedHashSet<Long> selected = new LinkedHashSet<>();
    public OrderScreen order = new OrderScreen(OrderType.NAME, false);
    private gv.c_2 listSubscription;

    public CompositionsListPresenter(Long artistId, MusicLibraryRepository repository, LibrarySyncManager player,
            app.sync.SyncEngine<?, ?, Long> syncEngine, fv.p_2 uiScheduler, ErrorParser errorParser) {
        super(uiScheduler, errorParser);
        this.artistId = artistId;
        this.repository = repository;
        this.playQueue = new LibraryPlayQueue(player);
        this.syncEngine = syncEngine;
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().showListProgress();
        subscribeOnUi(repository.settings.observeDisplaySettingEnabled(settings.DisplaySettingsInteractor.COVERS), enabled -> {
            getViewState().setDisplayCoversEnabled(enabled);
            return null;
        });
        // the list is read again when the file-name setting changes
        subscribeOnUi(repository.settings.observeSettings(), fileNames -> {
            // subscribeList is not called at attach itself, so the list is first read when this
            // stream first emits.
            subscribeList();
            return null;
        });
        // the sync state of each composition whose file the sync is working on
        subscribeOnUi(syncEngine.observeSyncStates(), states -> {
            getViewState().showFilesSyncState(states);
            return null;
        });
        // the row of the queue's current composition is marked, and the queue's random mode shown
        subscribeOnUi(playQueue.player.states, current -> {
            getViewState().showCurrentComposition((compositions.CurrentComposition) current);
            return null;
        });
        subscribeOnUi(playQueue.player.results.observeInfo(), info -> {
            getViewState().showRandomMode(info.shuffled);
            return null;
        });
    }

    private void subscribeList() {
        // Disposing first stops an older search or order from replacing compositions after the new
        // subscription starts.
        if (listSubscription != null) {
            listSubscription.dispose();
        }
        Observable<List<Composition>> source = Observable.wrap(repository.searchCompositions(artistId, searchText));
        listSubscription = subscribeWithErrorHandler(source, list -> {
            List<Composition> sorted = new ArrayList<>(list);
            sorted.sort(comparator(order));
            compositions = sorted;
            // Example: with selected {4, 9} and a new list holding 9 and 12, selected becomes {9},
            // and showSelectionMode below then shows 1.
            selected.retainAll(LibraryPlayQueue.ids(sorted));
            getViewState().hideListProgress();
            getViewState().updateList(sorted);
            if (sorted.isEmpty()) {
                getViewState().showListEmpty();
            }
            getViewState().showSelectionMode(selected.size());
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

    private static Comparator<Composition> comparator(OrderScreen order) {
        // NAME and any type without its own case sort by title, ignoring case; String.valueOf
        // turns a null title into the text null. Example: durations 240000 and 180000 put 180000
        // first, or 240000 first when isReverse.
        Comparator<Composition> by = switch (order.orderType) {
            case ADD_TIME -> Comparator.comparingLong(c -> c.addedTime);
            case DURATION -> Comparator.comparingLong(c -> c.duration);
            case SIZE -> Comparator.comparingLong(c -> c.size);
            default -> Comparator.comparing(c -> String.valueOf(c.title), String.CASE_INSENSITIVE_ORDER);
        };
        return order.isReverse ? by.reversed() : by;
    }

    /**
     * Returns null to fit the error callback that subscribeCompletable and subscribeSingle take.
     */
    private Object showError(ErrorInfo error) {
        getViewState().showErrorMessage(error);
        return null;
    }

    private List<Composition> selection() {
        List<Composition> list = new ArrayList<>();
        // Walks compositions, so the result follows the shown order, not the order of selection.
        for (Composition composition : compositions) {
            if (selected.contains(composition.id)) {
                list.add(composition);
            }
        }
        return list;
    }

    public void onCompositionClicked(int position) {
        if (!selected.isEmpty()) {
            onCompositionLongClicked(position);
        } else {
            // position indexes compositions, the same sorted list the view was given.
            subscribeCompletable(playQueue.startPlaying(position, compositions), this::showError);
        }
    }

    public void onCompositionLongClicked(int position) {
        Composition composition = compositions.get(position);
        if (selected.remove(composition.id)) {
            getViewState().onCompositionUnselected(position, composition);
        } else {
            selected.add(composition.id);
            getViewState().onCompositionSelected(position, composition);
        }
        getViewState().showSelectionMode(selected.size());
    }

    public void closeSelectionMode() {
        selected.clear();
        getViewState().setItemsSelected(false);
        getViewState().showSelectionMode(0);
    }

    @Override
    public void onPlaySelectedClicked() {
        // selection() is built before closeSelectionMode clears selected; in the other order an
        // empty list would be played.
        subscribeCompletable(playQueue.startPlaying(-1, selection()), this::showError);
        closeSelectionMode();
    }

    @Override
    public void onPlayNextSelectedClicked() {
        List<Composition> list = selection();
        // toSingleDefault turns the finished Completable into a Single of the same list, so
        // success reaches this callback.
        subscribeSingle(playQueue.playNext(list).toSingleDefault(list), added -> {
            getViewState().onCompositionsAddedToPlayNext(Collections.emptyList());
            return null;
        }, this::showError);
        closeSelectionMode();
    }

    @Override
    public void onAddSelectedToQueueClicked() {
        List<Composition> list = selection();
        subscribeSingle(playQueue.addToQueue(list).toSingleDefault(list), added -> {
            getViewState().onCompositionsAddedToQueue(Collections.emptyList());
            return null;
        }, this::showError);
        closeSelectionMode();
    }

    /**
     * Built during field initialization. Duplicate entries lead to the dialog in the first
     * callback, completion to the second, and failures to showError.
     */
    public final PlaylistAdding playlistAdding = new PlaylistAdding(this, (playlist, someNew) ->
            getViewState().showPlaylistDuplicateEntryDialog(Collections.emptyList(), someNew, playlist, true),
            playlist -> getViewState().showAddingToPlaylistComplete(playlist, Collections.emptyList()), this::showError);

    public void onPlaylistSelected(Playlist playlist) {
        playlistAdding.add(selection(), playlist);
        closeSelectionMode();
    }

    @Override
    public void onShareSelectedClicked() {
        getViewState().shareCompositions(selection());
        closeSelectionMode();
    }

    public void onDeleteSelectedClicked() {
        // Only asks for confirmation; deletion waits until the dialog hands the list back to
        // onDeleteCompositionsDialogConfirmed.
        getViewState().showConfirmDeleteDialog(selection());
    }

    /** Deletes the files (and their media store items), then the rows; the work runs on with the player, the list left or not. */
    public void onDeleteCompositionsDialogConfirmed(List<Composition> list) {
        // The library rows are deleted first, then syncDeleted runs with the result, all on the io
        // scheduler. cache() makes both subscriptions below share one run instead of deleting
        // twice.
        var delete = repository.deleteCompositions(list).flatMap(deleted -> library.sync.SyncRequestMapper.syncDeleted(playQueue.player, deleted)).subscribeOn(repository.ioScheduler).cache();
        // This subscription goes into the player's pending container, not the presenter's, so the
        // work runs on after this screen's subscriptions are disposed.
        delete.subscribe(deleted -> { }, error -> { }, playQueue.player.pending);
        subscribeSingle(delete, deleted -> {
            // Selection closes only on success; after an error it stays open.
            closeSelectionMode();
            getViewState().showDeleteCompositionMessage(deleted);
            return null;
        }, error -> {
            getViewState().showDeleteCompositionError(error);
            return null;
        });
    }

    public void onOrderMenuItemClicked() {
        getViewState().showSelectOrderScreen(order);
    }

    public void onOrderSelected(OrderScreen order) {
        // The new comparator takes effect through a fresh subscription rather than a re-sort of
        // the current list.
        this.order = order;
        subscribeList();
    }
}
