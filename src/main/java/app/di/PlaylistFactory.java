/*
 * Builds a PlaylistManager from eight parts: a PlaylistSource, a PlaylistLoader, an
 * ErrorTransformer, a PlaylistCache, a PlaylistNotifier, SettingsAccess, an fv.p_2 value and an
 * ExecutionQueue. Every get() fetches all eight from their providers in that order and returns a
 * new manager, so a manager is not shared unless the caller keeps it. SearchFactory takes a
 * PlaylistManager through its own provider and wraps it in a PlaybackController.
 */
package app.di;

import app.api.SettingsAccess;
import app.execution.ExecutionQueue;
import app.playlists.PlaylistCache;
import app.playlists.PlaylistNotifier;
import app.playlists.PlaylistSource;
import app.service.ServiceModule;
import library.sync.ErrorTransformer;
import library.sync.PlaylistLoader;
import library.sync.PlaylistManager;

public final class PlaylistFactory implements wu.e_2 {

    public final wu.e_2<PlaylistSource> sourceProvider;

    public final wu.e_2<PlaylistLoader> loaderProvider;

    public final wu.e_2<ErrorTransformer> errorTransformerProvider;

    public final wu.e_2<PlaylistCache> cacheProvider;

    public final wu.e_2<PlaylistNotifier> notifierProvider;

    public final wu.e_2<SettingsAccess> settingsProvider;

    public final wu.e_2<fv.p_2> loggerProvider;

    public final wu.e_2<ExecutionQueue> executionQueueProvider;

    public PlaylistFactory(ServiceModule module, wu.e_2<PlaylistSource> sourceProvider,
            wu.e_2<PlaylistLoader> loaderProvider, wu.e_2<ErrorTransformer> errorTransformerProvider,
            wu.e_2<PlaylistCache> cacheProvider, wu.e_2<PlaylistNotifier> notifierProvider,
            wu.e_2<SettingsAccess> settingsProvider, wu.e_2<fv.p_2> loggerProvider,
            wu.e_2<ExecutionQueue> executionQueueProvider) {
        this.sourceProvider = sourceProvider;
        this.loaderProvider = loaderProvider;
        this.errorTransformerProvider = errorTransformerProvider;
        this.cacheProvider = cacheProvider;
        this.notifierProvider = notifierProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.executionQueueProvider = executionQueueProvider;
    }

    /**
     * All provider lookups run before construction. If any one fails, get() aborts and no
     * PlaylistManager is created, although the earlier lookups have already run.
     */
    @Override
    public final Object get() {
        PlaylistSource source = sourceProvider.get();
        PlaylistLoader loader = loaderProvider.get();
        ErrorTransformer errorTransformer = errorTransformerProvider.get();
        PlaylistCache cache = cacheProvider.get();
        PlaylistNotifier notifier = notifierProvider.get();
        SettingsAccess settingsAccess = settingsProvider.get();
        fv.p_2 logger = loggerProvider.get();
        ExecutionQueue executionQueue = executionQueueProvider.get();
        return new PlaylistManager(source, loader, errorTransformer, cache, notifier, settingsAccess, logger, executionQueue);
    }
}
