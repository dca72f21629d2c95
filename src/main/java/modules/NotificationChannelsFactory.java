/*
 * Supplies a new NotificationChannels on each get(), built from the Context of ContextFactory. The
 * AppModule argument is not kept.
 */
package modules;

import android.content.Context;
import notificationui.NotificationChannels;

/** Builds the NotificationChannels (AppModule). */
public final class NotificationChannelsFactory implements wu.e_2<NotificationChannels> {
    public final ContextFactory contextProvider;

    public NotificationChannelsFactory(AppModule module, ContextFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannels get() {
        // Throws ClassCastException if the factory yields something other than a Context.
        return new NotificationChannels((Context) contextProvider.get());
    }
}
