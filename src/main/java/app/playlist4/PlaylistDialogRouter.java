/*
 * Renders a captured value as composable content, chosen by kind. With kind 0 the captured
 * PlaylistViewModel is used to show whichever dialog matches the incoming DialogState. The
 * dialog's close and confirm callbacks are function references to view-model methods, remembered
 * in the composition and rebuilt only when the view model changes. Any other kind treats the
 * captured value as a message string and draws it as text in a dialog column. Every path returns
 * Unit.
 */
package app.playlist4;

import arguments.RenamePlaylistDialog;
import arguments.RenamePlaylistState;
import base.Unit;
import converters.ColorStyles;
import creation.CreatePlaylistDialog;
import creation.CreatePlaylistState;
import deletion.ConfirmDeletePlaylistsDialog;
import deletion.ConfirmDeletePlaylistsState;
import dialogs.DialogState;
import functions.ContentInfo;
import functions.TriFunction;
import layout.ColumnScope;
import material.LocalTextStyle;
import material.Text;
import material.TextStyle;
import menuconfig.MenuConfigDialog;
import menuconfig.MenuConfigDialogState;
import g1.Composer;
import ui.theme.Typography;
import units.ThemeColors;

public final class PlaylistDialogRouter implements TriFunction {
    // 0 shows the dialog for the captured view model; any other kind shows the captured text
    public final int kind;
    /**
     * Holds a PlaylistViewModel when kind is 0 and a String otherwise; if that pairing is broken,
     * the casts in invoke throw ClassCastException.
     */
    public final Object captured;

