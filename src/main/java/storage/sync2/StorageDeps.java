/*
 * Groups a Context, a StorageRepository and a CredentialsRegistry. StorageJsonMapper reads only
 * credentialsProvider, which it uses to serialize each key's credentials for that key's type.
 */
package storage.sync2;

import android.content.Context;

import credentials.CredentialsRegistry;

import data.StorageRepository;

public final class StorageDeps implements remotefiles.RemoteFilesRepository {
    public final Context context;
    public final StorageRepository repository;
    public final CredentialsRegistry credentialsProvider;

    public StorageDeps(Context context, StorageRepository repository, CredentialsRegistry credentialsProvider) {
        this.context = context;
        this.repository = repository;
        this.credentialsProvider = credentialsProvider;
    }
}
