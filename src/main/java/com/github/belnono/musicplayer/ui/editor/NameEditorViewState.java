/*
 * Moxy view state for name editors: each view command goes through run with a tag and a strategy,
 * which decide how the command is replayed to a view that attaches later.
 */
package com.github.belnono.musicplayer.ui.editor;

import app.presentation.LambdaViewState;
import errors.ErrorInfo;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/** The name editors' view state: the name and progress are kept, dialogs are shown once. */
public final class NameEditorViewState extends LambdaViewState<NameEditorView> implements NameEditorView {
    @Override
    public void showName(String name) {
        run("showName", AddToEndSingleStrategy.class, v -> v.showName(name));
    }

    @Override
    public void showRenameDialog(String name) {
        // SkipStrategy does not store the command, so a dialog requested while no view is attached
        // is never shown.
        run("showRenameDialog", SkipStrategy.class, v -> v.showRenameDialog(name));
    }

    @Override
    public void showChangeFileProgress() {
        // Show and hide share the "fileProgress" tag, so AddToEndSingle keeps only the latest one
        // and a reattached view gets the current progress state.
        run("fileProgress", AddToEndSingleStrategy.class, NameEditorView::showChangeFileProgress);
    }

    @Override
    public void hideChangeFileProgress() {
        run("fileProgress", AddToEndSingleStrategy.class, NameEditorView::hideChangeFileProgress);
    }

    @Override
    public void showErrorMessage(ErrorInfo error) {
        // OneExecutionStateStrategy delivers the command once, so an error toast is not repeated
        // when the view is recreated.
        run("showErrorMessage", OneExecutionStateStrategy.class, v -> v.showErrorMessage(error));
    }

    @Override
    public void closeScreen() {
        run("closeScreen", OneExecutionStateStrategy.class, NameEditorView::closeScreen);
    }
}
