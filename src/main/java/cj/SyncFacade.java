package cj;

import java.util.ArrayList;
import java.util.List;

import app.remotestorage.db.RemoteStorageRepository;
import app.remotestorage.model.RemoteStorage;
import app.remotestorage.status.DisableReason;
import app.storage.StorageCredentials;
import app.storage.StorageInfo;
import app.sync.SyncEngine;
import dropbox.DropboxCredentials;
import files.FileId;
import filemeta.SettingValue;
import gdrive.GDriveCredentials;
import models.Storage;
import models.StorageDisabledReason;
import state.SyncState;
import storage.StorageDisabledState;
import storage.StorageSetupSettings;
import syncstate.FileSyncState;

/** What the sync screens ask of the sync: the engine's switch and state, and the connected storages. */
public final class SyncFacade {
    public final SyncEngine<FileId, SettingValue, Long> engine;
    public final RemoteStorageRepository storages;
    public final SyncRepository syncRepository;
    public final repositories.SettingsRepository settingsRepository;
    public final app.support.Journal logRepository;
    public final syncsources.StorageSync<?, ?, ?> storageSync;
    /** The sync's tasks (app.sync2.SyncDatabaseGateway). */
    public final app.sync.SyncTaskStore<?> tasks;
    public final app.db.query.LibraryDao library;

    /** Checks a new storage's local root (app.sync2.ExternalStorageScanner); lists remote roots through the storages' backends. */
    public final app.sync2.LocalScanRepository localScan;

    public SyncFacade(SyncEngine<FileId, SettingValue, Long> engine, RemoteStorageRepository storages,
                      repositories.SettingsRepository settingsRepository, app.support.Journal logRepository,
                      syncsources.StorageSync<?, ?, ?> storageSync, app.sync.SyncTaskStore<?> tasks, app.db.query.LibraryDao library) {
        this.tasks = tasks;
        this.library = library;
        this.localScan = new app.sync2.LocalScanRepository(type -> credentials -> (path, excluded) -> storageSync.backendFor(
                new StorageInfo(0, type, path, null, storageSync.networkSource.forType(type).getState(credentialText(credentials))))
                .getMetadataFile());
        this.storageSync = storageSync;
        this.engine = engine;
        this.storages = storages;
        this.syncRepository = new SyncRepository(settingsRepository);
        this.settingsRepository = settingsRepository;
        this.logRepository = logRepository;
    }

    private static SyncFacade shared;

    /** The sync of the app's graph: one facade over the graph's engine and stores, whichever screen asks. */
    public static synchronized SyncFacade of(app.di2.AppComponent c) {
        if (shared != null && shared.engine == c.syncEngineProvider.get()) {
            return shared;
        }
        return shared = new SyncFacade(c.syncEngineProvider.get(), (RemoteStorageRepository) c.storageDepsProvider.get(),
                c.settingsRepositoryProvider.get(), c.syncTaskProvider.get(), c.storageSyncProvider.get(),
                c.localRecordsSourceProvider.get(), c.libraryStoreProvider.get().dao);
    }

    /** The backend of a storage account (its folders for the remote root picker). */
    public app.remote.CloudRepository remoteFor(StorageCredentials credentials) {
        storage.SessionCodec codec = ((storage.sync.SyncStorage) storageSync.networkSource).codec(credentials.getType());
        return codec.createClient(codec.parseCredentials(credentialText(credentials)));
    }

