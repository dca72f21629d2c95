/*
 * Builds the playlists screen's parts from DialogParts texts and buttons: a playlist row, a dialog
 * with OK and Cancel, a row's position number and the two import dialogs. playlistScreen,
 * playlistDialog and playlistItem start from the q call with a fixed key and end by handing a
 * holder of all their arguments to the non-null result of V. The two import dialogs place their
 * parts between L and D calls instead. The Ref subclasses are function references bound to a
 * PlaylistViewModel whose invoke runs one of its no-argument dialog methods and returns Unit, so a
 * dialog can take them as ContentInfo callbacks.
 */
package app.playlist4;

import base.Unit;
import collections.ReadOnlyList;
import converters.ColorStyles;
import creation.CreatePlaylistState;
import functions.BiFunctionCallback;
import functions.ContentInfo;
import functions.DrawFunction;
import g1.Composer;
import graphics.Brush;
import lazy.PlaylistScope;
import model.Playlist;

/**
 * The playlists screen's composables: a playlist row, its number, its action dialog and the
 * import dialogs, plus the view model's methods as the dialogs' close/confirm references.
 */
public final class PlaylistComposables {
    private PlaylistComposables() {
    }

    /** One playlist in a row: its name (a tap calls onClick) over its count, Select (onLongClick) and Rename (onPlay). */
    public static void playlistScreen(PlaylistScope scope, Playlist playlist, boolean selected, ReadOnlyList playlists,
            DrawFunction onClick, DrawFunction onLongClick, DrawFunction onPlay, BiFunctionCallback content,
            Composer composer, int changed) {
        // Everything below, the restart holder included, goes through c, the result of this call,
        // and not through the composer passed in.
        g1.u_2 c = ((g1.q_2) composer).q(-1418626911);
        // The outer layout holds the name block followed by the Select and Rename buttons; each
        // child is emitted through the composer its own lambda receives.
        androidx.compose.ui.node.d_2.layout(c, i0.l1_2.a(i0.d_2.a, u1.d_2.a_2.k, c, 0), u1.j.a_2.l, (r, rowChanged) -> {
            g1.q_2 row = (g1.q_2) r;
            // the name and the count above each other take the width the buttons leave
            androidx.compose.ui.node.d_2.layout(row, i0.n_2.a(i0.d_2.b, u1.d_2.a_2.m, row, 0), new i0.o0_2(1f, true), (n, nameChanged) -> {
                // The name itself is the tap target; a selected playlist gets a "[x] " prefix, so
                // "Rock" shows as "[x] Rock" while its id is in the selection.
                DialogParts.button((g1.q_2) n, new BoundItemAction(onClick, playlist), (selected ? "[x] " : "") + playlist.name);
                // compositionsCount is printed as it is, so 12 gives "12 compositions".
                DialogParts.text((g1.q_2) n, playlist.compositionsCount + " compositions");
                return Unit.INSTANCE;
            });
            // Select wraps onLongClick in an ItemActionBinding, while the name and Rename use
            // BoundItemAction; each pairs its callback with this playlist.
            DialogParts.button(row, new ItemActionBinding(onLongClick, playlist), "Select");
            DialogParts.button(row, new BoundItemAction(onPlay, playlist), "Rename");
            return Unit.INSTANCE;
        });
        // Optional extra content comes after the row, with changed 0; a null content skips it.
        if (content != null) {
            content.invoke(c, 0);
        }
        // A non-null result receives a PlaylistScreenContent that keeps every argument; scope,
        // playlists and changed reach only this holder.
        g1.f3_2 restart = c.V();
        if (restart != null) {
            restart.d = new PlaylistScreenContent(scope, playlist, selected, playlists, onClick, onLongClick, onPlay, content, changed);
        }
    }

    /** The actions of one playlist: OK (onConfirm) and Cancel (onDismiss) while showDialog holds. */
    public static void playlistDialog(Playlist playlist, ReadOnlyList state, boolean showDialog, DrawFunction onDismiss,
            DrawFunction onConfirm, BiFunctionCallback content, Brush modifier, Composer composer, int changed) {
        g1.u_2 c = ((g1.q_2) composer).q(1652287043);
        // While showDialog is false nothing is emitted, but the restart holder below is still set.
        if (showDialog) {
            DialogParts.text(c, playlist.name);
            if (content != null) {
                content.invoke(c, 0);
            }
            // OK and Cancel each pass the playlist to their callback through a BoundItemAction,
            // after the name text and any content.
            DialogParts.button(c, new BoundItemAction(onConfirm, playlist), "OK");
            DialogParts.button(c, new BoundItemAction(onDismiss, playlist), "Cancel");
        }
        g1.f3_2 restart = c.V();
        if (restart != null) {
            // state and modifier are not read above; they only reach PlaylistDialogHost along with
            // the other arguments.
            restart.d = new PlaylistDialogHost(playlist, state, showDialog, onDismiss, onConfirm, content, modifier, changed);
        }
    }

