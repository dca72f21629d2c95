package app.errors;

/** The media store knows no "external_primary" volume, so the local library cannot be scanned. */
public final class PrimaryVolumeMissingException extends VolumeUnavailableException {
    public PrimaryVolumeMissingException() {
        super("primary external volume is missing");
    }
}
