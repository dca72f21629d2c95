package gateways;

/**
 * The device side of the file transfers: the library whose files the storages upload from
 * (openStream) and download into (exportToUri). DownloadController is the one the graph builds.
 */
public abstract class StorageGateway {
    public final repository.LibraryRepository api;

    protected StorageGateway(repository.LibraryRepository api) {
        this.api = api;
    }
}
