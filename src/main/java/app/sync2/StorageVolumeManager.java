/*
 * Imports and exports storage records as JSON. importStorageJson wraps a StorageJsonTask for the
 * given text, and exportJson maps every row from the storage dao through StorageJsonMapper. Both
 * methods give the scheduler field to the wrapper they return.
 */
package app.sync2;

import storage.sync2.StorageDeps;
import storage.sync2.StorageJsonMapper;
import app.support.StorageExporter;

public final class StorageVolumeManager implements StorageExporter {
    public final StorageDeps database;
    public final fv.p_2 scheduler;

    public StorageVolumeManager(StorageDeps database, fv.p_2 scheduler) {
        this.database = database;
        this.scheduler = scheduler;
    }

    @Override
    public final ov.t_2 importStorageJson(String json) {
        StorageJsonTask task = new StorageJsonTask(this, json);
        return new ov.j(task).o(scheduler);
    }

    @Override
    public final tv.t_2 exportJson() {
        StorageDeps deps = database;

        tv.a_2 source = deps.repository.storageDao.getAll();
        StorageJsonMapper mapper = new StorageJsonMapper(deps);

        return new tv.o_2<>(source, mapper).i(scheduler);
    }
}
