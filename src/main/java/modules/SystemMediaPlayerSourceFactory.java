package modules;

import android.content.Context;
import mediaplayer.SystemMediaPlayerSource;
import playerdi.PlayerModule;

/** Builds the system media player source (was app/di ContextServiceFactory). */
public final class SystemMediaPlayerSourceFactory implements wu.e_2<SystemMediaPlayerSource> {
    public final wu.e_2<Context> contextProvider;

    public SystemMediaPlayerSourceFactory(PlayerModule module, wu.e_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SystemMediaPlayerSource get() {
        return new SystemMediaPlayerSource(contextProvider.get());
    }
}
