package views;

import errorcommands.ErrorCommand;

/** A view that shows an error message. */
public interface ErrorMessageView {
    void showErrorMessage(ErrorCommand command);
}
