package playerimpl;

import logging.Analytics;
import mediaplayer.SystemMediaPlayerSource;

/** The media player the audio player drives, built on the system player source (PlayerModule). */
public final class CompositeMediaPlayer {
    public final SystemMediaPlayerSource source;
    public final Analytics analytics;

    public CompositeMediaPlayer(SystemMediaPlayerSource source, Analytics analytics) {
        this.source = source;
        this.analytics = analytics;
    }
}
