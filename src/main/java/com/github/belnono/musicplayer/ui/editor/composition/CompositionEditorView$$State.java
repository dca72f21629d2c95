/*
 * Records each CompositionEditorView call as a Moxy ViewCommand and applies it to every attached
 * view. The command's strategy decides whether it is replayed to views that attach later. Every
 * call goes through run, which wraps the lambda in a command and brackets its delivery with
 * beforeApply and afterApply on viewCommands. once uses OneExecutionStateStrategy for dialogs,
 * errors and closing.
 */
package com.github.belnono.musicplayer.ui.editor.composition;

import app.pair.TrackInfo;
import errors.ErrorInfo;
import java.util.function.Consumer;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/** Moxy's view state of CompositionEditorView: the composition and progress are kept for views attached later, dialogs are shown once. */
public class CompositionEditorView$$State extends MvpViewState<CompositionEditorView> implements CompositionEditorView {

    /**
     * beforeApply comes before the views get the command and afterApply after, so the strategy can
     * store the command for replay and drop one-off commands once delivered.
     */
    private void run(String tag, Class<? extends StateStrategy> strategy, Consumer<CompositionEditorView> call) {
        ViewCommand<CompositionEditorView> command = new ViewCommand<CompositionEditorView>(tag, strategy) {
            @Override
            public void apply(CompositionEditorView view) {
                call.accept(view);
            }
        };
        viewCommands.beforeApply(command);
        // With no view attached the loop does nothing, and only a stored command reaches a view
        // that attaches later.
        for (CompositionEditorView view : views) {
            command.apply(view);
        }
        viewCommands.afterApply(command);
    }

    private void once(String tag, Consumer<CompositionEditorView> call) {
        run(tag, OneExecutionStateStrategy.class, call);
    }

    @Override
    public void showComposition(TrackInfo composition) {
        // AddToEndSingleTagStrategy keeps only the newest command with this tag, so a reattached
        // view gets the latest composition rather than every earlier one.
        run("showComposition", AddToEndSingleTagStrategy.class, v -> v.showComposition(composition));
    }

    @Override
    public void showEditTitleDialog(TrackInfo composition) {
        once("showEditTitleDialog", v -> v.showEditTitleDialog(composition));
    }

    @Override
    public void showEditArtistDialog(TrackInfo composition, String[] names) {
        once("showEditArtistDialog", v -> v.showEditArtistDialog(composition, names));
    }

    @Override
    public void showEditAlbumDialog(TrackInfo composition, String[] names) {
        once("showEditAlbumDialog", v -> v.showEditAlbumDialog(composition, names));
    }

    @Override
    public void showEditAlbumArtistDialog(TrackInfo composition, String[] names) {
        once("showEditAlbumArtistDialog", v -> v.showEditAlbumArtistDialog(composition, names));
    }

    @Override
    public void showEditGenreDialog(String genre, String[] names) {
        once("showEditGenreDialog", v -> v.showEditGenreDialog(genre, names));
    }

    @Override
    public void showAddGenreDialog() {
        once("showAddGenreDialog", CompositionEditorView::showAddGenreDialog);
    }

    @Override
    public void showEditCommentDialog(TrackInfo composition) {
        once("showEditCommentDialog", v -> v.showEditCommentDialog(composition));
    }

    @Override
    public void showEditLyricsDialog(TrackInfo composition) {
        once("showEditLyricsDialog", v -> v.showEditLyricsDialog(composition));
    }

    @Override
    public void showEditFileNameDialog(TrackInfo composition) {
        once("showEditFileNameDialog", v -> v.showEditFileNameDialog(composition));
    }

    @Override
    public void showChangeFileProgress() {
        // Show and hide share the tag fileProgress, so only the later of the two is kept. A view
        // attached after a write finished is told to hide the progress, not show it.
        run("fileProgress", AddToEndSingleTagStrategy.class, CompositionEditorView::showChangeFileProgress);
    }

    @Override
    public void hideChangeFileProgress() {
        run("fileProgress", AddToEndSingleTagStrategy.class, CompositionEditorView::hideChangeFileProgress);
    }

    @Override
    public void showErrorMessage(ErrorInfo error) {
        // Errors and closing run once, so a recreated screen neither repeats the message nor
        // closes again.
        once("showErrorMessage", v -> v.showErrorMessage(error));
    }

    @Override
    public void closeScreen() {
        once("closeScreen", CompositionEditorView::closeScreen);
    }
}