    public PlaylistDialogRouter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                // For kind 0 the three invoke arguments are the dialog state, the composer and the
                // changed bitmask, in that order.
                PlaylistViewModel viewModel = (PlaylistViewModel) captured;
                DialogState dialogState = (DialogState) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean isMenuConfig = dialogState instanceof MenuConfigDialogState;
                // rememberedValue returns this sentinel when nothing has been stored in the slot
                // yet, so comparing against it detects the first composition.
                Composer.Companion.Empty empty = Composer.Companion.EMPTY;
                // The instanceof checks run in this order and exactly one branch runs; a null
                // dialogState matches none of them and ends in the empty group.
                if (isMenuConfig) {
                    // Each branch opens its own replaceable group with a distinct key, so
                    // remembered callbacks from one dialog type are not picked up by another when
                    // the state changes type.
                    composer.startReplaceableGroup(944721436);
                    MenuConfigDialogState menuConfigDialogState = (MenuConfigDialogState) dialogState;
                    boolean viewModelChanged = composer.changed(viewModel);
                    Object onClosed = composer.rememberedValue();
                    // The reference is rebuilt on first composition or when the view model differs
                    // from the last one; otherwise the stored reference is reused, so the dialog
                    // receives the same callback object across recompositions.
                    if (viewModelChanged || onClosed == empty) {
                        PlaylistComposables.MenuConfigDialogClosedRef ref = new PlaylistComposables.MenuConfigDialogClosedRef(0, viewModel, PlaylistViewModel.class, "onMenuConfigDialogClosed",
                                "onMenuConfigDialogClosed()V", 0);
                        composer.updateRememberedValue(ref);
                        onClosed = ref;
                    }
                    // Only changed & 0xe is forwarded, keeping bits 1 to 3; for example changed =
                    // 0x17 forwards 0x6.
                    MenuConfigDialog.show(menuConfigDialogState, (ContentInfo) onClosed, composer, changed & 0xe);
                    composer.endReplaceableGroup();
                } else if (dialogState instanceof OverwritePlaylistState) {
                    composer.startReplaceableGroup(944945628);
                    boolean viewModelChanged = composer.changed(viewModel);
                    Object onClosed = composer.rememberedValue();
                    if (viewModelChanged || onClosed == empty) {
                        onClosed = new PlaylistComposables.OverwritePlaylistDialogClosedRef(0, viewModel, PlaylistViewModel.class, "onOverwritePlaylistDialogClosed",
                                "onOverwritePlaylistDialogClosed()V", 0);
                        composer.updateRememberedValue(onClosed);
                    }
                    ContentInfo closeAction = (ContentInfo) onClosed;
                    // A second rememberedValue read paired with its own updateRememberedValue
                    // keeps the confirm reference apart from the close reference. These read and
                    // write pairs must keep this order so each one finds its own value on
                    // recomposition.
                    boolean viewModelChangedAgain = composer.changed(viewModel);
                    Object onConfirmed = composer.rememberedValue();
                    if (viewModelChangedAgain || onConfirmed == empty) {
                        PlaylistComposables.OverwritePlaylistDialogConfirmedRef ref = new PlaylistComposables.OverwritePlaylistDialogConfirmedRef(0, viewModel, PlaylistViewModel.class, "onOverwritePlaylistDialogConfirmed",
                                "onOverwritePlaylistDialogConfirmed()V", 0);
                        composer.updateRememberedValue(ref);
                        onConfirmed = ref;
                    }
                    // The overwrite dialog receives no state object, only the close and confirm
                    // callbacks, and gets 0 as its changed flags.
                    PlaylistComposables.overwriteDialog(closeAction, (ContentInfo) onConfirmed, composer, 0);
                    composer.endReplaceableGroup();
                } else if (dialogState instanceof NotCompletelyImportedPlaylistState) {
                    composer.startReplaceableGroup(945245429);
                    NotCompletelyImportedPlaylistState notCompletelyImportedPlaylistState = (NotCompletelyImportedPlaylistState) dialogState;
                    boolean viewModelChanged = composer.changed(viewModel);
                    Object onClosed = composer.rememberedValue();
                    if (viewModelChanged || onClosed == empty) {
                        PlaylistComposables.NotCompletelyImportedPlaylistDialogClosedRef ref = new PlaylistComposables.NotCompletelyImportedPlaylistDialogClosedRef(0, viewModel, PlaylistViewModel.class, "onNotCompletelyImportedPlaylistDialogClosed",
                                "onNotCompletelyImportedPlaylistDialogClosed()V", 0);
                        composer.updateRememberedValue(ref);
                        onClosed = ref;
                    }
                    ContentInfo contentInfo = (ContentInfo) onClosed;
                    boolean viewModelChangedAgain = composer.changed(viewModel);
                    Object onConfirmed = composer.rememberedValue();
                    if (viewModelChangedAgain || onConfirmed == empty) {
                        PlaylistComposables.NotCompletelyImportedPlaylistDialogConfirmedRef ref = new PlaylistComposables.NotCompletelyImportedPlaylistDialogConfirmedRef(0, viewModel, PlaylistViewModel.class, "onNotCompletelyImportedPlaylistDialogConfirmed",
                                "onNotCompletelyImportedPlaylistDialogConfirmed()V", 0);
                        composer.updateRememberedValue(ref);
                        onConfirmed = ref;
                    }
                    // Receives the state as well as both callbacks, with the state's changed bits
                    // forwarded the same way as in the menu-config branch.
                    PlaylistComposables.notCompletelyImportedDialog(notCompletelyImportedPlaylistState, contentInfo, (ContentInfo) onConfirmed, composer, changed & 0xe);
                    composer.endReplaceableGroup();
                } else if (dialogState instanceof RenamePlaylistState) {
                    composer.startReplaceableGroup(945581934);
                    RenamePlaylistState renamePlaylistState = (RenamePlaylistState) dialogState;
                    boolean viewModelChanged = composer.changed(viewModel);
                    Object onClosed = composer.rememberedValue();
                    if (viewModelChanged || onClosed == empty) {
                        PlaylistComposables.RenamePlaylistDialogClosedRef ref = new PlaylistComposables.RenamePlaylistDialogClosedRef(0, viewModel, PlaylistViewModel.class, "onRenamePlaylistDialogClosed",
                                "onRenamePlaylistDialogClosed()V", 0);
                        composer.updateRememberedValue(ref);
                        onClosed = ref;
                    }
                    // Only a close callback is remembered here; the rename dialog gets the state
                    // and that one callback.
                    RenamePlaylistDialog.show(renamePlaylistState, (ContentInfo) onClosed, composer, changed & 0xe);
                    composer.endReplaceableGroup();
                } else if (dialogState instanceof ConfirmDeletePlaylistsState) {
                    composer.startReplaceableGroup(945812171);
                    ConfirmDeletePlaylistsState confirmDeletePlaylistsState = (ConfirmDeletePlaylistsState) dialogState;
                    boolean viewModelChanged = composer.changed(viewModel);
                    // Unlike the other two-callback branches, the confirm reference is remembered
                    // before the close one. Swapping the two pairs would swap the slot each
                    // reference is stored in.
                    Object onConfirmed = composer.rememberedValue();
                    if (viewModelChanged || onConfirmed == empty) {
                        PlaylistComposables.ConfirmDeletePlaylistsDialogConfirmedRef ref = new PlaylistComposables.ConfirmDeletePlaylistsDialogConfirmedRef(0, viewModel, PlaylistViewModel.class, "onConfirmDeletePlaylistsDialogConfirmed",
                                "onConfirmDeletePlaylistsDialogConfirmed()V", 0);
                        composer.updateRememberedValue(ref);
                        onConfirmed = ref;
                    }
                    ContentInfo contentInfo2 = (ContentInfo) onConfirmed;
                    boolean viewModelChangedAgain = composer.changed(viewModel);
                    Object onClosed = composer.rememberedValue();
                    if (viewModelChangedAgain || onClosed == empty) {
                        PlaylistComposables.ConfirmDeletePlaylistsDialogClosedRef ref = new PlaylistComposables.ConfirmDeletePlaylistsDialogClosedRef(0, viewModel, PlaylistViewModel.class, "onConfirmDeletePlaylistsDialogClosed",
                                "onConfirmDeletePlaylistsDialogClosed()V", 0);
                        composer.updateRememberedValue(ref);
                        onClosed = ref;
                    }
                    // The confirm callback comes before the close callback in this call, matching
                    // the order in which they were remembered.
                    ConfirmDeletePlaylistsDialog.show(confirmDeletePlaylistsState, contentInfo2, (ContentInfo) onClosed, composer, changed & 0xe);
                    composer.endReplaceableGroup();
                } else if (dialogState instanceof CreatePlaylistState) {
                    composer.startReplaceableGroup(946126449);
                    boolean viewModelChanged = composer.changed(viewModel);
                    Object onClosed = composer.rememberedValue();
                    if (viewModelChanged || onClosed == empty) {
                        onClosed = new PlaylistComposables.CreatePlaylistDialogClosedRef(0, viewModel, PlaylistViewModel.class, "onCreatePlaylistDialogClosed",
                                "onCreatePlaylistDialogClosed()V", 0);
                        composer.updateRememberedValue(onClosed);
                    }
                    // The create dialog gets only the close callback and no state, and 0 as its
                    // changed flags.
                    CreatePlaylistDialog.show((ContentInfo) onClosed, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    // No matching dialog state: an empty group still keeps one group at this
                    // position, as the other branches do.
                    composer.startReplaceableGroup(946284766);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // For any kind other than 0 the captured value is the message. The arguments are a
                // ColumnScope receiver, the composer and the changed bitmask.
                String message = (String) captured;
                ColumnScope CustomAlertDialog = (ColumnScope) obj;
                Composer $composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The composer may skip only when the second argument is false, which happens when
                // bit 4 of changed is set and bit 0 is clear. For example changed = 16 gives 16 &
                // 0x11 = 16, so false; changed = 17 gives 17, so true.
                if ($composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The message colour is taken from the ambient text style: ColorStyles.merge
                    // combines that style's colour with a colour from ThemeColors.
                    TextStyle textStyle = (TextStyle) $composer.consume(LocalTextStyle.INSTANCE);
                    TextStyle appTextStyle = Typography.DEFAULT;
                    Text.text(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ColorStyles.merge(textStyle.color, 0L, ThemeColors.get(18), null, null, 0L, 0L, null, null, 16777213), $composer, 0, 0,
                            131070);
                } else {
                    // When skipping, the composer jumps to the end of the current group and leaves
                    // the text drawn earlier in place.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
