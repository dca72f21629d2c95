package messages;

import errorcommands.ErrorCommand;

/** A presenter that shows its screen's errors. */
public interface ErrorPresenter {
    void showError(ErrorCommand command);
}
