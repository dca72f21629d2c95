/*
 * Builds a GenreRepository from a TrackRepository and a Dispatcher each time get() is called.
 */
package app.di;

import dispatch.Dispatcher;
import app.repositories.TrackRepository;
import app.ui.ViewModelModule;

public final class GenreFactory implements wu.e_2 {

    public final PlaybackControllerFactory trackRepositoryFactory;

    public final wu.e_2<Dispatcher> dispatcherProvider;

    public GenreFactory(ViewModelModule module, PlaybackControllerFactory trackRepositoryFactory,
            wu.e_2 dispatcherProvider) {
        this.trackRepositoryFactory = trackRepositoryFactory;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The value from PlaybackControllerFactory.get() is cast to TrackRepository. Anything else
        // throws ClassCastException here, before GenreRepository is built.
        TrackRepository trackRepository = (TrackRepository) trackRepositoryFactory.get();
        Dispatcher dispatcher = dispatcherProvider.get();
        return new GenreRepository(trackRepository, dispatcher);
    }
}
