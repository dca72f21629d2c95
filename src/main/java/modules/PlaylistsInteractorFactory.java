/*
 * Supplies a new PlaylistsInteractor on each get() from six providers. They yield the music
 * library and playlists repositories, the library player interactor, a SyncEngine<FileId, ?,
 * Long>, the settings repository and the UI state repository. The ServiceModule argument is
 * dropped. The constructor fetches nothing, and each get() calls every provider once, left to
 * right.
 */
package modules;

import app.sync.SyncEngine;
import files.FileId;
import interactors.LibraryPlayerInteractor;
import interactors.PlaylistsInteractor;
import modules.ServiceModule;
import repositories.MusicLibraryRepository;
import repositories.PlaylistsRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;
import wu.Provider;

public final class PlaylistsInteractorFactory implements wu.e_2<PlaylistsInteractor> {
    public final Provider<MusicLibraryRepository> compositionProvider;
    public final Provider<PlaylistsRepository> albumProvider;
    public final Provider<SettingsRepository> stateProvider;
    public final Provider<UiStateRepository> trackProvider;
    /**
     * Filled from the third constructor parameter, while stateProvider and trackProvider take the
     * fifth and sixth. Field order differs from parameter order, so any rewiring must match by
     * type, not by position.
     */
    public final Provider<LibraryPlayerInteractor> queueProvider;
    public final Provider<SyncEngine<FileId, ?, Long>> schedulerProvider;

    /**
     * Providers are stored by type, not by position. They reach PlaybackListInteractor as
     * DatabaseApi, ListApi, LibrarySyncManager, SyncEngine, SettingsAccess, CursorAccess, the same
     * order as the parameters. The SyncEngine's wildcard type is dropped by the raw cast.
     */
    public PlaylistsInteractorFactory(ServiceModule module, Provider<MusicLibraryRepository> provider, Provider<PlaylistsRepository> provider2, Provider<LibraryPlayerInteractor> provider3, Provider<SyncEngine<FileId, ?, Long>> provider4, Provider<SettingsRepository> provider5, Provider<UiStateRepository> provider6) {
        compositionProvider = provider;
        albumProvider = provider2;
        queueProvider = provider3;
        schedulerProvider = provider4;
        stateProvider = provider5;
        trackProvider = provider6;
    }

    @Override
    public final PlaylistsInteractor get() {
        // The arguments go out in the same order in which the constructor received the providers,
        // so the third parameter reaches the third argument.
        return new PlaylistsInteractor((MusicLibraryRepository) compositionProvider.get(), (PlaylistsRepository) albumProvider.get(), (LibraryPlayerInteractor) queueProvider.get(), (SyncEngine) schedulerProvider.get(), (SettingsRepository) stateProvider.get(), (UiStateRepository) trackProvider.get());
    }
}
