/*
 * Exposes account, space usage, file and folder queries over one client. Each query wraps a
 * Callable from this package in tv.m_2 and maps its errors with ThrowableMapper(1). The callables
 * call getClient() back, so all queries share the client held in client2.
 */
package app.dropbox;

import app.cloud.CloudAccountInfo;
import app.cloud.StorageSpace;
import app.errors.ThrowableMapper;
import app.graphics.LazyFactory;
import app.remote.CloudRepository;
import app.rx.RxSingles;

import tv.s_2;

public final class DropboxRepository implements CloudRepository {
    /**
     * Holds the value that getClient() returns; LazyFactory receives kind 1 and this repository.
     */
    public final iw.n_2 client2 = new iw.n_2<>(new LazyFactory(1, this));
    public final DropboxPathKey config;

    public DropboxRepository(DropboxPathKey config) {
        this.config = config;
    }

    @Override
    public final fv.q_2<StorageSpace> getSpaceUsage() {
        return RxSingles.mapErrors(new tv.m_2<>(new SpaceUsageCallable(this)), new ThrowableMapper(1));
    }

    @Override
    public final fv.q_2<CloudAccountInfo> getAccount() {
        return RxSingles.mapErrors(new tv.m_2<>(new AccountCallable(this)), new ThrowableMapper(1));
    }

    @Override
    public final s_2 listFiles(String path, String excludedFolder) {
        // excludedFolder becomes FileListCallable's name field, and the listing is filtered
        // against the pattern "/" + name + "/".
        return RxSingles.mapErrors(new tv.m_2<>(new FileListCallable(this, path, excludedFolder)), new ThrowableMapper(1));
    }

    @Override
    public final s_2 listFolders(String folderName) {
        return RxSingles.mapErrors(new tv.m_2<>(new FolderListCallable(folderName, this)), new ThrowableMapper(1));
    }

    public final jc.a_2 getClient() {
        return (jc.a_2) this.client2.getValue();
    }
}
