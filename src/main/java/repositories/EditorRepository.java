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

    public io.reactivex.rxjava3.core.Single<String[]> getArtistNames() {
        return names("SELECT name FROM artists ORDER BY name");
    }

    public io.reactivex.rxjava3.core.Single<String[]> getAlbumNames() {
        return names("SELECT DISTINCT name FROM albums ORDER BY name");
    }

    public io.reactivex.rxjava3.core.Single<String[]> getGenreNames() {
        return names("SELECT name FROM genres ORDER BY name");
    }

    /** The names the tag editor offers, read from the library on the io scheduler. */
    @SuppressWarnings("unchecked")
    private io.reactivex.rxjava3.core.Single<String[]> names(String sql) {
        return io.reactivex.rxjava3.core.Single.fromCallable(() -> (String[]) ((app.db.query.LibraryStore) libraryStore).database
                .useConnection(true, false, (ww.l_2<k9.b_2, String[]>) connection -> {
                    k9.d_2 statement = connection.g0(sql);
                    try {
                        java.util.List<String> found = new java.util.ArrayList<>();
                        while (statement.f0()) {
                            found.add(statement.N(0));
                        }
                        return found.toArray(new String[0]);
                    } finally {
                        statement.close();
                    }
                })).subscribeOn(ioScheduler);
    }
}
