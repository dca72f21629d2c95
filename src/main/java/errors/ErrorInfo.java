package errors;

/** An error as the screens show it: the text of the message. */
public class ErrorInfo extends errorcommands.ErrorCommand {
    public ErrorInfo(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return message;
    }
}
