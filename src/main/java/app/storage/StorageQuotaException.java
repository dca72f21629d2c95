package app.storage;

/** The remote storage has no room left for the upload. */
public final class StorageQuotaException extends Exception {
}
