package modules;

import logging.Analytics;
import mediaplayer.SystemMediaPlayerSource;
import playerdi.PlayerModule;
import playerimpl.CompositeMediaPlayer;

/** Builds the composite media player (was app/di SearchRepositoryFactory). */
public final class CompositeMediaPlayerFactory implements wu.e_2<CompositeMediaPlayer> {
    public final wu.e_2<SystemMediaPlayerSource> sourceProvider;
    public final wu.e_2<Analytics> analyticsProvider;

    public CompositeMediaPlayerFactory(PlayerModule module,
            wu.e_2<SystemMediaPlayerSource> sourceProvider, wu.e_2<Analytics> analyticsProvider) {
        this.sourceProvider = sourceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public CompositeMediaPlayer get() {
        return new CompositeMediaPlayer(sourceProvider.get(), analyticsProvider.get());
    }
}
