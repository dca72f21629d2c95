package app.playlist4;

import collections.ReadOnlyList;
import functions.DrawFunction;
import lazy.LazyListScope;
import model.Playlist;

/**
 * The playlists screen's content: Create, Import (onImport picks the file), Menu and (while playlists
 * are selected) Delete, the list of playlists, the open dialog and the last error.
 */
public final class PlaylistsScreen {
    private PlaylistsScreen() {
    }

    public static void content(PlaylistViewModel viewModel, ww.a_2 onImport, g1.q_2 composer) {
        composer.L(-1090517453);
        PlaylistState state = viewModel.state();
        // One column: the screen's buttons in a row (Delete under them), the playlists (a row each, scrolled in the room left) and the
        // last error; the open dialog shows over the screen.
        androidx.compose.ui.node.d_2.layout(composer, i0.n_2.a(i0.d_2.b, u1.d_2.a_2.m, composer, 0), u1.j.a_2.l, (c, changed) -> {
            g1.q_2 column = (g1.q_2) c;
            androidx.compose.ui.node.d_2.layout(column, i0.l1_2.a(i0.d_2.a, u1.d_2.a_2.k, column, 0), u1.j.a_2.l, (r, rowChanged) -> {
                g1.q_2 row = (g1.q_2) r;
                DialogParts.button(row, () -> {
                    viewModel.onCreatePlaylistClicked();
                    return base.Unit.INSTANCE;
                }, "Create playlist");
                DialogParts.button(row, onImport, "Import playlist");
                DialogParts.button(row, () -> {
                    viewModel.onMenuConfigClicked();
                    return base.Unit.INSTANCE;
                }, "Menu");
                return base.Unit.INSTANCE;
            });
            if (!state.selectedIds.isEmpty()) {
                DialogParts.button(column, () -> {
                    viewModel.onDeletePlaylistsClicked(null);
                    return base.Unit.INSTANCE;
                }, "Delete (" + state.selectedIds.size() + ")");
            }
            LazyListScope.Column.lazyColumn(column, new i0.o0_2(1f, true), new PlaylistListContent(ReadOnlyList.copyOf(state.playlists), state,
                    new Action(0, viewModel), new Action(1, viewModel), new Action(2, viewModel), null));
            if (state.dialogState != null) {
                // its parts in a column; back or a tap outside closes it (each dialog's close only drops the dialog)
                v3.h_2.a(() -> {
                    viewModel.onCreatePlaylistDialogClosed();
                    return base.Unit.INSTANCE;
                }, new v3.g0_2(3), (d, dChanged) -> {
                    androidx.compose.ui.node.d_2.layout((g1.q_2) d, i0.n_2.a(i0.d_2.b, u1.d_2.a_2.m, (g1.q_2) d, 0), u1.j.a_2.l,
                            (inner, innerChanged) -> new PlaylistDialogRouter(0, viewModel).invoke(state.dialogState, inner, 0));
                    return base.Unit.INSTANCE;
                }, column, 0);
            }
            // the view model's errors, in a snackbar
            Object hostState = column.h();
            if (hostState == g1.q_2.a_2.a) {
                hostState = new d1.k3_2();
                column.E(hostState);
            }
            snackbar.ErrorSnackbarKt.errorSnackbar(viewModel.errorEvents, (d1.k3_2) hostState,
                    command -> ((errorcommands.ErrorCommand) command).message, null, null, column, 48, 24);
            snackbar.ErrorSnackbarKt.snackbarHost((d1.k3_2) hostState, column);
            return base.Unit.INSTANCE;
        });
        composer.D();
    }

    /** A row's action: 0 opens (or toggles while selecting), 1 selects, 2 renames the playlist. */
    static final class Action implements DrawFunction<Playlist, Object> {
        final int kind;
        final PlaylistViewModel viewModel;

        Action(int kind, PlaylistViewModel viewModel) {
            this.kind = kind;
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Playlist playlist) {
            switch (kind) {
                case 0 -> viewModel.onPlaylistClicked(playlist);
                case 1 -> viewModel.onPlaylistLongClicked(playlist);
                default -> viewModel.onRenamePlaylistClicked(playlist);
            }
            return base.Unit.INSTANCE;
        }
    }
}
