package modules;

import app.di.ContextWrapperFactory;
import playerdi.PlayerModule;

/** AppComponent's name for ContextWrapperFactory: a new app.audio.AudioVolumeManager per get(). */
public final class AudioFocusManagerFactory extends ContextWrapperFactory {
    public AudioFocusManagerFactory(PlayerModule module, ContextFactory contextProvider) {
        super(module, contextProvider);
    }
}
