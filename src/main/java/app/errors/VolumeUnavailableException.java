package app.errors;

/** A storage volume the media store needs cannot be used. */
public class VolumeUnavailableException extends RuntimeException {
    public VolumeUnavailableException(String message) {
        super(message);
    }
}
