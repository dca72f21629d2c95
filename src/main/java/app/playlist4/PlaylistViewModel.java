/*
 * Keeps the screen as a PlaylistState in stateFlow and puts a new one in through update on each
 * change. From the constructor on, the interactor's playlist stream feeds onPlaylists. Create,
 * rename, delete and import run as Rx subscriptions held in subscriptions, which onCleared
 * disposes. Each dialog is a DialogState set by showDialog; the close and confirm methods set it
 * back to null, and the confirm methods read it first to learn what to act on. Failures become
 * ErrorInfo messages through sendErrorMessage.
 */
package app.playlist4;

import app.components.ComponentApi;
import app.errors2.OffsetException;
import arguments.RenamePlaylistState;
import base.BaseViewModel;
import creation.CreatePlaylistState;
import deletion.ConfirmDeletePlaylistsState;
import dialogs.DialogState;
import errors.ErrorInfo;
import errors.NameExistsException;
import interactors.PlaylistsInteractor;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import media.uri.UriInfo;
import menuconfig.MenuConfigDialogState;
import model.Playlist;

/**
 * The playlists screen: lists the playlists, keeps the selection and the open dialog, and runs
 * create, rename, delete and import through the PlaylistsInteractor. Opening a playlist is sent as
 * a PlaylistApiEvent on events.
 */
public final class PlaylistViewModel extends BaseViewModel<PlaylistState> {
    public final PlaylistsInteractor interactor;
    /**
     * No replay, 16 buffered slots and DROP_OLDEST, so tryEmit never fails; as with any
     * SharedFlow, an event emitted while nothing collects is lost.
     */
    public final MutableSharedFlow<ComponentApi> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    /**
     * One shared instance, so the menu-config dialog always opens with the same five entries, all
     * on.
     */
    public final MenuConfigDialogState menuConfig = new MenuConfigDialogState(
            Arrays.asList("Play", "Add to queue", "Rename", "Export", "Delete"), new boolean[] {true, true, true, true, true});
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public PlaylistViewModel(PlaylistsInteractor interactor) {
        super(PlaylistState.initial());
        this.interactor = interactor;
        // The lambda's error is a Throwable, so it goes to the onError overload that builds a
        // message.
        subscriptions.add(interactor.getPlaylists().subscribe(this::onPlaylists, error -> onError(error)));
    }

    public PlaylistState state() {
        return stateFlow.getValue();
    }

    /**
     * Every new state has loading false, so the first list, or any dialog change, ends the initial
     * loading state.
     */
    private synchronized void update(List<Playlist> playlists, Set<Long> selected, DialogState dialog) {
        ((qx.MutableStateHolder<PlaylistState>) stateFlow).setValue(new PlaylistState(playlists, selected, dialog, false));
    }

    private void onPlaylists(List<Playlist> playlists) {
        PlaylistState s = state();
        // Drops selected ids whose playlist is gone: deleting playlist 7 turns a selection of {3,
        // 7} into {3}. The open dialog is kept.
        Set<Long> selected = new LinkedHashSet<>();
        for (Playlist playlist : playlists) {
            if (s.selectedIds.contains(playlist.id)) {
                selected.add(playlist.id);
            }
        }
        update(playlists, selected, s.dialogState);
    }

    private void showDialog(DialogState dialog) {
        PlaylistState s = state();
        update(s.playlists, s.selectedIds, dialog);
    }

    public void onError(ErrorInfo error) {
        sendErrorMessage(error);
    }

    /** The repository's errors carry no message: the screen says in its own words what went wrong. */
    private void onError(Throwable error) {
        onError(new ErrorInfo(error instanceof NameExistsException ? NameExistsException.MESSAGE
                : error.getMessage() != null ? error.getMessage() : "The playlists could not be changed"));
    }

    /** A tap opens the playlist, or toggles it while playlists are selected. */
    public void onPlaylistClicked(Playlist playlist) {
        // With an empty selection a tap emits the open event; once anything is selected, taps only
        // toggle.
        if (state().selectedIds.isEmpty()) {
            events.tryEmit(new PlaylistApiEvent(playlist.id));
        } else {
            onPlaylistLongClicked(playlist);
        }
    }

    public void onPlaylistLongClicked(Playlist playlist) {
        PlaylistState s = state();
        Set<Long> selected = new LinkedHashSet<>(s.selectedIds);
        // remove returns false when the id was absent, and then it is added, so a second long
        // click on one playlist undoes the first.
        if (!selected.remove(playlist.id)) {
            selected.add(playlist.id);
        }
        update(s.playlists, selected, s.dialogState);
    }

