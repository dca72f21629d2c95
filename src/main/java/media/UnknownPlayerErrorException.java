package media;

/** An error code of Android's MediaPlayer that has no meaning of its own here. */
public final class UnknownPlayerErrorException extends Exception {
    public UnknownPlayerErrorException(String message) {
        super(message);
    }
}
