package errorcommands;

/** An error a screen shows; errors.ErrorInfo is the one kind the presenters make. */
public abstract class ErrorCommand {
    public final String message;

    protected ErrorCommand(String message) {
        this.message = message;
    }
}
