/*
 * Supplies a SystemServiceController wrapping the Context from its provider. Each get() resolves
 * the context and builds a new controller, and the PlayerModule argument is dropped.
 */
package modules;

import android.content.Context;
import playercontrol.SystemServiceController;
import playerdi.PlayerModule;

/** Builds the system service controller. */
public final class SystemServiceControllerFactory implements wu.e_2<SystemServiceController> {
    public final wu.e_2<Context> contextProvider;

    public SystemServiceControllerFactory(PlayerModule module, wu.e_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SystemServiceController get() {
        return new SystemServiceController(contextProvider.get());
    }
}
