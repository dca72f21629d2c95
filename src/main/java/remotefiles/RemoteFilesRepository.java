package remotefiles;

/** The files of the remote storages (storage.sync2.StorageDeps). */
public interface RemoteFilesRepository {
}
