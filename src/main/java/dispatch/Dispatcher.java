package dispatch;

import errors.ErrorInfo;

/** What the view models are handed to turn errors into messages (errors.ErrorParser is the one). */
public interface Dispatcher {
    ErrorInfo parse(Throwable error);
}
