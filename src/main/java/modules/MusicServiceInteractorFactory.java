/*
 * Supplies a new MusicServiceInteractor on each get(). It wires in a Context, the music player,
 * library player and media buttons interactors, the system service controller, analytics, an
 * fv.p_2 value and an error parser. The constructor stores the providers without calling them.
 * get() calls each provider once, in the order the MusicServiceInteractor constructor takes its
 * arguments.
 */
package modules;

import android.content.Context;
import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;
import interactors.MediaButtonsInteractor;
import interactors.MusicPlayerInteractor;
import logging.Analytics;
import playercontrol.SystemServiceController;
import service.MusicServiceInteractor;

/** Builds the MusicServiceInteractor (AppModule); a new one on every get(). */
public final class MusicServiceInteractorFactory implements wu.e_2<MusicServiceInteractor> {
    public final ContextFactory contextProvider;
    public final wu.Provider<MusicPlayerInteractor> musicPlayerInteractorProvider;
    public final wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.Provider<MediaButtonsInteractor> mediaButtonsInteractorProvider;
    public final wu.Provider<SystemServiceController> systemServiceControllerProvider;
    public final wu.Provider<Analytics> analyticsProvider;
    public final wu.Provider<fv.p_2> ioSchedulerProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public MusicServiceInteractorFactory(AppModule module, ContextFactory contextProvider,
            wu.Provider<MusicPlayerInteractor> musicPlayerInteractorProvider,
            wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.Provider<MediaButtonsInteractor> mediaButtonsInteractorProvider,
            wu.Provider<SystemServiceController> systemServiceControllerProvider,
            wu.Provider<Analytics> analyticsProvider, wu.Provider<fv.p_2> ioSchedulerProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        // Only references are stored here, and nothing is fetched.
        this.contextProvider = contextProvider;
        this.musicPlayerInteractorProvider = musicPlayerInteractorProvider;
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.mediaButtonsInteractorProvider = mediaButtonsInteractorProvider;
        this.systemServiceControllerProvider = systemServiceControllerProvider;
        this.analyticsProvider = analyticsProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public MusicServiceInteractor get() {
        // Java evaluates the arguments left to right, so the providers run in this order with the
        // Context first. The Context cast throws ClassCastException if ContextFactory yields
        // another type.
        return new MusicServiceInteractor((Context) contextProvider.get(), musicPlayerInteractorProvider.get(), libraryPlayerInteractorProvider.get(), mediaButtonsInteractorProvider.get(), systemServiceControllerProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), errorParserProvider.get());
    }
}
