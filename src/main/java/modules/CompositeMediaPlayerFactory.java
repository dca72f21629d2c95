/*
 * Builds a new CompositeMediaPlayer on every get() call from a SystemMediaPlayerSource and the
 * Analytics, each fetched from its provider.
 */
package modules;

import logging.Analytics;
import mediaplayer.SystemMediaPlayerSource;
import modules.ServiceModule;
import playerimpl.CompositeMediaPlayer;
import wu.Provider;

public final class CompositeMediaPlayerFactory implements wu.e_2<CompositeMediaPlayer> {
    /**
     * Supplies the SystemMediaPlayerSource, the player's first argument.
     */
    public final Provider<SystemMediaPlayerSource> contextProvider;
    /**
     * Supplies the Analytics, the player's second argument.
     */
    public final Provider<Analytics> preferencesProvider;

    public CompositeMediaPlayerFactory(ServiceModule module, Provider<SystemMediaPlayerSource> provider, Provider<Analytics> provider2) {
        contextProvider = provider;
        preferencesProvider = provider2;
    }

    @Override
    public final CompositeMediaPlayer get() {
        return new CompositeMediaPlayer((SystemMediaPlayerSource) contextProvider.get(), (Analytics) preferencesProvider.get());
    }
}
