/*
 * Supplies a DeviceInfoRepository over the android Context that ContextFactory reads from its
 * module holder.
 */
package modules;

import android.content.Context;
import repositories.DeviceInfoRepository;

/** Builds the DeviceInfoRepository (AppModule); a new one on every get(). */
public final class DeviceInfoRepositoryFactory implements wu.e_2<DeviceInfoRepository> {
    public final ContextFactory contextProvider;

    public DeviceInfoRepositoryFactory(AppModule module, ContextFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DeviceInfoRepository get() {
        // ContextFactory reads the module's context on every call, so a context set on the module
        // later is picked up here.
        return new DeviceInfoRepository((Context) contextProvider.get());
    }
}
