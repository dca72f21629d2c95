package qm;

import errors.ErrorParser;

/** Shows errors on a screen: the parser turns an error into the message shown. */
public class ErrorReporter {
    public final ErrorParser mapper;

    public ErrorReporter(ErrorParser mapper) {
        this.mapper = mapper;
    }
}