    public void onCreatePlaylistClicked() {
        // The dialog holds the create action; the created value is ignored, and the list changes
        // only through onPlaylists.
        showDialog(new CreatePlaylistState(name -> {
            subscriptions.add(interactor.createPlaylist(name).subscribe(created -> { }, error -> onError((Throwable) error)));
            return base.Unit.INSTANCE;
        }));
    }

    public void onRenamePlaylistClicked(Playlist playlist) {
        showDialog(new RenamePlaylistState(playlist, name -> {
            subscriptions.add(interactor.renamePlaylist(playlist.id, name).subscribe(() -> { }, this::onError));
            return base.Unit.INSTANCE;
        }));
    }

    /** Asks to delete the selected playlists, or the given one when none is selected. */
    public void onDeletePlaylistsClicked(Playlist playlist) {
        List<Playlist> chosen = new ArrayList<>();
        PlaylistState s = state();
        for (Playlist p : s.playlists) {
            if (s.selectedIds.contains(p.id)) {
                chosen.add(p);
            }
        }
        // A null playlist with an empty selection leaves the list empty, and the dialog still
        // opens.
        if (chosen.isEmpty() && playlist != null) {
            chosen.add(playlist);
        }
        showDialog(new ConfirmDeletePlaylistsState(chosen));
    }

    public void onMenuConfigClicked() {
        showDialog(menuConfig);
    }

    /** Imports a playlist file; a name already taken or missing entries open their dialogs. */
    public void onImportPlaylistFileSelected(UriInfo uri, boolean replaceExisting) {
        // The new id is ignored and the error picks the follow-up dialog: a taken name with
        // replaceExisting false opens the overwrite dialog, whose confirm calls this again with
        // true.
        subscriptions.add(interactor.importPlaylist(uri, replaceExisting).subscribe(id -> { }, error -> {
            if (error instanceof NameExistsException) {
                showDialog(new OverwritePlaylistState(uri));
            } else if (error instanceof OffsetException) {
                OffsetException e = (OffsetException) error;
                // The exception's position is used as the playlist id, and its count as the number
                // of entries not found.
                showDialog(new NotCompletelyImportedPlaylistState(e.position, e.count));
            } else {
                onError((Throwable) error);
            }
        }));
    }

    public void onMenuConfigDialogClosed() {
        showDialog(null);
    }

    public void onCreatePlaylistDialogClosed() {
        showDialog(null);
    }

    public void onRenamePlaylistDialogClosed() {
        showDialog(null);
    }

    public void onConfirmDeletePlaylistsDialogClosed() {
        showDialog(null);
    }

    public void onConfirmDeletePlaylistsDialogConfirmed() {
        PlaylistState s = state();
        if (s.dialogState instanceof ConfirmDeletePlaylistsState) {
            for (Playlist playlist : ((ConfirmDeletePlaylistsState) s.dialogState).playlists) {
                subscriptions.add(interactor.deletePlaylist(playlist.id).subscribe(() -> { }, this::onError));
            }
        }
        // Runs even when the dialog was not a delete dialog: selection and dialog are cleared, and
        // removed playlists leave the list only when the playlists stream delivers a new list.
        update(s.playlists, Collections.emptySet(), null);
    }

    public void onOverwritePlaylistDialogClosed() {
        showDialog(null);
    }

    public void onOverwritePlaylistDialogConfirmed() {
        // Read before showDialog(null), since afterwards state().dialogState is null and the URI
        // would be lost.
        DialogState dialog = state().dialogState;
        showDialog(null);
        if (dialog instanceof OverwritePlaylistState) {
            onImportPlaylistFileSelected(((OverwritePlaylistState) dialog).uri, true);
        }
    }

    public void onNotCompletelyImportedPlaylistDialogClosed() {
        showDialog(null);
    }

    /** Opens the imported playlist. */
    public void onNotCompletelyImportedPlaylistDialogConfirmed() {
        // Same order as the overwrite confirm: take the dialog, clear it, then act on the saved
        // one.
        DialogState dialog = state().dialogState;
        showDialog(null);
        if (dialog instanceof NotCompletelyImportedPlaylistState) {
            events.tryEmit(new PlaylistApiEvent(((NotCompletelyImportedPlaylistState) dialog).playlistId));
        }
    }

    @Override
    protected void onCleared() {
        // Disposing stops any pending interactor calls and the playlists stream before the base
        // class clears.
        subscriptions.dispose();
        super.onCleared();
    }
}
