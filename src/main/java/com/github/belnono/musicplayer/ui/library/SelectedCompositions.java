/*
 * Runs the selection menu actions for a list screen. Each action fetches the selected compositions
 * from the supplied Single and hands them to LibraryPlayQueue, the share consumer or
 * PlaylistAdding. Errors are shown through the presenter's view. closeSelection runs right after
 * each subscription is made, without waiting for the result, so the selection ends whether or not
 * the action succeeds.
 */
package com.github.belnono.musicplayer.ui.library;

import app.interactors.LibraryPlayQueue;
import app.library.ListScreens;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import errors.ErrorInfo;
import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import lists.BaseListView;
import model.Playlist;

/**
 * What the artists and genres lists do with the compositions of their selected rows: play them, play
 * them next, queue them, add them to a playlist or share them (the items of their selection menu);
 * each action then ends the selection.
 * The messages after queueing or adding name no compositions (these are gi.Composition, not the
 * lists' Composition2).
 */
public final class SelectedCompositions implements ListScreens.SelectionMenu {
    private final AppPresenter<? extends BaseListView> presenter;
    private final LibraryPlayQueue playQueue;
    /**
     * The supplier is called anew for each action, so each action gets its own Single for the
     * current selection.
     */
    private final Supplier<Single<List<gi.Composition>>> compositions;
    private final Consumer<List<gi.Composition>> share;
    private final Runnable closeSelection;

    public SelectedCompositions(AppPresenter<? extends BaseListView> presenter, LibraryPlayQueue playQueue,
            Supplier<Single<List<gi.Composition>>> compositions, Consumer<List<gi.Composition>> share, Runnable closeSelection) {
        this.presenter = presenter;
        this.playQueue = playQueue;
        this.compositions = compositions;
        this.share = share;
        this.closeSelection = closeSelection;
        // The playlist dialogs receive empty lists in place of compositions. The user's answer to
        // the duplicate dialog must be passed to playlistAdding.answer, which reuses the list and
        // playlist stored by add.
        this.playlistAdding = new PlaylistAdding(presenter, (playlist, someNew) -> presenter.getViewState()
                .showPlaylistDuplicateEntryDialog(Collections.emptyList(), someNew, playlist, true),
                playlist -> presenter.getViewState().showAddingToPlaylistComplete(playlist, Collections.emptyList()), this::showError);
    }

    private Object showError(ErrorInfo error) {
        presenter.getViewState().showErrorMessage(error);
        return null;
    }

    @Override
    public void onPlaySelectedClicked() {
        presenter.subscribeCompletable(compositions.get().flatMapCompletable(list -> playQueue.startPlaying(-1, list)), this::showError);
        closeSelection.run();
    }

    @Override
    public void onPlayNextSelectedClicked() {
        // toSingleDefault carries the list through the Completable, so the play-next message is
        // shown only after the compositions were queued.
        presenter.subscribeSingle(compositions.get().flatMap(list -> playQueue.playNext(list).toSingleDefault(list)), list -> {
            presenter.getViewState().onCompositionsAddedToPlayNext(Collections.emptyList());
            return null;
        }, this::showError);
        closeSelection.run();
    }

    @Override
    public void onAddSelectedToQueueClicked() {
        presenter.subscribeSingle(compositions.get().flatMap(list -> playQueue.addToQueue(list).toSingleDefault(list)), list -> {
            presenter.getViewState().onCompositionsAddedToQueue(Collections.emptyList());
            return null;
        }, this::showError);
        closeSelection.run();
    }

    public final PlaylistAdding playlistAdding;

    public void addToPlaylist(Playlist playlist) {
        // The fetched list goes to PlaylistAdding, which keeps it in case a duplicate answer is
        // needed later.
        presenter.subscribeSingle(compositions.get(), list -> {
            playlistAdding.add(list, playlist);
            return null;
        }, this::showError);
        closeSelection.run();
    }

    @Override
    public void onShareSelectedClicked() {
        presenter.subscribeSingle(compositions.get(), list -> {
            share.accept(list);
            return null;
        }, this::showError);
        closeSelection.run();
    }
}
