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
        DialogParts.button(composer, () -> {
            viewModel.onCreatePlaylistClicked();
            return base.Unit.INSTANCE;
        }, "Create playlist");
        DialogParts.button(composer, onImport, "Import playlist");
        DialogParts.button(composer, () -> {
            viewModel.onMenuConfigClicked();
            return base.Unit.INSTANCE;
        }, "Menu");
        if (!state.selectedIds.isEmpty()) {
            DialogParts.button(composer, () -> {
                viewModel.onDeletePlaylistsClicked(null);
                return base.Unit.INSTANCE;
            }, "Delete (" + state.selectedIds.size() + ")");
        }
        new PlaylistListContent(ReadOnlyList.copyOf(state.playlists), state, new Action(0, viewModel),
                new Action(1, viewModel), new Action(2, viewModel), null).invoke(new LazyListScope.Column(composer));
        new PlaylistDialogRouter(0, viewModel).invoke(state.dialogState, composer, 0);
        // the view model's errors, in a snackbar
        Object hostState = composer.h();
        if (hostState == g1.q_2.a_2.a) {
            hostState = new d1.k3_2();
            composer.E(hostState);
        }
        snackbar.ErrorSnackbarKt.errorSnackbar(viewModel.errorEvents, (d1.k3_2) hostState,
                command -> ((errorcommands.ErrorCommand) command).message, null, null, composer, 48, 24);
        snackbar.ErrorSnackbarKt.snackbarHost((d1.k3_2) hostState, composer);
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
