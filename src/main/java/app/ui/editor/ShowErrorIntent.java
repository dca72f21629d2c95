package app.ui.editor;

import errors.ErrorInfo;

/** Asks the editor's store to show an error. */
public final class ShowErrorIntent {
    public final ErrorInfo error;

    public ShowErrorIntent(ErrorInfo error) {
        this.error = error;
    }
}
