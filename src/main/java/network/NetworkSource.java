package network;

/**
 * The remote storage clients by storage type (storage.sync.SyncStorage): 2 is Dropbox, 1 is Google
 * Drive, which is offered only in test and debuggable builds.
 */
public interface NetworkSource extends credentials.CredentialsRegistry {
}