    /** How many library files have an extension outside allowed: a change to it takes them out of the library and the sync. */
    public int countFilesLeaving(java.util.Set<String> allowed) {
        int count = 0;
        java.util.List<String> names = library.run(false, "SELECT fileName FROM compositions", s -> {
            java.util.List<String> list = new ArrayList<>();
            while (s.f0()) list.add(s.N(0));
            return list;
        });
        for (String name : names) {
            int dot = name.lastIndexOf('.');
            count += allowed.contains(dot < 0 ? "" : name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT)) ? 0 : 1;
        }
        return count;
    }

    /** The storage types the engine has a codec for (Google Drive's only in debuggable or QA builds), Dropbox first. */
    public List<Integer> storageTypes() {
        List<Integer> types = new ArrayList<>();
        for (int type : new int[] {2, 1}) {
            if (((storage.sync.SyncStorage) storageSync.networkSource).providers.containsKey(type)) types.add(type);
        }
        return types;
    }

    public boolean isSyncEnabled() {
        return engine.isSyncEnabled();
    }

    public void setSyncEnabled(boolean enabled) {
        engine.setSyncEnabled(enabled);
    }

    public void runSync() {
        engine.restart(false);
    }

    public fv.l_2<Integer> getUnfinishedTasksCount() {
        return engine.observeCount();
    }

    public fv.l_2<FileSyncState> getSyncState() {
        return fv.l_2.wrapSource(engine.observeState().map(FileSyncState::new));
    }

    /** The connected storages, oldest first, each with the reason it is stopped, if any. */
    public fv.l_2<List<Storage>> observeStorages() {
        return fv.l_2.wrapSource(storages.storageDao.observeStorages().map(rows -> {
            List<Storage> list = new ArrayList<>();
            for (Object row : (List<?>) rows) {
                RemoteStorage storage = (RemoteStorage) row;
                list.add(new Storage(storages.mapper.toSyncEntry(storage), toState(storage.disableReason)));
            }
            return list;
        }));
    }

    /** The short description of sync is left out once a storage is connected. */
    public fv.l_2<Boolean> observeShortDescriptionHidden() {
        return fv.l_2.wrapSource(observeStorages().map(list -> !list.isEmpty()));
    }

    static StorageDisabledState toState(DisableReason reason) {
        if (reason == null) return null;
        switch (reason) {
            case LOGOUT: return new StorageDisabledState(StorageDisabledReason.LOGOUT);
            case REMOTE_VERSION_IS_TOO_HIGH: return new StorageDisabledState(StorageDisabledReason.REMOTE_LIBRARY_VERSION_TOO_HIGH);
            case REMOTE_SPACE_IS_FULL: return new StorageDisabledState(StorageDisabledReason.REMOTE_STORAGE_IS_FULL);
            case LOCAL_SPACE_IS_FULL: return new StorageDisabledState(StorageDisabledReason.LOCAL_STORAGE_IS_FULL);
            default: return new StorageDisabledState(StorageDisabledReason.EXTERNAL);
        }
    }

    static String storageKey(StorageCredentials credentials) {
        return credentials instanceof DropboxCredentials ? ((DropboxCredentials) credentials).uid
                : ((GDriveCredentials) credentials).email;
    }

    /** The stored form that the storage type's codec reads back: JSON with uid and credential, or email. */
    static String credentialText(StorageCredentials credentials) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            if (credentials instanceof DropboxCredentials) {
                json.put("uid", ((DropboxCredentials) credentials).uid);
                json.put("credential", ((DropboxCredentials) credentials).credential);
            } else {
                json.put("email", ((GDriveCredentials) credentials).email);
            }
            return json.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored form with Dropbox's account name as its "email" (what the codec's serializeSession keeps), when the store tells it. */
    String withAccountName(StorageCredentials credentials) throws org.json.JSONException {
        String text = credentialText(credentials);
        if (!(credentials instanceof DropboxCredentials)) {
            return text;
        }
        try {
            Object account = remoteFor(credentials).getAccount().blockingGet();
            return new org.json.JSONObject(text).put("email", ((app.dropbox.AccountName) account).name).toString();
        } catch (RuntimeException e) {
            return text; // the row shows the uid then
        }
    }

    /** True when the account is connected already; its stored credentials are renewed then. */
    public boolean checkCredentials(StorageCredentials credentials) throws org.json.JSONException {
        String key = storageKey(credentials);
        boolean known = false;
        for (Object row : (List<?>) storages.storageDao.observeStorages().blockingFirst()) {
            RemoteStorage storage = (RemoteStorage) row;
            if (storage.type == credentials.getType() && key.equals(storage.storageKey)) {
                storages.storageDao.updateCredentials(storage.id, withAccountName(credentials));
                storages.enable(storage.id);
                known = true;
            }
        }
        return known;
    }

    /**
     * Connects the storage with its two roots, then syncs. The local root must be on a known volume and
     * in the media folders (the scanner compares paths without their leading '/', as the volumes give them).
     */
    public fv.a_2 setupStorage(StorageSetupSettings settings) {
        return fv.a_2.wrapSource(io.reactivex.rxjava3.core.Completable.defer(() -> (io.reactivex.rxjava3.core.CompletableSource)
                new app.sync2.ExternalStorageScanner(fx.p_2.G(settings.localRootPath, '/'), localScan, settings.credentials,
                        settings.remoteRootPath).get()).andThen(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            storages.addStorage(settings.credentials.getType(), storageKey(settings.credentials),
                    withAccountName(settings.credentials), settings.localRootPath, settings.remoteRootPath,
                    System.currentTimeMillis());
            runSync();
        })));
    }

    /** The user acts on a stopped storage: it is enabled again and synced. */
    public fv.a_2 resolveStorageAction(StorageInfo storage) {
        return setStorageEnabled(storage, true);
    }

    public fv.a_2 setStorageEnabled(StorageInfo storage, boolean enabled) {
        return fv.a_2.wrapSource(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            if (enabled) {
                storages.enable(storage.id);
                runSync();
            } else {
                storages.disable(storage.id, DisableReason.MANUAL);
                tasks.clearStorageTasks(storage).blockingAwait();
            }
        }));
    }
}
