/*
 * Builds a new PlaylistRepository, handed out as the EditorRepository, from nine providers that
 * are all fetched anew on every get() call. Each provider's value is cast to the type the
 * repository takes in that slot, so the casts, not the field names, tell what each one holds.
 */
package modules;

import android.content.Context;
import app.api.SettingsAccess;
import app.db.query.LibraryStore;
import app.di.RepositoryModule;
import app.playlist.PlaylistRepository;
import app.playlist2.PlaylistFileStore;
import db.PlaylistDatabase;
import repositories.EditorRepository;
import storage.playlist.PlaylistStore;
import wu.Provider;

public final class EditorRepositoryFactory implements wu.e_2<EditorRepository> {
    public final Provider<PlaylistDatabase> compositionMediatorProvider;
    public final ContextFactory contextProvider;
    public final Provider<fv.p_2> libraryProvider;
    public final Provider<PlaylistFileStore> playlistFileSystemProvider;
    public final Provider<LibraryStore> playlistProvider;
    public final Provider<fv.p_2> settingsProvider;
    public final Provider<SettingsAccess> storageProvider;
    public final Provider<PlaylistStore> storageProvider2;
    public final Provider<fv.p_2> thumbnailProvider;

    /**
     * Parameters are stored so that get() passes them on in constructor order: the Context, the
     * SettingsAccess, the PlaylistStore from FileTagEditorFactory, the LibraryStore, the
     * PlaylistDatabase, the PlaylistFileStore from StoragePlaylistsFactory, then three fv.p_2
     * values.
     */
    public EditorRepositoryFactory(RepositoryModule module, ContextFactory provider, Provider provider2, FileTagEditorFactory provider3, Provider provider4, Provider provider5, StoragePlaylistsFactory provider6, Provider provider7, Provider provider8, Provider provider9) {
        contextProvider = provider;
        storageProvider = provider2;
        storageProvider2 = provider3;
        playlistProvider = provider4;
        compositionMediatorProvider = provider5;
        playlistFileSystemProvider = provider6;
        thumbnailProvider = provider7;
        libraryProvider = provider8;
        settingsProvider = provider9;
    }

    @Override
    public final PlaylistRepository get() {
        // The three fv.p_2 values go last in the order provider7, provider8, provider9, so
        // swapping those constructor arguments changes which value lands in each of the
        // repository's slots.
        return new PlaylistRepository((Context) contextProvider.get(), (SettingsAccess) storageProvider.get(), (PlaylistStore) storageProvider2.get(), (LibraryStore) playlistProvider.get(), (PlaylistDatabase) compositionMediatorProvider.get(), (PlaylistFileStore) playlistFileSystemProvider.get(), (fv.p_2) thumbnailProvider.get(), (fv.p_2) libraryProvider.get(), (fv.p_2) settingsProvider.get());
    }
}
