/*
 * Builds a new AudioVolumeManager from the Context on every get() call.
 */
package modules;

import android.content.Context;
import app.audio.AudioVolumeManager;
import app.service.ServiceModule;

public final class AudioFocusManagerFactory implements wu.e_2 {

    public final ContextFactory contextProvider;

    public AudioFocusManagerFactory(ServiceModule module, ContextFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The ContextFactory returns the module's Context, cast before it is passed on.
        Context context = (Context) contextProvider.get();
        return new AudioVolumeManager(context);
    }
}
