package app.paths;

/** A local path that lies on no storage volume the device reports. */
public class UnknownVolumeException extends app.errors.VolumeUnavailableException {
    public UnknownVolumeException(String path) {
        super(path == null ? "path is on no known volume" : "path is on no known volume: " + path);
    }
}
