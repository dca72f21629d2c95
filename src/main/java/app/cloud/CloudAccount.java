package app.cloud;

/** The Google Drive side's name for its storage credentials (DriveAccount); its email is also the account it names. */
public interface CloudAccount extends StorageCredentials, CloudAccountInfo {
}
