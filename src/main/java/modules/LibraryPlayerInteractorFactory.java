/*
 * Supplies the LibraryPlayerInteractor as a new LibrarySyncManager on every get(), built from the
 * playback control interactor, a sync engine, settings, play queue, music library, UI state and
 * analytics. MediaButtonsInteractorFactory and LibraryFilesInteractorFactory cast this factory's
 * type of value to LibrarySyncManager, so they depend on it returning that class. Providers are
 * read in argument order, once per call.
 */
package modules;

import app.sync.SyncEngine;
import files.FileId;
import interactors.LibraryPlayerInteractor;
import interactors.PlaybackControlInteractor;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackController;
import logging.Analytics;
import playerdi.PlayerModule;
import repositories.MusicLibraryRepository;
import repositories.PlayQueueRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** Builds the library player interactor. */
public final class LibraryPlayerInteractorFactory implements wu.e_2<LibraryPlayerInteractor> {
    public final wu.e_2<PlaybackControlInteractor> playbackControlInteractorProvider;
    /**
     * Any SyncEngine parameterisation is accepted here. get() narrows it to SyncEngine<FileId, ?,
     * Long> with an unchecked cast, which erasure leaves unchecked at runtime. An engine with
     * other type arguments fails only later, where its values are used.
     */
    public final wu.e_2<? extends SyncEngine<?, ?, ?>> syncEngineProvider;
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final wu.e_2<PlayQueueRepository> playQueueRepositoryProvider;
    public final wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider;
    public final wu.e_2<UiStateRepository> uiStateRepositoryProvider;
    public final wu.e_2<Analytics> analyticsProvider;

    public LibraryPlayerInteractorFactory(PlayerModule module,
            wu.e_2<PlaybackControlInteractor> playbackControlInteractorProvider,
            wu.e_2<? extends SyncEngine<?, ?, ?>> syncEngineProvider,
            wu.e_2<SettingsRepository> settingsProvider,
            wu.e_2<PlayQueueRepository> playQueueRepositoryProvider,
            wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider,
            wu.e_2<UiStateRepository> uiStateRepositoryProvider,
            wu.e_2<Analytics> analyticsProvider) {
        this.playbackControlInteractorProvider = playbackControlInteractorProvider;
        this.syncEngineProvider = syncEngineProvider;
        this.settingsProvider = settingsProvider;
        this.playQueueRepositoryProvider = playQueueRepositoryProvider;
        this.musicLibraryRepositoryProvider = musicLibraryRepositoryProvider;
        this.uiStateRepositoryProvider = uiStateRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public LibraryPlayerInteractor get() {
        // The PlaybackController cast is checked at runtime and throws ClassCastException if the
        // playback control interactor is not one. The engine cast is not checked.
        return new LibrarySyncManager((PlaybackController) playbackControlInteractorProvider.get(),
                (SyncEngine<FileId, ?, Long>) syncEngineProvider.get(), settingsProvider.get(),
                playQueueRepositoryProvider.get(), musicLibraryRepositoryProvider.get(), uiStateRepositoryProvider.get(),
                analyticsProvider.get());
    }
}
