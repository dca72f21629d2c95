package app.sync;

import app.storage.StorageInfo;
import backend.SnapshotBackend;
import java.util.List;
import timing.TimedJob;
import transfer.DownloadFileTask;

/**
 * The transfer side of the sync executor (TaskRunner and SyncCache build on it): the connected
 * storages and their backends, the local copies of synced files, and the file operations.
 */
public abstract class TransferManager<K, T, I> {
    public interface Storages {
        StorageInfo storageFor(long storageId);

        SnapshotBackend sourceFor(long storageId);

        /** The enabled storages, read once. */
        tv.t_2<List<StorageInfo>> loadSources();
    }

    /** Finds the synced file of a library entry: its record when its content is already local. */
    public interface Lister {
        qv.p_2 list(Object key);
    }

    /** The local side of moves and deletes; each completes when the file and its records changed. */
    public interface LocalFiles {
        fv.a_2 move(Object keyFrom, Object keyTo, long keyModifyTime, StorageInfo storage);

        fv.a_2 deleteFile(Object key, StorageInfo storage);
    }

    /** A transfer in progress: its result stream. */
    public static class Transfer {
        public final sv.p0_2 result;

        public Transfer(sv.p0_2 result) {
            this.result = result;
        }
    }

    public final Storages storages;
    public final Lister lister;
    public final LocalFiles localFiles;

    protected TransferManager(Storages storages, Lister lister, LocalFiles localFiles) {
        this.storages = storages;
        this.lister = lister;
        this.localFiles = localFiles;
    }

    /** Completes once the storages and the task store are ready. */
    public abstract fv.a_2 initialize();

    /** The connected storages (a List of SyncItem); empty when none were read. */
    public abstract qv.v_2 connectors();

    /** Downloads the task's file from its storage into the library. */
    public abstract fv.q_2 download(DownloadFileTask task, TimedJob job);

    /** The record of key's file fetched from storage; empty when the storage lacks it. */
    public abstract fv.g_2 fetch(StorageInfo storage, Object key);
}
