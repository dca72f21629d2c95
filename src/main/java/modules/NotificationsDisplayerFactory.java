/*
 * Supplies a new NotificationsDisplayer on each get(). It joins a Context, the music player,
 * library player and media browser interactors, two fv.p_2 values and an error parser. The
 * constructor stores the providers and drops the PlayerModule argument. Each get() calls every
 * provider once, in constructor-argument order.
 */
package modules;

import android.content.Context;
import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;
import interactors.MediaBrowserInteractor;
import interactors.MusicPlayerInteractor;
import notifications.NotificationsDisplayer;
import playerdi.PlayerModule;

/** Builds the notifications displayer. */
public final class NotificationsDisplayerFactory implements wu.e_2<NotificationsDisplayer> {
    public final wu.e_2<Context> contextProvider;
    public final wu.e_2<MusicPlayerInteractor> musicPlayerInteractorProvider;
    public final wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.e_2<MediaBrowserInteractor> mediaBrowserInteractorProvider;
    /**
     * This field and the next share the type fv.p_2, so the compiler cannot tell them apart.
     * Swapping them in the constructor or in get() would still compile but hand each value to the
     * other's slot.
     */
    public final wu.e_2<fv.p_2> ioSchedulerProvider;
    public final wu.e_2<fv.p_2> uiSchedulerProvider;
    public final wu.e_2<ErrorParser> errorParserProvider;

    public NotificationsDisplayerFactory(PlayerModule module, wu.e_2<Context> contextProvider,
            wu.e_2<MusicPlayerInteractor> musicPlayerInteractorProvider,
            wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.e_2<MediaBrowserInteractor> mediaBrowserInteractorProvider,
            wu.e_2<fv.p_2> ioSchedulerProvider, wu.e_2<fv.p_2> uiSchedulerProvider,
            wu.e_2<ErrorParser> errorParserProvider) {
        this.contextProvider = contextProvider;
        this.musicPlayerInteractorProvider = musicPlayerInteractorProvider;
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.mediaBrowserInteractorProvider = mediaBrowserInteractorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public NotificationsDisplayer get() {
        // The io value goes before the ui value, the same order in which the constructor received
        // them.
        return new NotificationsDisplayer(contextProvider.get(), musicPlayerInteractorProvider.get(), libraryPlayerInteractorProvider.get(),
                mediaBrowserInteractorProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), errorParserProvider.get());
    }
}
