package repositories;

import android.content.Context;

/**
 * Repository of the tag editor. Its role is app.playlist.PlaylistRepository's (B's SyncApi, built
 * by app.di.MediaSessionFactory from the same nine inputs); it holds what the graph hands it until
 * SettingsRepository and the storage types are joined to the ones that class takes.
 */
public final class EditorRepository {
    public final Context context;
    public final SettingsRepository settingsRepository;
    public final Object fileTagEditor;
    public final Object libraryStore;
    public final Object playlistsDaoWrapper;
    public final Object storagePlaylists;
    public final fv.p_2 ioScheduler;
    public final fv.p_2 dbScheduler;
    public final fv.p_2 computationScheduler;

    public EditorRepository(Context context, SettingsRepository settingsRepository, Object fileTagEditor,
            Object libraryStore, Object playlistsDaoWrapper, Object storagePlaylists,
            fv.p_2 ioScheduler, fv.p_2 dbScheduler, fv.p_2 computationScheduler) {
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.fileTagEditor = fileTagEditor;
        this.libraryStore = libraryStore;
        this.playlistsDaoWrapper = playlistsDaoWrapper;
        this.storagePlaylists = storagePlaylists;
        this.ioScheduler = ioScheduler;
        this.dbScheduler = dbScheduler;
        this.computationScheduler = computationScheduler;
    }
}