    /** The row's position number (1-based). */
    public static void playlistItem(int index, long id, Brush modifier, ColorStyles colors, Composer composer, int changed) {
        g1.u_2 c = ((g1.q_2) composer).q(-300466381);
        // Rows are numbered from 1: index 0 shows "1" and index 4 shows "5".
        DialogParts.text(c, String.valueOf(index + 1));
        g1.f3_2 restart = c.V();
        if (restart != null) {
            restart.d = new PlaylistItemContent(index, id, modifier, colors, changed);
        }
    }

    /**
     * onClosed backs Cancel and onConfirmed backs Overwrite; changed is not read, and the text and
     * buttons sit between the L call with this fixed key and the D call.
     */
    public static void overwriteDialog(ContentInfo onClosed, ContentInfo onConfirmed, Composer composer, int changed) {
        g1.q_2 c = (g1.q_2) composer;
        c.L(-1990140893);
        DialogParts.text(c, "A playlist with this name exists. Overwrite it?");
        DialogParts.button(c, onClosed, "Cancel");
        DialogParts.button(c, onConfirmed, "Overwrite");
        c.D();
    }

    public static void notCompletelyImportedDialog(NotCompletelyImportedPlaylistState state, ContentInfo onClosed,
            ContentInfo onConfirmed, Composer composer, int changed) {
        g1.q_2 c = (g1.q_2) composer;
        c.L(-1179447610);
        // The count comes from the state: a notFoundCount of 3 reads "Playlist imported; 3 entries
        // were not found in the library". The playlist id is not shown.
        DialogParts.text(c, "Playlist imported; " + state.notFoundCount + " entries were not found in the library");
        DialogParts.button(c, onClosed, "Close");
        DialogParts.button(c, onConfirmed, "Open playlist");
        c.D();
    }

    /** A bound reference to one of the view model's no-argument methods. */
    public abstract static class Ref extends xw.FunctionReference implements ContentInfo {
        /**
         * Arguments pass straight to FunctionReference; each subclass reads the bound object back
         * from receiver and casts it to PlaylistViewModel, so the receiver must be one.
         */
        Ref(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }
    }

    /**
     * Besides closing the create dialog, it serves CreatePlaylistState.Source by reading the
     * current dialog state from the view model each time.
     */
    public static final class CreatePlaylistDialogClosedRef extends Ref implements CreatePlaylistState.Source {
        public CreatePlaylistDialogClosedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((PlaylistViewModel) receiver).onCreatePlaylistDialogClosed();
            return Unit.INSTANCE;
        }

        @Override
        public CreatePlaylistState createState() {
            // Only an open create dialog yields a state; any other dialog, or none (as after
            // onCreatePlaylistDialogClosed), gives null.
            Object state = ((PlaylistViewModel) receiver).state().dialogState;
            return state instanceof CreatePlaylistState ? (CreatePlaylistState) state : null;
        }
    }

    public static final class MenuConfigDialogClosedRef extends Ref {
        public MenuConfigDialogClosedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((PlaylistViewModel) receiver).onMenuConfigDialogClosed();
            return Unit.INSTANCE;
        }
    }

    public static final class OverwritePlaylistDialogClosedRef extends Ref {
        public OverwritePlaylistDialogClosedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((PlaylistViewModel) receiver).onOverwritePlaylistDialogClosed();
            return Unit.INSTANCE;
        }
    }

    /**
     * Confirming reruns the import of the stored URI with replaceExisting true, through the view
     * model.
     */
    public static final class OverwritePlaylistDialogConfirmedRef extends Ref {
        public OverwritePlaylistDialogConfirmedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((PlaylistViewModel) receiver).onOverwritePlaylistDialogConfirmed();
            return Unit.INSTANCE;
        }
    }

    public static final class NotCompletelyImportedPlaylistDialogClosedRef extends Ref {
        public NotCompletelyImportedPlaylistDialogClosedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((PlaylistViewModel) receiver).onNotCompletelyImportedPlaylistDialogClosed();
            return Unit.INSTANCE;
        }
    }

    /**
     * Confirming clears the dialog and emits a PlaylistApiEvent for the imported playlist's id.
     */
    public static final class NotCompletelyImportedPlaylistDialogConfirmedRef extends Ref {
        public NotCompletelyImportedPlaylistDialogConfirmedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((PlaylistViewModel) receiver).onNotCompletelyImportedPlaylistDialogConfirmed();
            return Unit.INSTANCE;
        }
    }

    public static final class RenamePlaylistDialogClosedRef extends Ref {
        public RenamePlaylistDialogClosedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((PlaylistViewModel) receiver).onRenamePlaylistDialogClosed();
            return Unit.INSTANCE;
        }
    }

    /**
     * Confirming starts one delete per playlist in the confirm dialog and clears both the
     * selection and the dialog.
     */
    public static final class ConfirmDeletePlaylistsDialogConfirmedRef extends Ref {
        public ConfirmDeletePlaylistsDialogConfirmedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((PlaylistViewModel) receiver).onConfirmDeletePlaylistsDialogConfirmed();
            return Unit.INSTANCE;
        }
    }

    /**
     * Closing drops only the dialog; the selection stays.
     */
    public static final class ConfirmDeletePlaylistsDialogClosedRef extends Ref {
        public ConfirmDeletePlaylistsDialogClosedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((PlaylistViewModel) receiver).onConfirmDeletePlaylistsDialogClosed();
            return Unit.INSTANCE;
        }
    }
}
