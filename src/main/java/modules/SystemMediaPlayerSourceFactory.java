/*
 * Builds a SystemMediaPlayerSource on the Context from ContextFactory, a new one per get(). The
 * module argument is not kept.
 */
package modules;

import android.content.Context;
import mediaplayer.SystemMediaPlayerSource;
import modules.ServiceModule;

public final class SystemMediaPlayerSourceFactory implements wu.e_2<SystemMediaPlayerSource> {
    public final ContextFactory contextProvider;

    public SystemMediaPlayerSourceFactory(ServiceModule module, ContextFactory provider) {
        contextProvider = provider;
    }

    @Override
    public final SystemMediaPlayerSource get() {
        // The Context is fetched on each call.
        return new SystemMediaPlayerSource((Context) contextProvider.get());
    }
}
